/*
 * Adds device, installation and auth headers to outgoing requests and rewrites form-encoded bodies
 * as a JSON Request of cmd plus a json map. Field values are typed by key name, and the stored
 * phone is seeded into the map. The URL is updated with the stored host and, for form requests,
 * with cmd as param. Non-form bodies are re-sent as POST unchanged.
 */
package kg.o.nurtelecom.network_api.wallet.interceptor

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import core.utils.DeviceInfoUtils

import java.math.BigDecimal

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.extensions.isJsonArray
import kg.o.nurtelecom.network_api.extensions.isJsonObject
import kg.o.nurtelecom.network_api.extensions.isProdDomain
import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import kg.o.nurtelecom.network_api.utils.TokenManager
import kg.o.nurtelecom.network_api.wallet.Request

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import storage.prefs.AppPreferences

class RequestBuilderInterceptor(
    private val pref: AppPreferences,
    val analyticsSender: AnalyticsSender
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request
            .newBuilder()
            .addHeader(
                "Additional-Information",
                "{\"imei\":\"${DeviceInfoUtils.imei}\", " +
                    "\"imsi\":\"${DeviceInfoUtils.getImsi()}\" , " +
                    "\"platform\":\"android\", " +
                    "\"msisdn\":\"${pref.phone}\"}"
            )
            .addHeader("X-INSTALLATION-ID", analyticsSender.getInstanceId())
            .addHeader("APP-INSTALLATION-ID", pref.appInstallationId)
        val mediaType = "application/json; charset=utf-8".toMediaType()

        val map = mutableMapOf<String, Any?>()
        val form = request.body as? FormBody
        var cmd: String?

        try {
            // Authorization is added only for a non-empty token; any exception here is printed and
            // the request goes on without that header or phoneNumber.
            val token = TokenManager.authToken.get().takeIf { it.isNotEmpty() }
            token?.let { requestBuilder.addHeader("Authorization", token) }
            // phoneNumber is seeded before the form loop, so a form field of the same name
            // overwrites it; for non-form bodies the map is unused.
            pref.phone.takeIf { (it ?: "").isNotEmpty() }?.let { phone ->
                map["phoneNumber"] = phone
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (form == null) {
            val host = pref.host.takeIf { !it.isProdDomain() }
            // host is null on a prod domain and is passed to updateUrl as is.
            requestBuilder.updateUrl(host, request.url)
            return chain.proceed(requestBuilder.post(request.body!!).build())
        } else {
            for (i in 0 until form.size) {
                map[form.name(i)] = form.value(i).getStructuredValue(form.name(i))
            }
            cmd = (map["cmd"] as? String)
            map.remove("cmd")

            val host = pref.host.takeIf { !it.isProdDomain() }
            // cmd is also handed to updateUrl under param, after being removed from the map.
            requestBuilder.updateUrl(host, request.url, mapOf("param" to cmd))

            val dtoObj = Request(
                cmd = cmd,
                json = map
            )
            val json = GsonWithExclude.get().toJson(dtoObj)
            return chain.proceed(requestBuilder.post(json.toRequestBody(mediaType)).build())
        }
    }

    /**
     * Types values by field name rather than by content: "007" under amount becomes BigDecimal 7,
     * while "-5" or "1.5" fail the digit test and fall through to the JSON checks.
     */
    private fun String.getStructuredValue(key: String): Any {
        val gson = Gson()
        return when {
            // These fields stay raw text even when they hold JSON.
            key in listOf("additional_fields", "account_input", "user_field", "main_field") -> this
            key in listOf("amount", "status", "page", "rows", "payment") && this.isNotEmpty() && TextUtils.isDigitsOnly(this) -> BigDecimal(this)
            // toBoolean ignores case and gives false for anything but "true".
            key in listOf("fromQR") -> this.toBoolean()
            this.isJsonArray() -> gson.fromJson(this, JsonArray::class.java)
            this.isJsonObject() -> gson.fromJson(this, JsonObject::class.java)
            else -> this
        }
    }
}
