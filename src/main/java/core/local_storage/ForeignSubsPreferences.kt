/*
 * Keeps number-reservation state for foreign subscribers in a private SharedPreferences file. It
 * holds a blocked flag that defaults to false and a reserved number that defaults to null. Each
 * constructor call overwrites the companion's instance, and every setter applies its change
 * through the KTX edit block.
 */
package core.local_storage

import android.content.Context
import androidx.core.content.edit

class ForeignSubsPreferences(private val context: Context) {

    private val pref =
        context.getSharedPreferences(SETTINGS_STORAGE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val SETTINGS_STORAGE_NAME = "kg.o.nurtelecom.foreign_subs"
        private const val IS_USER_BLOCKED_FOR_NUMBER_RESERVATION = "IS_USER_BLOCKED_FOR_NUMBER_RESERVATION"
        private const val RESERVED_NUMBER = "RESERVED_NUMBER"

        lateinit var instance: ForeignSubsPreferences
    }

    init {
        instance = this
    }

    var isUserBlocked: Boolean
        get() {
            return pref.getBoolean(IS_USER_BLOCKED_FOR_NUMBER_RESERVATION, false)
        }
        set(value) {
            pref.edit { putBoolean(IS_USER_BLOCKED_FOR_NUMBER_RESERVATION, value) }
        }

    var reservedNumber: String?
        get() {
            return pref.getString(RESERVED_NUMBER, null)
        }
        set(value) {
            // Putting null removes the key, so the getter then returns its null default.
            pref.edit { putString(RESERVED_NUMBER, value) }
        }

    /**
     * Restores both defaults, leaving the store reading as if nothing had been written.
     */
    fun reset(){
        reservedNumber = null
        isUserBlocked = false
    }
}
