/*
 * Keeps the service version in private shared preferences and exposes the most recently
 * constructed wrapper through a static instance.
 */
package kg.o.gov_service.local_storage

import android.content.Context

class GovServicePreference(context: Context) {
    private val pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    init {
        instance = this
    }

    /**
     * Reads 0 when nothing is stored, so after reset it looks the same as a value that was never
     * set. Writes use apply, which saves to disk asynchronously.
     */
    var serviceVersion: Int
        get() {
            return pref.getInt(SERVICE_VERSION, 0)
        }
        set(version) {
            val editor = pref.edit()
            editor.putInt(SERVICE_VERSION, version)
            editor.apply()
        }

    fun reset() {
        serviceVersion = 0
    }
    
    companion object {
        private const val PREFERENCE_NAME = "gov_service_pref"
        private const val SERVICE_VERSION = "SERVICE_VERSION"
        
        lateinit var instance: GovServicePreference
    }
}
