package kg.o.nurtelecom.utils

import io.reactivex.exceptions.Exceptions

import kg.o.nurtelecom.network.Response

/**
 * Unwraps a network.Response like network_api.moy_o.RxRethrow does for its own envelope: any
 * status but SUCCESS fails with the server's message. The result comes back as the type that the
 * caller's stream declares.
 */
object RxRethrow {

    @Suppress("UNCHECKED_CAST")
    fun <T> handleServerResponse(response: Response<T>): T {
        return try {
            if (response.status != Response.Status.SUCCESS) {
                throw IllegalArgumentException(response.message)
            }
            response.result as T
        } catch (ex: IllegalArgumentException) {
            throw Exceptions.propagate(ex)
        }
    }
}
