/*
 * Checks each network response for ban, blacklist and token errors and reports them to
 * ServerErrorHandler. The body is read once into a string and loosely parsed into the Response
 * envelope for its message, then at most one handler runs, picked in the when's order. Every path
 * returns a rebuilt response, because reading consumed the original body.
 */
package kg.o.nurtelecom.network_api.utils

import com.google.gson.Gson

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler

import kg.o.nurtelecom.network_api.BaseResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.moy_o.model.RequestedServiceInfo
import kg.o.nurtelecom.network_api.moy_o.model.Response as MoyORetrofitResponse

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

open class ResponseCheckerInterceptor(
    localStorageHelper: LocalStorageHelper,
    private val serverErrorHandler: ServerErrorHandler
): BaseResponseCheckerInterceptor(localStorageHelper) {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // string() consumes the body; a missing body becomes an empty string.
        val body = if (response.body != null) response.body?.string() ?: "" else ""
        val mediaType: MediaType? = response.body?.contentType()

        if (isImageUploadUrl(request)) {
            return response.newBuilder().body(body.toResponseBody(mediaType)).build()
        }

        val res: MoyORetrofitResponse<Any?> = try {
            Gson().fromJson(body, MoyORetrofitResponse::class.java)
        } catch (e: Exception) {
            // Bodies that fail to parse give an empty envelope whose message is null.
            MoyORetrofitResponse()
        }

        val codeInt = response.code
        val errorMessage = res.message
        when {
            isInvalidBanForCurrentToken(request, errorMessage) -> serverErrorHandler.onInvalidBan()
            isLockWithBlackList(codeInt, errorMessage) -> serverErrorHandler.onUserInBlackListed()
            isTokenExpired(codeInt, errorMessage) -> {
                // CARE: should be before isAuthenticationRequired
                val res_token = retryRequestWithRefreshedToken(chain, request)
                // A non-null retried response is returned as is, skipping the document-data patch
                // below.
                if (res_token != null) return res_token
                else serverErrorHandler.onTokenExpire()
            }
            isAuthenticationRequired(codeInt, errorMessage) -> serverErrorHandler.onTokenExpire()
        }

        // A null result from this endpoint is replaced by an empty RequestedServiceInfo and the
        // envelope re-serialized, so callers receive an object instead of null.
        if (request.url.toString().contains("api/lk/trusted/getDocumentData") && res.result == null) {
            res.result = RequestedServiceInfo()
            return response.newBuilder().body(Gson().toJson(res).toResponseBody(mediaType)).build()
        } else {
            return response.newBuilder().body(body.toResponseBody(mediaType)).build()
        }

    }
    private fun isInvalidBanForCurrentToken(request: Request, errorMessage: String?): Boolean {
        // A subscriberNotFound from these calls, e.g. a path ending in /logout, is not treated as
        // an invalid ban.
        val methodsWithoutInvalidBanCheck = listOf("addSubUser", "logout")
        return errorMessage == "subscriberNotFound"
                && !request.url.pathSegments.let { pathSegments ->
            methodsWithoutInvalidBanCheck.contains(pathSegments.last())
        }
    }

    private fun isImageUploadUrl(request: Request): Boolean {
        return request.url.toString().contains("/ru/avatar")
    }
}
