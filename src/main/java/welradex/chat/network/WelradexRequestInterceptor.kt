/*
 * OkHttp interceptor that stamps every outgoing request with language, platform, push token,
 * device details and installation id read from AppPreferences. When the stored host is not the
 * production domain, it also redirects the request to that host before passing it down the chain.
 */
package welradex.chat.network

import core.utils.DeviceInfoUtils
import kg.o.nurtelecom.network_api.extensions.isProdDomain
import kg.o.nurtelecom.network_api.extensions.updateUrl
import okhttp3.Interceptor
import okhttp3.Response
import storage.prefs.AppPreferences
import java.io.IOException
import javax.inject.Inject

class WelradexRequestInterceptor @Inject constructor(private val appPreferences: AppPreferences):
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Headers are appended with addHeader, so a request that already has one of these names
        // carries both values.
        val requestBuilder = request.newBuilder()
            .addHeader("Accept-Language", appPreferences.language)
            .addHeader("os", "android")
            .addHeader("token", appPreferences.fcmToken)
            .addHeader(
                "Additional-Information",
                "{\"imei\":\"" + DeviceInfoUtils.getImei() + "\", \"imsi\":\"" + DeviceInfoUtils.getImsi() + "\" " +
                        ", \"platform\":\"android\", \"msisdn\":\"\"}"
            )
            .addHeader("APP-INSTALLATION-ID", appPreferences.appInstallationId)

        // Only a non-production host overrides the request URL
        val defaultHost = appPreferences.host.takeUnless { it.isProdDomain() }

        // For a production host defaultHost is null, so the URL is left untouched.
        defaultHost?.let {
            // The stored host and the original URL are handed to updateUrl on the builder, which
            // must happen before build so the proceeded request carries the change.
            requestBuilder.updateUrl(it, request.url)
        }

        return chain.proceed(requestBuilder.build())
    }

}
