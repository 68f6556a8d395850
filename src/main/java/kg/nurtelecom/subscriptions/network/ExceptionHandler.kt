/*
 * Turns a server response into an ApiException with its error code and message; a null response
 * gives both as null.
 */
package kg.nurtelecom.subscriptions.network

import core.exception.ApiException
import kg.o.nurtelecom.network_api.exception.ServerExceptionHandler
import kg.o.nurtelecom.network_api.moy_o.model.Response

class ExceptionHandler : ServerExceptionHandler() {
    override fun handleError(response: Response<*>?): Exception {
        return ApiException(response?.errorCode, response?.message)
    }
}
