/*
 * Stores a Credit object as Gson JSON, plus a reject-icon flag, in a private SharedPreferences
 * file, and exposes the credit as LiveData that follows writes. Each read decodes a new Credit
 * from the stored JSON, so callers never share a cached object. getCreditAsLive wraps the same
 * decoding in an inner LivePreference, which listens for changes to CREDIT_INFO only while it has
 * active observers.
 */
package core.local_storage

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import core.model.Credit

class CreditPreferences(context: Context) {

    private val pref =
        context.getSharedPreferences(SETTINGS_STORAGE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val SETTINGS_STORAGE_NAME = "kg.o.nurtelecom.credit"
        private const val CREDIT_INFO = "CREDIT_INFO"
        private const val REJECT_ICON_STATE = "REJECT_ICON_STATE"
    }

    /**
     * Writes a default Credit and sets the flag to true rather than removing the keys. True
     * matches the getter's default for an unset flag.
     */
    fun clear() {
        credit = Credit()
        showRejectedState = true
    }

    var credit: Credit
        get() {
            val creditStr = pref.getString(CREDIT_INFO, "")
            // Missing or empty JSON yields a default Credit, so Gson is never handed an empty
            // string.
            return if (creditStr.isNullOrEmpty()) Credit() else Gson().fromJson(creditStr, Credit::class.java)
        }
        set(credit) {
            pref.edit().apply {
                putString(CREDIT_INFO, Gson().toJson(credit))
                apply()
            }
        }

    var showRejectedState: Boolean
        get() {
            return pref.getBoolean(REJECT_ICON_STATE, true)
        }
        set(isRejected) {
            pref.edit().apply {
                putBoolean(REJECT_ICON_STATE, isRejected)
                apply()
            }
        }

    fun getCreditAsLive(): LivePreference<Credit> {
        return LivePreference(CREDIT_INFO) {
            val creditStr = pref.getString(CREDIT_INFO, "")
            if (creditStr.isNullOrEmpty()) Credit() else Gson().fromJson(creditStr, Credit::class.java)
        }
    }

    // LiveData that re-fetches its value whenever the given preference key changes while observed
    inner class LivePreference<T>(private val key: String, private val fetchValue: () -> T) :
        MutableLiveData<T>() {
        /**
         * Kept in a field because SharedPreferences holds registered listeners only weakly, and a
         * listener created inline could be collected and stop firing.
         */
        private val preferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
                if (s == key)
                    postValue(fetchValue())
            }

        override fun onActive() {
            super.onActive()
            // Posts the current value on activation, so a new observer gets data without waiting
            // for the next write to the key.
            postValue(fetchValue())
            pref.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        }

        override fun onInactive() {
            // Unregisters while no observer is active, so preference writes no longer call into
            // this LiveData.
            pref.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
            super.onInactive()
        }
    }
}
