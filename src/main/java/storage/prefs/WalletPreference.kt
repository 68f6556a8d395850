/*
 * Wraps one private SharedPreferences file as typed properties. Each getter reads its key with a
 * fixed default, and each setter writes through the androidx edit extension, which applies
 * asynchronously by default. Constructing an instance stores it in the companion's instance field,
 * so that field is usable only after one WalletPreference exists, and a later construction
 * replaces it. walletStateAsLive builds a LivePreference over the same file and key, so its
 * observers see changes made through the walletState setter.
 */
package storage.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import storage.database.wallet.model.WalletState

@SuppressLint("ApplySharedPref")
class WalletPreference(private val context: Context) {

    companion object {
        const val SETTINGS_STORAGE_NAME = "kg.o.nurtelecom.wallet_prefs"

        private const val WALLET_STATE = "wallet_state"
        private const val INTERNAL_CARDS_AVAILABLE = "INTERNAL_CARDS_AVAILABLE"
        private const val IS_MONEY_TRANSFERS_INFO_SHOWED = "IS_MONEY_TRANSFERS_INFO_SHOWED"
        private const val USER_TIN = "user_tin"
        private const val IS_PASTE_HINT_SHOWED = "IS_PASTE_HINT_SHOWED"
        const val PRESENT_DAY = "present_day"
        private const val LAST_REMIND_TYPE = "last_remind_type"
        private const val LAST_IDENTIFICATION_REQUEST_DATE = "last_identification_request_date"

        @SuppressLint("StaticFieldLeak")
        lateinit var instance: WalletPreference
    }

    private val pref: SharedPreferences =
        context.getSharedPreferences(SETTINGS_STORAGE_NAME, Context.MODE_PRIVATE)

    init {
        instance = this
    }

    /**
     * Stored under PRESENT_DAY rather than a key named after the property; reads 0 when it was
     * never set.
     */
    var lastLowBalanceDate: Long
        get() = pref.getLong(PRESENT_DAY, 0L)
        set(value) = pref.edit {
            putLong(PRESENT_DAY, value)
        }

    /**
     * A missing key reads as id 0, which is passed to fromValueToWalletState like any stored id;
     * the setter stores the state's id.
     */
    var walletState: WalletState
        get() = WalletState.fromValueToWalletState(
            pref.getInt(
                WALLET_STATE,
                0
            )
        )
        set(value) = pref.edit {
            putInt(WALLET_STATE, value.id)
        }

    var lastRemindType: Int
        get() = pref.getInt(LAST_REMIND_TYPE, 0)
        set(value) = pref.edit {
            putInt(LAST_REMIND_TYPE, value)
        }

    var lastIdentificationRequestDate: Long
        get() = pref.getLong(LAST_IDENTIFICATION_REQUEST_DATE, 0L)
        set(value) = pref.edit {
            putLong(LAST_IDENTIFICATION_REQUEST_DATE, value)
        }

    var isPasteHintShowed: Boolean
        get() = pref.getBoolean(IS_PASTE_HINT_SHOWED, false)
        set(value) = pref.edit {
            putBoolean(IS_PASTE_HINT_SHOWED, value)
        }

    var isMoneyTransfersInfoShowed: Boolean
        get() = pref.getBoolean(IS_MONEY_TRANSFERS_INFO_SHOWED, false)
        set(value) = pref.edit {
            putBoolean(IS_MONEY_TRANSFERS_INFO_SHOWED, value)
        }

    var isInternalCardsAvailable: Boolean
        get() = pref.getBoolean(INTERNAL_CARDS_AVAILABLE, false)
        set(value) = pref.edit {
            putBoolean(INTERNAL_CARDS_AVAILABLE, value)
        }

    var userTin: String
        get() = pref.getString(USER_TIN, "") ?: ""
        set(value) = pref.edit {
            putString(USER_TIN, value)
        }

    /**
     * Each access builds a new LivePreference with its own listener, so two reads give two
     * independent LiveData objects.
     */
    val walletStateAsLive
        get() = LivePreference(pref, WALLET_STATE) {
            WalletState.fromValueToWalletState(
                pref.getInt(
                    WALLET_STATE,
                    0
                )
            )
        }

    fun isWalletBlocked(): Boolean = walletState == WalletState.BLOCKED

    fun isAppUpdateRequired(): Boolean = walletState == WalletState.UPDATE_REQUIRED

    /**
     * Resets only the wallet state and the TIN; the shown-hint flags, card availability and stored
     * dates keep their values.
     */
    fun reset() {
        walletState = WalletState.DEFAULT
        userTin = ""
    }
}
