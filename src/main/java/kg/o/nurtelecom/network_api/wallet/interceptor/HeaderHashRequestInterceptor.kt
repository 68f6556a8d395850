/*
 * Rewrites outgoing wallet requests by setting auth and device headers, optionally redirecting to
 * a non-prod host, and turning form-encoded bodies into a signed JSON envelope. Form fields are
 * converted to typed values, and cmd and pubKey are lifted out. The remaining fields become the
 * data of a Request, whose hmac goes into X-Data-Sign. Non-form bodies are only re-sent as POST.
 */
package kg.o.nurtelecom.network_api.wallet.interceptor

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import core.utils.DeviceInfoUtils

import kg.o.nurtelecom.network_api.extensions.isJsonArray
import kg.o.nurtelecom.network_api.extensions.isJsonObject
import kg.o.nurtelecom.network_api.extensions.isProdDomain
import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import kg.o.nurtelecom.network_api.utils.TokenManager
import kg.o.nurtelecom.network_api.wallet.model.new_api_model.Request

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import storage.prefs.AppPreferences

class HeaderHashRequestInterceptor(private val pref: AppPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // header replaces any existing Authorization value, while addHeader appends, so a
        // caller-set Additional-Information is kept alongside this one.
        val requestBuilder = request
            .newBuilder()
            .header("Authorization", TokenManager.authToken.get())
            .addHeader(
                "Additional-Information",
                "{\"imei\":\"${DeviceInfoUtils.imei}\", " +
                    "\"imsi\":\"${DeviceInfoUtils.getImsi()}\" , " +
                    "\"platform\":\"android\", " +
                    "\"msisdn\":\"${pref.phone}\"}"
            )

        // The URL is rewritten only when the stored host is not a prod domain; on prod the
        // original URL stays.
        val host = pref.host.takeIf { !it.isProdDomain() }
        host?.let { requestBuilder.updateUrl(host, request.url) }

        val mediaType = "application/json; charset=utf-8".toMediaType()

        val map = mutableMapOf<String, Any?>()
        val form = request.body as? FormBody
        if (form == null) {
            // Non-form bodies are forwarded unchanged, but the method is forced to POST.
            return chain.proceed(requestBuilder.post(request.body!!).build())
        } else {
            for (i in 0 until form.size) {
                map[form.name(i)] = form.value(i).getStructuredValue()
            }
            // cmd and pubKey become top-level Request fields and are removed so they are not
            // repeated in data; a digit-only cmd such as "12" was already turned into Int 12, so
            // the String cast gives null.
            val cmd = (map["cmd"] as? String)
            val pubKey = (map["pubKey"] as? String)
            map.remove("cmd")
            map.remove("pubKey")

            val dtoObj = Request(
                cmd = cmd,
                data = map,
                pubKey = pubKey
            )
            // The signature comes from the same dtoObj that is serialized below, and the header is
            // added before build() so it reaches the sent request.
            requestBuilder.addHeader("X-Data-Sign", dtoObj.hmac)

            val json = GsonWithExclude.get().toJson(dtoObj)

            return chain.proceed(requestBuilder.post(json.toRequestBody(mediaType)).build())
        }
    }

    /**
     * Check order matters: "007" stays text, "-5" fails the digit test and becomes Double -5.0,
     * and only exact "true"/"false" become Boolean.
     */
    private fun String.getStructuredValue(): Any {
        val gson = Gson()
        return when {
            // empty, too long or zero-led digit strings stay as text
            TextUtils.isDigitsOnly(this) -> toIntOrNull()?.takeIf { it.toString() == this } ?: this
            toDoubleOrNull() != null -> toDouble()
            toBooleanStrictOrNull() != null -> toBooleanStrict()
            // JSON-looking text is parsed into a Gson tree so it serializes as nested JSON rather
            // than as a quoted string.
            this.isJsonArray() -> gson.fromJson(this, JsonArray::class.java)
            this.isJsonObject() -> gson.fromJson(this, JsonObject::class.java)
            else -> this
        }
    }
}
