/*
 * Captures rotated tokens from every response: non-empty authorization and refreshToken headers
 * overwrite the stored values. TokenManager is then reinitialised with the stored token and the
 * current time, whether or not either header arrived.
 */
package kg.o.nurtelecom.network_api.moy_o.interceptor

import kg.o.nurtelecom.network_api.utils.TokenManager
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import storage.prefs.AppPreferences

class AuthResponseInterceptor(private val prefs: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // The body stream can be read only once, so it is buffered here and rebuilt into the
        // returned response; a missing body becomes an empty one.
        val body = response.body?.string() ?: ""
        val contentType = response.body?.contentType()

        response.header("authorization")?.takeIf { it.isNotEmpty() }?.let { newToken ->
            prefs.token = newToken
        }

        response.header("refreshToken")?.takeIf { it.isNotEmpty() }?.let { newRefreshToken ->
            prefs.refreshToken = newRefreshToken
        }

        TokenManager.init(prefs.token, System.currentTimeMillis())

        return response.newBuilder()
            .body(body.toResponseBody(contentType))
            .build()
    }
}
