/*
 * OkHttp interceptor that copies every outgoing request, adds JSON, language, device-info,
 * installation-id and optional bearer headers, rewrites the URL for non-production hosts,
 * re-attaches any body, and forwards the result down the chain. Subclasses add extra headers by
 * overriding addOptionalHeader, which runs after the fixed headers and before Authorization.
 */
package kg.o.nurtelecom.network_api

import core.utils.DeviceInfoUtils
import kg.o.nurtelecom.network_api.extensions.isProdDomain
import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.utils.TokenManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import storage.prefs.AppPreferences

open class BaseRequestBuilderInterceptor constructor(
    private val pref: AppPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val requestBuilder: Request.Builder = request
            .newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept-Language", pref.language.toString())
            .addHeader(
                "Additional-Information",
                """{"imei":"${DeviceInfoUtils.imei}", "imsi":"${DeviceInfoUtils.imsi}" , "platform":"android", "msisdn":"${pref.phone}"}"""
            )
            .addHeader("APP-INSTALLATION-ID", pref.appInstallationId)

        // Hook point for subclasses; the base implementation adds nothing.
        addOptionalHeader(requestBuilder)

        // Authorization is only added when the stored token is non-empty, so requests made before
        // login go out without it.
        TokenManager.authToken.get().takeIf { it.isNotEmpty() }?.let {
            requestBuilder.addHeader("Authorization", it)
        }

        // Only a host for which isProdDomain is false triggers updateUrl against the original
        // request URL; production hosts keep the URL unchanged.
        val updatedUrl: String? = pref.host.takeIf { !it.isProdDomain() }

        updatedUrl?.let { newUrl ->
            requestBuilder.updateUrl(newUrl, request.url)
        }

        // A body is re-attached with put for PUT and post for every other method, so a PATCH or
        // DELETE carrying a body is sent as POST.
        val finalRequest: Request = when (request.body) {
            null -> requestBuilder.build()
            else -> {
                request.body?.let {
                    if (request.method == "PUT") {
                        requestBuilder.put(it).build()
                    } else {
                        requestBuilder.post(it).build()
                    }
                } ?: requestBuilder.build()
            }
        }

        return chain.proceed(finalRequest)
    }

    open fun addOptionalHeader(requestBuilder: Request.Builder) {
    }

}
