/*
 * Builds the JSON envelope sent for each card-issuance call. Date, language and identity are fixed
 * when the object is created, and the date uses the device locale. Because hmac serializes the
 * whole object each time it is read, changing pubKey or data afterwards changes the signature.
 */
package kg.nurtelecom.card_issuance.network.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kg.o.nurtelecom.network_api.extensions.getHmac
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import storage.prefs.AppPreferences

data class Request(
    val cmd: String? = null,
    val date: String? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date().time),
    val lang: String? = AppPreferences.getInstance().getWalletLocale(),
    var pubKey: String? = null,
    val identity: String? = AppPreferences.getInstance().phone,
    val device: Device = Device(),
    val data: MutableMap<String, Any?> = mutableMapOf(),
) {
    val hmac: String
        get() {
            val stringToHmac = GsonWithExclude.get().toJson(this)
            return stringToHmac.getHmac()
        }
}
