/*
 * OkHttp interceptor that adds device, locale and installation headers from AppPreferences and
 * DeviceInfoUtils to every outgoing request. It also adds Authorization when TokenManager holds a
 * token, then points the URL at the stored host before passing the request on.
 */
package registrar.network.service

import core.utils.DeviceInfoUtils

import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.utils.TokenManager

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import storage.prefs.AppPreferences

class RequestBuilderInterceptor(private val pref: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()
            .addHeader("Additional-Information", "{\"imei\":\"${DeviceInfoUtils.imei}\", \"imsi\":\"${DeviceInfoUtils.imsi}\" , \"platform\":\"android\", \"msisdn\":\"${pref.phone}\"}")
            .addHeader("API_LANG", pref.getLocale())
            .addHeader("APP-INSTALLATION-ID", pref.appInstallationId)

        // An empty token sends no Authorization header at all; a non-empty one is sent as it is,
        // with no scheme prefix.
        TokenManager.authToken.get().takeIf { it.isNotEmpty() }?.run {
            builder.addHeader("Authorization", this)
        }

        builder.updateUrl(pref.host, request.url)

        return chain.proceed(builder.build())
    }
}
