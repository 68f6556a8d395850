/*
 * Starts the main screen on the account tab, where the in-app push from the server appears, and
 * clicks the text "More" once it is shown. It then checks three results: the server records the
 * subscriber's push status as CLICKED, a PromotionsNewsActivity is among the screens the main
 * screen started, and the push sheet is gone.
 */
package kg.o.nurtelecom.ui.in_app_push

import android.content.Intent
import core.extension.securityManager
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.SettingsState

/** The in-app push that the account tab asks the server for, as the splash opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class InAppPushBottomSheetTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theServersPushIsShownAndItsButtonOpensItsLinkAndIsReportedClicked() {
        val main = Screens.start(MainActivity::class.java,
            Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.LK))
        Screens.waitUntil { Screens.clickText("More") }

        val statuses = SettingsState.of(rule.server).inAppStatuses
        // The status map is read under the lock on the server's state, and waitUntil retries until
        // the entry for this number reads CLICKED.
        Screens.waitUntil { synchronized(rule.server.state) { statuses[rule.subscriber.msisdn] == "CLICKED" } }
        // Drains every screen the main screen started, stopping at the first null, so the check
        // passes wherever the news screen falls in that list.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), PromotionsNewsActivity::class.java.name in started)
        // Looks one level down, in each top-level fragment's child fragments, and waits until none
        // of them is the push sheet.
        Screens.waitUntil { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is InAppPushBottomSheet } }
    }
}
