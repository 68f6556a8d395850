/*
 * Turns a server error response into an exception: detail code 111 becomes
 * UserNotTaxPayerException, while anything else becomes ApiException carrying the error code and
 * message, both null when the response itself is null.
 */
package patent.network

import core.exception.ApiException
import core.exception.UserNotTaxPayerException
import kg.o.nurtelecom.network_api.exception.ServerExceptionHandler
import kg.o.nurtelecom.network_api.moy_o.model.Response

class ExceptionHandler : ServerExceptionHandler() {
    override fun handleError(response: Response<*>?): Exception {
        return if (response?.detailCode == 111) {
            UserNotTaxPayerException()
        } else {
            ApiException(response?.errorCode, response?.message)
        }
    }
}
