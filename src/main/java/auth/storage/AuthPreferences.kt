/*
 * Stores one flag saying whether authentication is in progress, in private SharedPreferences. The
 * companion field exposes the most recently constructed instance.
 */
package auth.storage

import android.content.Context
import android.content.SharedPreferences

class AuthPreferences(context: Context) {

    private val pref: SharedPreferences

    init {
        pref = context.getSharedPreferences(SETTINGS_STORAGE_NAME, Context.MODE_PRIVATE)
    }

    init {
        // Each construction overwrites instance. Reading instance before any construction throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    var authOnProgress: Boolean
        set(value) {
            pref.edit().apply {
                putBoolean(AUTH_ON_PROGRESS, value)
                // apply() writes to disk asynchronously, but the getter sees the new value at
                // once. An unset key reads as false.
                apply()
            }
        }
        get() = pref.getBoolean(AUTH_ON_PROGRESS, false)

    companion object {
        private const val SETTINGS_STORAGE_NAME = "kg.o.nurtelecom.auth"
        private const val AUTH_ON_PROGRESS = "AUTH_ON_PROGRESS"
        lateinit var instance: AuthPreferences
    }
}
