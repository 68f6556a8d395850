/*
 * Turns a server error response into an ApiException with its code and message; a null response
 * gives null for both.
 */
package o.kg.network.service

import core.exception.ApiException

import kg.o.nurtelecom.network_api.exception.ServerExceptionHandler
import kg.o.nurtelecom.network_api.moy_o.model.Response

class BonusExceptionHandler:ServerExceptionHandler(){
    override fun handleError(response: Response<*>?): Exception {
        return ApiException(
            response?.errorCode,
            response?.message
        )
    }
}
