/*
 * Checks each card-issuance response for an expired or missing token. The body is read once into a
 * string, parsed as a MoyoResponse for its message, and the response is rebuilt from that string
 * because the original stream cannot be read twice. An expired token triggers a retry with a
 * refreshed token; if that yields nothing, or authentication is required, the ServerErrorHandler
 * is told the token expired.
 */
package kg.nurtelecom.card_issuance.network.interceptors

import com.google.gson.Gson
import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import kg.o.nurtelecom.network_api.BaseResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.moy_o.model.Response as MoyoResponse
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

open class CardIssuanceResponseInterceptor(
    localStorageHelper: LocalStorageHelper,
    private val serverErrorHandler: ServerErrorHandler
) : BaseResponseCheckerInterceptor(localStorageHelper) {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val content = response.body?.string() ?: ""
        val mediaType = response.body?.contentType()
        val moyoResponse: MoyoResponse<*> = try {
            Gson().fromJson(content, MoyoResponse::class.java)
        } catch (e: Exception) {
            // An unparsable body gives an empty MoyoResponse, so the checks see its default
            // message.
            MoyoResponse<Any>()
        }
        val code = response.code
        val message = moyoResponse.message
        if (isTokenExpired(code, message)) {
            val newResponse = retryRequestWithRefreshedToken(chain, request)
            newResponse?.let { return newResponse }
            serverErrorHandler.onTokenExpire()
        } else if (isAuthenticationRequired(code, message))
            serverErrorHandler.onTokenExpire()
        return response.newBuilder()
            .body(content.toResponseBody(mediaType))
            .build()
    }
}
