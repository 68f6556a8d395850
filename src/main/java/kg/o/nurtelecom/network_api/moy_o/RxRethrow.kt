/*
 * Unwraps a server Response envelope. A non-success status becomes an IllegalArgumentException
 * carrying the server message, rethrown through RxJava's Exceptions.propagate; otherwise the
 * result is returned.
 */
package kg.o.nurtelecom.network_api.moy_o

import io.reactivex.exceptions.Exceptions

import kg.o.nurtelecom.network_api.moy_o.model.Response

object RxRethrow {



    fun <T> handleServerResponse(
            response: Response<T?>,
            handleResult: (Response<T?>) -> T? = { extractResultFromServerResponse(response) }
    ): T? {
        // Only IllegalArgumentException is routed through propagate; other exceptions from
        // handleResult pass unchanged.
        return try {
            handleResult(response)
        } catch (ex: IllegalArgumentException) {
            throw Exceptions.propagate(ex)
        }
    }



    /**
     * The same for a caller whose stream declares a non-null result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleServerResponse(response: Response<T>): T =
            handleServerResponse(response, { extractResultFromServerResponse(it) }) as T

    @Throws(IllegalArgumentException::class)
    private fun <T> extractResultFromServerResponse(response: Response<T?>): T? {

        return if (response.status != Response.Status.SUCCESS) {
            throw IllegalArgumentException(response.message)
        } else {
            // A successful status with a null result still returns null.
            response.result
        }
    }
}
