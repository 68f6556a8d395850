/*
 * Keeps user settings, which are the theme, the default tab and a device PIN flag, in a private
 * SharedPreferences file. Enum settings are saved as text and parsed back with valueOf. They fall
 * back to UNDEFINED or LK when the text is missing or matches no constant. isThemeLight combines
 * the stored theme with the system night mode. Each construction replaces the companion's
 * instance, which getInstance returns.
 */
package core.local_storage

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.edit
import storage.extension.getStringOrDefault
import core.model.TargetTabs

class SettingsPreference(private val context: Context) {

    init {
        instance = this
    }

    companion object {

        private const val SETTINGS_STORAGE_NAME = "kg.o.nurtelecom.settings"

        lateinit var instance: SettingsPreference

        /** The instance made last, for callers without a context. */
        @JvmName("getLastInstance")
        fun getInstance(): SettingsPreference = instance

        private const val DEFAULT_TAB = "SETTINGS_PREF_DEFAULT_TAB"
        private const val APP_THEME = "SETTINGS_PREF_APP_THEME"

        private const val DEVICE_PIN_USED = "DEVICE_PIN_USED"
    }

    enum class AppTheme(val label: String) {
        /**
         * label is not what gets stored; the setter writes the constant name.
         */
        LIGHT("light_theme"), DARK("dark_theme"), FOLLOW_SYSTEM("device_theme"), UNDEFINED("undefined")
    }

    private val pref = context.getSharedPreferences(SETTINGS_STORAGE_NAME, Context.MODE_PRIVATE)

    var appTheme: AppTheme
        get() {
            // valueOf throws on text that matches no constant name, such as the label
            // "light_theme", and the catch turns that into UNDEFINED.
            return try {
                AppTheme.valueOf(pref.getStringOrDefault(APP_THEME, "UNDEFINED"))
            } catch (e: Exception) {
                AppTheme.UNDEFINED
            }
        }
        set(value) {
            pref.edit {
                putString(APP_THEME, value.toString())
            }
        }

    var defaultTab: TargetTabs
        get() {
            return try {
                TargetTabs.valueOf(pref.getStringOrDefault(DEFAULT_TAB, "LK"))
            } catch (e: Exception) {
                TargetTabs.LK
            }
        }
        set(value) {
            pref.edit {
                // This round-trips only while TargetTabs.toString() returns the constant name that
                // valueOf in the getter reads.
                putString(DEFAULT_TAB, value.toString())
            }
        }

    // determine if app theme is light
    val isThemeLight
        get() = when (appTheme) {
            AppTheme.LIGHT -> true
            AppTheme.DARK -> false
            else -> context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
        }

    var isDevicePinUsed: Boolean
        get() = pref.getBoolean(DEVICE_PIN_USED, false)
        set(value) {
            pref.edit {
                putBoolean(DEVICE_PIN_USED, value)
            }
        }

    /**
     * Writes each setting's getter fallback in three separate edits.
     */
    fun clear() {
        defaultTab = TargetTabs.LK
        isDevicePinUsed = false
        appTheme = AppTheme.UNDEFINED
    }
}
