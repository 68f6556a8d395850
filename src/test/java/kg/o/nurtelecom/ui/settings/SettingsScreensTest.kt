package kg.o.nurtelecom.ui.settings

import android.view.View
import android.widget.CompoundButton
import com.fendatro.chili2.view.cells.ToggleCellView
import com.fendatro.chili2.view.input.BaseInputView
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.settings.about.AboutActivity
import kg.o.nurtelecom.ui.settings.confirmed_conditions.UseTermConfirmedActivity
import kg.o.nurtelecom.ui.settings.safety.SafetyActivity
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsActivity
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileActivity
import core.pdf_viewer.PdfViewerActivity
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.SettingsState
import storage.prefs.AppPreferences

/** The settings screens as the menu starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Before
    fun unlock() {
        rule.app.securityManager.resetLockState()
    }

    @Test
    fun theWalletVisibilitySwitchHidesTheWalletFromSearchOnTheServer() {
        val screen = Screens.start(SafetyActivity::class.java)
        val visibility = screen.findViewById<ToggleCellView>(R.id.ts_wallet_visibility)
        Screens.waitUntil { visibility.isChecked() }

        // A cell takes taps on its inner surface.
        visibility.getChildAt(0).performClick()
        val hidden = SettingsState.of(rule.server).hiddenWallets
        Screens.waitUntil { synchronized(rule.server.state) { hidden.contains(rule.subscriber.msisdn) } }
    }

    @Test
    fun theEditedNameIsSavedOnTheServer() {
        rule.subscriber.firstName = "Aibek"
        // The profile screen reads the account that the home screen keeps.
        Screens.start(MainActivity::class.java)
        val screen = Screens.start(UserProfileActivity::class.java)
        val name = screen.findViewById<BaseInputView>(R.id.et_profile_name)
        Screens.waitUntil { name.inputText == "Aibek" }

        name.setText("Bakyt")
        shadowOf(screen).clickMenuItem(R.id.profile_save)
        Screens.waitUntil { screen.isFinishing }
        assertEquals("Bakyt", rule.subscriber.firstName)
    }

    @Test
    fun aChosenLanguageIsSentToTheServerAndKept() {
        val screen = Screens.start(SwitchSettingsActivity::class.java)
        screen.findViewById<CompoundButton>(R.id.rb_kyrgyz).performClick()
        Screens.waitUntil { rule.subscriber.language == "ky" }
        Screens.waitUntil { AppPreferences(Screens.app).language == "ky" }
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheLegalDocuments() {
        val about = Screens.start(AboutActivity::class.java)
        assertTrue(Screens.texts(about.window.decorView).any { it.contains("3.55.5") })

        about.findViewById<View>(R.id.tv_limits).performClick()
        val limits = shadowOf(about).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, limits.component?.className)
        assertEquals(about.getString(R.string.limits), limits.getStringExtra("EXTRA_TITLE"))

        about.findViewById<View>(R.id.tv_use_term).performClick()
        val terms = Screens.start(UseTermConfirmedActivity::class.java, shadowOf(about).nextStartedActivity)
        assertEquals(terms.getString(R.string.agreements_and_offers), terms.supportActionBar?.title)
    }
}
