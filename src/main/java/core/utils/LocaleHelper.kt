package core.utils

import android.content.Context
import android.content.res.Configuration
import storage.prefs.AppPreferences
import java.util.Locale

/**
 * Applies the app language (AppPreferences.language) to a context. While no language is saved
 * the given default is used and nothing is written.
 */
object LocaleHelper {

    @JvmStatic
    @JvmOverloads
    fun onAttach(context: Context, defaultLanguage: String = Locale.getDefault().language): Context =
        updateResources(context, getLanguage(context, defaultLanguage))

    @JvmStatic
    @JvmOverloads
    fun getLanguage(context: Context, defaultLanguage: String = Locale.getDefault().language): String =
        AppPreferences(context).language.ifEmpty { defaultLanguage }

    @JvmStatic
    fun persistNewLanguage(context: Context, language: String) {
        AppPreferences(context).language = language
    }

    /** Saves the language and returns a context whose resources use it. */
    @JvmStatic
    fun getUpdatedConfigurationContext(context: Context, language: String): Context {
        persistNewLanguage(context, language)
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
