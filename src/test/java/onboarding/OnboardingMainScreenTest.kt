/*
 * Checks that the main screen, opened on the personal-account tab, stores only the onboarding
 * hints the server has not yet recorded as shown to the subscriber's number. The server's record
 * is edited under its state lock before the screen starts. The hints database singleton is cleared
 * before each test.
 */
package onboarding

import android.content.Intent
import core.extension.securityManager
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import onboarding.model.HintTypes
import onboarding.model.OnboardingHint
import onboarding.storage.OnboardingHintsDatabase
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SettingsState

/** The onboarding hints as the main screen loads them when the splash opens it, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingMainScreenTest {

    @get:Rule val rule = ServicesServerRule()

    /** The database is kept in a static field, made on another test's application. */
    @Before
    fun dropDatabase() {
        // Because the field is static, set(null, null) clears it, and the next getInstance builds
        // a new database on this test's app.
        OnboardingHintsDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * A hint counts as cached when the DAO reports at least one matching row.
     */
    private fun cached(hint: HintTypes) =
        OnboardingHintsDatabase.getInstance(rule.app).hintsDao().checkIfHintExists(OnboardingHint(hint.value)).blockingGet() > 0

    @Test
    fun theMainScreenKeepsTheHintsNotYetShownToTheNumber() {
        // The edit holds the state's monitor so it doesn't interleave with another thread using
        // the same state.
        synchronized(rule.server.state) {
            SettingsState.of(rule.server).shownHints[rule.subscriber.msisdn] = mutableSetOf(HintTypes.WA_CATALOG.value)
        }
        Screens.start(MainActivity::class.java, Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.LK))
        // Once LK_PERSONAL_QR appears the hints have loaded, so WA_CATALOG's absence below is not
        // just loading still under way.
        Screens.waitUntil { cached(HintTypes.LK_PERSONAL_QR) }
        assertFalse(cached(HintTypes.WA_CATALOG))
    }
}
