/*
 * Drives the secret settings screen under Robolectric and checks what it stores in AppPreferences.
 * The first test types a host and confirms it. The second picks the dev and stage radio buttons in
 * turn, expects each to store a different host, then opens the about screen to check that its
 * settings button is hidden.
 */
package launch

import android.view.View
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.settings.about.AboutActivity
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.extension.decrypt
import storage.prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class SecretSettingsTest {

    @Test
    fun theHostTypedInIsWhereTheAppGoes() {
        val settings = Screens.start(SecretSettingsActivity::class.java)
        assertTrue(settings.vb.tdDomain.height > 1) // the host's title, below the fields before
        settings.vb.bivHost.setText("127.0.0.1")
        Screens.press(settings.vb.btnConfirm)
        // The host is kept encrypted, so it is decrypted before being compared with the typed
        // text.
        assertEquals("127.0.0.1", AppPreferences.getInstance(Screens.app).host.decrypt())
    }

    @Test
    fun theHostSwitcherSetsTheHostAndTheAboutScreenHidesItFromAUser() {
        val settings = Screens.start(SecretSettingsActivity::class.java)
        // Presses the radio button with the given id, waits out the confirm button's guard,
        // confirms, and returns the stored host as kept, without decrypting it.
        fun choose(id: Int): String {
            Screens.press(settings.findViewById<View>(id))
            Thread.sleep(1_100) // the confirm button takes one click a second
            Screens.press(settings.vb.btnConfirm)
            return AppPreferences.getInstance(Screens.app).host
        }
        // The arguments run left to right, so dev is chosen first and stage second, and the stored
        // values must differ.
        assertNotEquals(choose(R.id.rb_dev), choose(R.id.rb_stage))
        // isShown is false when the view or any parent is not visible, which is how the button is
        // hidden from a user.
        assertFalse(Screens.start(AboutActivity::class.java).findViewById<View>(R.id.btn_settings).isShown)
    }
}
