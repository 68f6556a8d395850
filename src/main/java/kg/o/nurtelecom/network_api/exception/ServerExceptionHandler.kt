/*
 * Abstract contract that turns a possibly null server Response into an Exception.
 */
package kg.o.nurtelecom.network_api.exception

import kg.o.nurtelecom.network_api.moy_o.model.Response

abstract class ServerExceptionHandler() {

    abstract fun handleError(response: Response<*>?) : Exception

}
