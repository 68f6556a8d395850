package launch

import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsActivity
import org.junit.Assert.assertEquals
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
        settings.vb.bivHost.setText("127.0.0.1")
        settings.vb.btnConfirm.performClick()
        assertEquals("127.0.0.1", AppPreferences.getInstance(Screens.app).host.decrypt())
    }
}
