/*
 * Reads each reply body in full and parses it as a server Response to get its message. The HTTP
 * status and that message decide the token handling: an expired token leads to a retry with a
 * refreshed token, whose reply is returned. When the retry yields nothing, or authentication is
 * required, the error handler is told the token expired. Otherwise the original reply is returned
 * with its body rebuilt.
 */
package kg.nurtelecom.subscriptions.network.interceptors

import com.google.gson.Gson
import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import kg.o.nurtelecom.network_api.BaseResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.moy_o.model.Response as ServerResponse
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

open class SubscriptionResponseInterceptor(
    localStorageHelper: LocalStorageHelper,
    private val serverErrorHandler: ServerErrorHandler
) : BaseResponseCheckerInterceptor(localStorageHelper) {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        var responseString = response.body?.string() ?: ""
        val mediaType = response.body?.contentType()

        // A body that cannot be parsed falls back to an empty response, so the checks below see
        // that object's message.
        val serverErrorCode: ServerResponse<*> = try {
            Gson().fromJson(
                responseString,
                ServerResponse::class.java
            )
        } catch (e: Exception) {
            ServerResponse<Any>()
        }
        val httpStatusCode = response.code
        val message = serverErrorCode.message
        if (isTokenExpired(httpStatusCode, message)) {
            retryRequestWithRefreshedToken(chain, request)?.also {
                return@intercept it
            } ?: serverErrorHandler.onTokenExpire()
        } else if (isAuthenticationRequired(httpStatusCode, message))
            serverErrorHandler.onTokenExpire()

        // string() consumed the body, so a new one is built from the same text and media type.
        return response.newBuilder()
            .body(ResponseBody.create(mediaType, responseString))
            .build()
    }
}
