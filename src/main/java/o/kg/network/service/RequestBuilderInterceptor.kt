/*
 * Stamps every outgoing request with a JSON content type, device and subscriber details, the app
 * version, the installation id and, when present, the auth token. It then passes the stored host
 * and the original URL to updateUrl before proceeding.
 */
package o.kg.network.service

import core.utils.DeviceInfoUtils

import java.io.IOException

import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.utils.TokenManager

import okhttp3.Interceptor
import okhttp3.Response

import storage.prefs.AppPreferences

class RequestBuilderInterceptor(
    private val pref: AppPreferences
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val builder = original.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Additional-Information",
                "{\"imei\":\"${DeviceInfoUtils.getImei()}\", \"imsi\":\"${DeviceInfoUtils.getImsi()}\" , \"platform\":\"android\", \"msisdn\":\"${pref.phone}\"}")
            .addHeader("app-version", "3.55.5")
            .addHeader("APP-INSTALLATION-ID", pref.appInstallationId)
            // Authorization header only when a non-empty token is stored
            .apply { TokenManager.authToken.get().takeIf { it.isNotEmpty() }?.let { addHeader("Authorization", it) } }

        // The host is read on each request, so a change in preferences reaches the next call
        // without rebuilding the client.
        builder.updateUrl(pref.host, original.url)
        return chain.proceed(builder.build())
    }
}
