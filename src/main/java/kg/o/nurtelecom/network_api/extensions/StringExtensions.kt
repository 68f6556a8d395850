package kg.o.nurtelecom.network_api.extensions

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import storage.constants.NetworkConstants

/**
 * Parses the whole string only to test it; only JSONException yields false.
 */
fun String.isJsonObject(): Boolean = try {
    JSONObject(this)
    true
} catch (e: JSONException) {
    false
}

fun String.isJsonArray(): Boolean = try {
    JSONArray(this)
    true
} catch (e: JSONException) {
    false
}

/**
 * The HMAC-SHA256 of this text under the app's signing key, in lowercase hex: the hash of a
 * wallet request and its X-Data-Sign header.
 */
fun String.getHmac(): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(NetworkConstants.KEY.toByteArray(), "HmacSHA256"))
    return mac.doFinal(toByteArray()).joinToString("") { "%02x".format(it) }
}
