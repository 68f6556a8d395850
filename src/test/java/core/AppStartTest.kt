/*
 * Robolectric tests of App start-up. Saved theme and language settings must be applied when
 * onCreate runs again, and the installation id must survive it. The RxJava global error handler
 * must drop undeliverable errors but rethrow others.
 */
package core

import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import core.local_storage.SettingsPreference
import core.utils.LocaleHelper
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.prefs.AppPreferences
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Under Robolectric the application object is the app's own App class, so it can be cast and
     * restarted.
     */
    private val app: App get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun `start-up applies the saved theme and language and keeps one installation id`() {
        // The installation id must already be non-empty when first read, before this onCreate
        // call.
        val firstId = AppPreferences(app).appInstallationId
        assertTrue(firstId.isNotEmpty())

        SettingsPreference(app).appTheme = SettingsPreference.AppTheme.DARK
        AppPreferences(app).language = "ky"
        // onCreate runs again after the settings are saved, so it reads the new values.
        app.onCreate()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(firstId, AppPreferences(app).appInstallationId)
        // Even with "en" passed as the default, onAttach must return a context in the saved
        // language.
        assertEquals("ky", LocaleHelper.onAttach(app, "en").resources.configuration.locales[0].language)
    }

    @Test
    fun `undeliverable Rx errors are swallowed and others still reach the thread`() {
        // A wrapped IOException arriving after disposal passes through without throwing.
        RxJavaPlugins.getErrorHandler()!!.accept(UndeliverableException(IOException("late")))
        // Any other error is rethrown by the handler, which runCatching captures.
        val thrown = runCatching { RxJavaPlugins.getErrorHandler()!!.accept(IllegalStateException("bug")) }
        assertTrue(thrown.exceptionOrNull() is IllegalStateException)
    }
}
