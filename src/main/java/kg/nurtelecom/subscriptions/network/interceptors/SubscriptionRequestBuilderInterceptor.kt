/*
 * OkHttp interceptor that rewrites each outgoing call. It adds language, device-information and,
 * when a token exists, authorization headers, and may point the call at a non-production host
 * taken from preferences. A form body is converted into a JSON Request envelope: the form's cmd
 * becomes the envelope command, and the other fields go into the json map next to phoneNumber,
 * with their values typed by getStructuredValue.
 */
package kg.nurtelecom.subscriptions.network.interceptors

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import core.utils.DeviceInfoUtils
import kg.o.nurtelecom.network_api.extensions.isProdDomain
import kg.o.nurtelecom.network_api.extensions.isJsonArray
import kg.o.nurtelecom.network_api.extensions.isJsonObject
import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import kg.o.nurtelecom.network_api.utils.TokenManager
import kg.o.nurtelecom.network_api.wallet.Request
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.Response
import storage.prefs.AppPreferences
import java.io.IOException

open class SubscriptionRequestBuilderInterceptor(
    private val pref: AppPreferences
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val requestBuilder = request.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept-Language", pref.language.toString())
            .addHeader("Additional-Information", "{\"imei\":\"${DeviceInfoUtils.imei}\", \"imsi\":\"${DeviceInfoUtils.imsi}\" , \"platform\":\"android\", \"msisdn\":\"${pref.phone}\"}")

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val json = mutableMapOf<String, Any?>()
        try {
            // An empty token adds no Authorization header. If reading the token or phone throws,
            // the error is printed and phoneNumber is left out.
            TokenManager.authToken.get().takeIf { it.isNotEmpty() }
                ?.let { token -> requestBuilder.addHeader("Authorization", token) }
            if (pref.phone.isNotEmpty()) {
            }
            json["phoneNumber"] = pref.phone
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The stored host replaces the request URL only when it is not a production domain.
        val baseUrl = pref.host.takeIf { !it.isProdDomain() }
        baseUrl?.let { url -> requestBuilder.updateUrl(url, request.url) }

        val requestBody = request.body
        // A body that is not a form is re-sent unchanged as a POST, and a request with no body
        // fails here with a NullPointerException.
        val formBody = requestBody as? FormBody ?: return chain.proceed(requestBuilder.post(request.body!!).build())

        (0 until formBody.size).forEach { i ->
            val key = formBody.name(i)
            json[key] = getStructuredValue(key, formBody.value(i))
        }

        // cmd travels as the envelope's own field, so it is removed from json. A form without cmd
        // gives a null command.
        val cmd = json["cmd"] as? String
        json.remove("cmd")
        val body = RequestBody.create(
            mediaType,
            GsonWithExclude.get().toJson(Request(cmd = cmd, json = json))
        )

        return chain.proceed(requestBuilder.post(body).build())
    }

    /**
     * For example, subscribed_payment_source "12" becomes the number 12 and "[1,2]" becomes a
     * JsonArray. A non-numeric value for that key throws NumberFormatException.
     */
    private fun getStructuredValue(key: String, value: String): Any {
        val gson = Gson()
        return when {
            listOf("subscribed_payment_source").contains(key) -> value.toInt()
            value.isJsonArray() -> gson.fromJson(value, JsonArray::class.java)
            value.isJsonObject() -> gson.fromJson(value, JsonObject::class.java)
            else -> value
        }
    }
}
