/*
 * Sorts a failure into one handler call by its type, then always passes it on to the caller's
 * onError.
 */
package core.network

import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Observer that hands each value to onNext and each error first to the server-error handler
 * (connection, timeout and server failures) and then to onError.
 */
abstract class CallbackWrapper<T>(
    private val serverErrorHandler: ServerErrorHandler,
    private val onNext: (T) -> Unit,
    private val onError: (Throwable) -> Unit = {}
) : DisposableObserver<T>() {

    override fun onNext(t: T & Any) {
        onNext.invoke(t)
    }

    override fun onError(e: Throwable) {
        // UnknownHostException, ConnectException and SocketTimeoutException are IOExceptions, so
        // they must be matched before the general IOException branch. Throwables of other types
        // reach only onError.
        when (e) {
            is UnknownHostException, is ConnectException -> serverErrorHandler.noInternetConnection()
            is SocketTimeoutException -> serverErrorHandler.onTimeOutError()
            is HttpException -> when {
                // 503 is checked before the general 500-or-above case. A 503 calls
                // serviceUnavailable, 502 calls serverUnavailable, and 404 calls
                // handleNetworkError with the HTTP message.
                e.code() == 503 -> serverErrorHandler.serviceUnavailable()
                e.code() >= 500 -> serverErrorHandler.serverUnavailable()
                else -> serverErrorHandler.handleNetworkError(e.message())
            }
            is IOException -> serverErrorHandler.onNetworkError()
        }
        onError.invoke(e)
    }

    override fun onComplete() {}
}
