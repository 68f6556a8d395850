/*
 * Persists card and tap-and-pay settings in a private SharedPreferences file, with one getter and
 * setter property per key. Each setter writes at once through the KTX edit block, which applies
 * asynchronously. Getters fall back to an empty string or false when a key was never written. The
 * companion keeps two references: instance, set by every constructor call, and appPrefObj, a
 * lazily created object that getInstance returns.
 */
package core.local_storage

import android.content.Context
import androidx.core.content.edit

class CardPreferences(context: Context) {

    private val pref =
        context.getSharedPreferences(CARD_STORAGE_NAME, Context.MODE_PRIVATE)

    companion object {
        // Reassigned by each constructor call, including the one getInstance makes, so it points
        // at the most recently built object. Reading it before any CardPreferences exists throws
        // UninitializedPropertyAccessException.
        lateinit var instance: CardPreferences
        private var appPrefObj: CardPreferences? = null
        // Builds the object on the first call only. Later calls return the cached object and
        // ignore their context argument.
        fun getInstance(context: Context): CardPreferences {
            if (appPrefObj == null) {
                appPrefObj = CardPreferences(context)
            }
            return appPrefObj!!
        }

        const val CARD_STORAGE_NAME = "card.settings"
        private const val PIN_TOKEN = "CARD SET PIN TOKEN"
        private const val ACTIVE_WALLET_ID = "ACTIVE_WALLET_ID"
        private const val STABLE_HARDWARE_ID = "STABLE_HARDWARE_ID"
        private const val VISA_CARDS_AVAILABLE = "VISA_CARDS_AVAILABLE"
        // The stored key text differs from the constant's name, and changing it would orphan
        // values already saved.
        private const val IS_DEVICE_SUPPORT = "IS_DEVICE_SUPPORT+NFC"
    }

    init {
        instance = this
    }

    var pinToken: String
        get() {
            // The elvis operator turns the platform-typed nullable result into a non-null value,
            // so an unset token reads as an empty string.
            return pref.getString(PIN_TOKEN, "") ?: ""
        }
        set(value) {
            pref.edit {
                putString(PIN_TOKEN, value)
            }
        }

    var activeWalletId: String
        get() {
            return pref.getString(ACTIVE_WALLET_ID, "") ?: ""
        }
        set(value) {
            pref.edit { putString(ACTIVE_WALLET_ID, value) }
        }

    var stableHardwareId: String
        get() {
            return pref.getString(STABLE_HARDWARE_ID, "") ?: ""
        }
        set(value) {
            pref.edit { putString(STABLE_HARDWARE_ID, value) }
        }

    var isVisaCardsAvailable: Boolean
        get() {
            return pref.getBoolean(VISA_CARDS_AVAILABLE, false)
        }
        set(value) {
            pref.edit { putBoolean(VISA_CARDS_AVAILABLE, value) }
        }

    var isDeviceSupportTapAndPay: Boolean
        get() {
            return pref.getBoolean(IS_DEVICE_SUPPORT, false)
        }
        set(value) {
            pref.edit { putBoolean(IS_DEVICE_SUPPORT, value) }
        }
}
