/*
 * Turns a failed server response into a SaimaException that carries the response message, or null
 * when no response is given.
 */
package kg.nurtelecom.saima_account.network

import core.exception.SaimaException

import kg.o.nurtelecom.network_api.exception.ServerExceptionHandler
import kg.o.nurtelecom.network_api.moy_o.model.Response

class SaimaExceptionHandler : ServerExceptionHandler() {
    override fun handleError(response: Response<*>?): Exception {
        return SaimaException(response?.message)
    }
}
