/*
 * Inspects each wallet response for token problems. The body is read once and parsed into a server
 * response. The base-class checks then decide whether to retry with a refreshed token or to report
 * expiry through the error handler.
 */
package kg.o.nurtelecom.network_api.wallet.interceptor

import com.google.gson.Gson

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler

import kg.o.nurtelecom.network_api.BaseResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.moy_o.model.Response as ServerResponse

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class HeaderHashResponseInterceptor(
    localStorageHelper: LocalStorageHelper,
    private val serverErrorHandler: ServerErrorHandler
) :
    BaseResponseCheckerInterceptor(localStorageHelper) {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        // string() consumes the body stream, which is why a fresh body is built from this text at
        // the end.
        val body = response.body?.string() ?: ""
        val mediaType = response.body?.contentType()

        // Unparseable or null JSON falls back to an empty response so the token checks still run.
        val server = try {
            Gson().fromJson(body, ServerResponse::class.java) ?: ServerResponse<Any?>()
        } catch (e: Exception) {
            ServerResponse<Any?>()
        }

        // A refreshed retry response is returned as is; without one, expiry is reported and the
        // original response is still passed on.
        if (isTokenExpired(response.code, server.message)) {
            val requestForRefresh = retryRequestWithRefreshedToken(chain, request)
            if (requestForRefresh != null) {
                return requestForRefresh
            } else {
                serverErrorHandler.onTokenExpire()
            }
        } else if (isAuthenticationRequired(response.code, server.message)) {
            serverErrorHandler.onTokenExpire()
        }

        // The status, headers and content type of the original response are kept, with only the
        // body rebuilt from the saved text.
        return response.newBuilder().body(body.toResponseBody(mediaType)).build()
    }
}
