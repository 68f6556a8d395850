package kg.o.nurtelecom.network_api.extensions

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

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
