/*
 * Tracks version strings for payment places and for each subcategory in a private
 * SharedPreferences file. Subcategory versions use one key per id, built by appending the id to a
 * shared prefix; for example, id 12 gives subcategory_version_12.
 */
package core.local_storage

import android.content.Context
import androidx.core.content.edit

class PaymentPlacesPreference(private val context: Context) {

    private val prefs =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCE_NAME = "payment_places_pref"
        private const val PAYMENT_PLACES_VERSION = "payment_places_version"
        private const val SUBCATEGORY_VERSION = "subcategory_version_"

        lateinit var instance: PaymentPlacesPreference
    }

    init {
        instance = this
    }

    var placesVersion: String?
        get() {
            // Returns an empty string, not null, when no version has been stored.
            return prefs.getString(PAYMENT_PLACES_VERSION, "")
        }
        set(value) {
            prefs.edit { putString(PAYMENT_PLACES_VERSION, value) }
        }

    fun getSubcategoryVersion(id: Int): String? {
        // Returns an empty string when no version is stored for that id.
        return prefs.getString("$SUBCATEGORY_VERSION$id", "")
    }

    fun setSubcategoryVersion(id: Int, version: String) {
        prefs.edit { putString("$SUBCATEGORY_VERSION$id", version) }
    }

    /**
     * Only the places version is cleared, and stored subcategory versions keep their values.
     */
    fun reset() {
        placesVersion = ""
    }
}
