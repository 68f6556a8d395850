/*
 * Builds a wallet request envelope whose defaults fill in client version, platform, device id,
 * time and wallet locale, and computes its hash once during construction.
 */
package kg.o.nurtelecom.network_api.wallet

import core.utils.DeviceInfoUtils
import kg.o.nurtelecom.network_api.extensions.getHmac
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import storage.prefs.AppPreferences

class Request (
    val version: Int = 1005,
    var cmd: String? = null,
    val wl : String = "nur",
    val os : String = "android",
    val vermob : String = "3.55.5",
    val imei : String? = DeviceInfoUtils.getImei(),
    val mktime : Long = System.currentTimeMillis(),
    val datetime : String = "",
    val lang : String? = AppPreferences.getInstance().getWalletLocale(),
    var json: Map<String, Any?> = mutableMapOf<String, Any?>(),
    var hash : String? = null
) {
    init {
        // Signs the request with an HMAC over its JSON form
        val gson = GsonWithExclude.get()
        // This runs before hash is assigned, so a hash passed to the constructor becomes part of
        // the hashed JSON. Changing cmd or json afterwards leaves hash stale.
        val json = gson.toJson(this)
        hash = json.getHmac()
    }
}
