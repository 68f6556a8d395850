/*
 * Response interceptor for credit calls that reads the body once and parses its message with Gson.
 * It routes blacklist, expired-token and re-authentication cases to ServerErrorHandler, retrying
 * once with a refreshed token when possible. It then returns the response rebuilt with code 200.
 */
package kg.o.nurtelecom.network_api.credit.interceptors

import com.google.gson.Gson
import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import kg.o.nurtelecom.network_api.BaseResponseCheckerInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.net.HttpURLConnection

class CreditResponseCheckerInterceptor constructor(
    localStorageHelper: LocalStorageHelper,
    private val serverErrorHandler: ServerErrorHandler
) : BaseResponseCheckerInterceptor(localStorageHelper) {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val response = chain.proceed(request)

        // string() consumes the stream, so the text is kept and re-wrapped at the end.
        val table = response.body?.string() ?: ""
        val mediaType = response.body?.contentType()

        // Malformed JSON or a null result falls back to a default Response, so classification
        // never throws.
        val errorResponse = try {
            Gson().fromJson(table, kg.o.nurtelecom.network_api.moy_o.model.Response::class.java)
                ?: kg.o.nurtelecom.network_api.moy_o.model.Response<Any>()
        } catch (ignored: Exception) {
            kg.o.nurtelecom.network_api.moy_o.model.Response<Any>()
        }

        val responseCode = response.code
        val error = errorResponse.message

        // Order matters because every 403 also satisfies isTokenExpired, so USER_IS_BLOCKED must
        // be tested first.
        when {
            isLockWithBlackList(responseCode, error) -> {
                serverErrorHandler.onUserInBlackListed()
            }
            isTokenExpired(responseCode, error) -> {
                // A successful replay is returned directly, and onTokenExpire runs only when the
                // refresh fails.
                retryRequestWithRefreshedToken(chain, request)?.let { return it }

                serverErrorHandler.onTokenExpire()
            }
            isAuthenticationRequired(responseCode, error) -> {
                serverErrorHandler.onTokenExpire()
            }
        }

        // Every path that gets here reports HTTP 200 with the saved body and the original media
        // type.
        return response.newBuilder()
            .code(HttpURLConnection.HTTP_OK)
            .body(ResponseBody.create(mediaType, table))
            .build()
    }
}
