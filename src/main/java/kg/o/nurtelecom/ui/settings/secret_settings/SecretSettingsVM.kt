/*
 * Copies the host and market URL from AppPreferences when created, holds the user's edits, and
 * writes them back only in changeSettings.
 */
package kg.o.nurtelecom.ui.settings.secret_settings

import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import storage.prefs.AppPreferences

class SecretSettingsVM @Inject constructor(private val appPreferences: AppPreferences) : BaseViewModel() {
    /**
     * The host stays in the encoded form it is stored in, and is compared with the encoded
     * constants below in that form.
     */
    var host: String = appPreferences.host
    var marketUrl: String? = appPreferences.baseMarketUrl

    fun changeSettings(marketUrl: String) {
        appPreferences.host = host
        appPreferences.baseMarketUrl = marketUrl
        triggerEvent(Event.NotificationByResId(R.string.snackbar_changes_saved))
    }

    fun getBaseMarketUrl(): String {
        // The local copy lets the null check smart-cast the mutable property.
        val marketUrl = marketUrl
        return when {
            // A saved non-empty URL wins; otherwise the URL is chosen by host, and unknown hosts
            // get the last one.
            !marketUrl.isNullOrEmpty() -> marketUrl
            (host == "ZGV2cHJveHkuby5rZw==") -> "https://test-market-app.example/"
            (host == "c3RhZ2luZy1wcm94eS5vLmtn") -> "https://stage-market-app.example/"
            else -> "https://market-app.example/"
        }
    }
}
