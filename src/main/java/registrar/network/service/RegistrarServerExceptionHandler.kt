package registrar.network.service

import core.exception.ApiException

import kg.o.nurtelecom.network_api.exception.ServerExceptionHandler
import kg.o.nurtelecom.network_api.moy_o.model.Response

class RegistrarServerExceptionHandler : ServerExceptionHandler() {

    /**
     * A null response gives an ApiException with every field null; codeDescription always carries the raw
     * message, even when notification is shown.
     */
    override fun handleError(response: Response<*>?): Exception {
        // Falls back to the message when there is no notification
        return ApiException(
            code = response?.errorCode,
            description = if (response?.notification.isNullOrEmpty()) {
                response?.message
            } else {
                response?.notification
            },
            codeDescription = response?.message
        )
    }
}
