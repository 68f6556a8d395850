/*
 * Shared base for response-checking interceptors: it classifies an HTTP code plus server error
 * string into token-expired, re-authentication or blacklist cases. It can also refresh the token
 * under TokenManager.lock and replay the request. Subclasses implement intercept and choose the
 * check order.
 */
package kg.o.nurtelecom.network_api

import core.local_storage.LocalStorageHelper
import kg.o.nurtelecom.network_api.utils.TokenManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

abstract class BaseResponseCheckerInterceptor(
    val localStorageHelper: LocalStorageHelper
) : Interceptor {

    /**
     * Any 403 counts as expired here, and 401 counts only for TOKEN_EXPIRED, or for
     * TOKEN_IS_NOT_RELEVANT when the token changed under 3 seconds ago.
     */
    protected fun isTokenExpired(
        responseCode: Int,
        error: String?
    ): Boolean = responseCode == 403
            || responseCode == 401 && error == "TOKEN_EXPIRED"
            || responseCode == 401 && error == "TOKEN_IS_NOT_RELEVANT" && isRelevantAfterUpdate()

    /**
     * Seconds are truncated: a 2999 ms gap gives 2 and returns true, while 3000 ms gives 3 and
     * returns false.
     */
    private fun isRelevantAfterUpdate(): Boolean {
        val diff = System.currentTimeMillis() - TokenManager.tokenLastUpdateTime.get()
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)

        return seconds < 3
    }

    /**
     * Overlaps with isTokenExpired for 403, so callers that test isTokenExpired first never reach
     * this for a 403.
     */
    protected fun isAuthenticationRequired(
        responseCode: Int,
        error: String?
    ): Boolean = responseCode in listOf(403, 401)
            && error in listOf(
        "TOKEN_IS_NOT_RELEVANT", "INVALID_TOKEN", "TOKEN_IN_BLACK_LIST", "UNAUTHORIZED_USER"
    )

    protected fun isLockWithBlackList(
        responseCode: Int,
        error: String?
    ): Boolean = responseCode == 403 && error == "USER_IS_BLOCKED"

    /**
     * Holding TokenManager.lock makes concurrent failing requests refresh one at a time. It
     * returns null when the refresh fails, so the caller can fall back.
     */
    open fun retryRequestWithRefreshedToken(
        chain: Interceptor.Chain,
        request: Request
    ): Response? = synchronized(lock = TokenManager.lock) {
        val hasRefreshedToken = TokenManager.refresh(localStorageHelper)

        if (!hasRefreshedToken) {
            return null
        }

        return request.newBuilder().apply {
            // header replaces any Authorization value already on the request instead of adding a
            // second one.
            header("Authorization", TokenManager.authToken.get())

            // Any method other than GET is resent with its own method and the original body, if
            // any.
            if (request.method == "GET") {
                get()
            } else {
                method(request.method, request.body)
            }

        }.build().run(chain::proceed)
    }
}
