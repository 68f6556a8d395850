/*
 * Rewrites outgoing card-issuance requests, adding authorization, device and installation headers
 * and pointing the URL at a non-production host when one is stored. Form-encoded bodies become a
 * signed JSON envelope: each field is typed by getStructuredValue, cmd and pubKey move into a
 * Request, and the rest fill its data map. The Request's hmac goes into X-Data-Sign and the same
 * object becomes the body.
 */
package kg.nurtelecom.card_issuance.network.interceptors

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import core.utils.DeviceInfoUtils
import kg.nurtelecom.card_issuance.network.model.Request
import kg.o.nurtelecom.network_api.extensions.isJsonArray
import kg.o.nurtelecom.network_api.extensions.isJsonObject
import kg.o.nurtelecom.network_api.extensions.isProdDomain
import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import kg.o.nurtelecom.network_api.utils.TokenManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import storage.prefs.AppPreferences

class CardIssuanceRequestInterceptor(private val pref: AppPreferences) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // header() replaces any Authorization already on the request, while the other two headers
        // are appended with addHeader.
        val requestBuilder = originalRequest.newBuilder().header(
            "Authorization",
            TokenManager.authToken.get()
        ).addHeader(
            "Additional-Information",
            "{\"imei\":\"${DeviceInfoUtils.imei}\", \"imsi\":\"${DeviceInfoUtils.imsi}\" , \"platform\":\"android\", \"msisdn\":\"${pref.phone}\"}"
        ).addHeader("APP-INSTALLATION-ID", pref.appInstallationId)
        // A production host gives null, so the original URL stays; any other stored host is passed
        // to updateUrl with the original URL.
        val url = pref.host.takeIf { !it.isProdDomain() }
        requestBuilder.apply {
            url?.let {
                updateUrl(
                    it,
                    originalRequest.url
                )
            }
        }
        val mediaType = "application/json; charset=utf-8".toMediaType()
        if (originalRequest.body is FormBody) {
            val formBody: FormBody = originalRequest.body as FormBody
            val newData: MutableMap<String, Any?> = mutableMapOf()
            for (i in 0 until formBody.size) {
                val name: String = formBody.name(i)
                newData[name] = getStructuredValue(name, formBody.value(i))
            }
            val cmd = newData["cmd"] as? String
            val pubKey = newData["pubKey"] as? String
            // Both keys are removed so they appear only at the envelope's top level, not again
            // inside data.
            newData.remove("cmd")
            newData.remove("pubKey")
            val newBody: Request =
                Request(cmd = cmd, pubKey = pubKey, data = newData)
            // The signature is read from the same instance serialized next, with its date fixed at
            // construction, so the header matches the body string.
            requestBuilder.addHeader("X-Data-Sign", newBody.hmac)
            val json = GsonWithExclude.get().toJson(newBody)
            requestBuilder.post(json.toRequestBody(mediaType))
        } else {
            // Any other body is re-sent unchanged as a POST.
            requestBuilder.post(originalRequest.body!!)
        }
        return chain.proceed(requestBuilder.build())
    }

    // Turns a form value into a number, boolean or JSON element when it parses as one;
    // values with a leading zero are kept as strings.
    private fun getStructuredValue(key: String, value: String): Any {
        val gson = Gson()
        if (value.startsWith('0', true)) {
            return value
        }
        // Checks run in this order, so "42" becomes Long 42, "4.5" a Double, "true" a Boolean and
        // "[1]" a JsonArray; digit strings too long for a Long stay strings.
        return if (TextUtils.isDigitsOnly(value)) {
            value.toLongOrNull() ?: value
        } else if (value.toDoubleOrNull() != null) {
            value.toDouble()
        } else if (value.toBooleanStrictOrNull() != null) {
            value.toBooleanStrict()
        } else if (value.isJsonArray()) {
            gson.fromJson(value, JsonArray::class.java)
        } else if (value.isJsonObject()) {
            gson.fromJson(value, JsonObject::class.java)
        } else {
            value
        }
    }

}
