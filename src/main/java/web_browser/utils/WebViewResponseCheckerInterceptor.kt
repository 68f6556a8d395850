/*
 * Overrides the retry step of the response checker. Under the shared TokenManager lock it
 * refreshes the token, then resends the request with the new Authorization header. It returns null
 * when the refresh fails.
 */
package web_browser.utils

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import kg.o.nurtelecom.network_api.utils.ResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.utils.TokenManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class WebViewResponseCheckerInterceptor constructor(localStorageHelper: LocalStorageHelper, serverErrorHandler: ServerErrorHandler) : ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler) {

    override fun retryRequestWithRefreshedToken(chain: Interceptor.Chain,
                                                request: Request): Response? {
        // The shared lock keeps concurrent calls from refreshing the token at the same time.
        synchronized(TokenManager.lock) {
            //trying to refresh token
            if (!TokenManager.refresh(localStorageHelper)) {
                // A failed refresh returns null, so no retry is made.
                return null
            }

            //refreshed! Retrying request with new token header
            val newRequestBuilder = request.newBuilder().header("Authorization", TokenManager.authToken.get()!!)
            if (request.method == "POST") {
                newRequestBuilder.post(request.body!!)
            }
            return chain.proceed(newRequestBuilder.build())
        }
    }
}
