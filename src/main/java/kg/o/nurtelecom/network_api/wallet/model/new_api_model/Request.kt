/*
 * Builds a wallet request envelope whose timestamp, locale and phone identity default from the
 * clock and stored preferences when constructed, with command parameters collected in the
 * insertion-ordered data map.
 */
package kg.o.nurtelecom.network_api.wallet.model.new_api_model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

import kg.o.nurtelecom.network_api.extensions.getHmac
import kg.o.nurtelecom.network_api.utils.GsonWithExclude

import storage.prefs.AppPreferences

data class Request(
    val cmd: String? = null,
    val date: String? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date().time),
    val lang: String? = AppPreferences.instance.getWalletLocale(),
    var pubKey: String? = null,
    val identity: String? = AppPreferences.instance.phone,
    val device: Device = Device(),
    val data: MutableMap<String, Any?> = LinkedHashMap()
) {

    // HMAC computed over the JSON form of this request
    val hmac: String
        get() {
            // Serialized on every read, so later changes to pubKey or data change the value.
            val json = GsonWithExclude.get().toJson(this)
            return json.getHmac()
        }
}
