package launch

import android.content.Intent
import android.view.View
import core.extension.securityManager
import core.local_storage.ForeignSubsPreferences
import core.model.TargetTabs
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberFragment
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import o.map.ui.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import java.time.Duration

/** The account tab of a signed-in user of another operator, and reserving one of the operator's numbers from it. */
@RunWith(RobolectricTestRunner::class)
class ForeignSubscriberTest {

    @get:Rule
    val rule = ServicesServerRule(OperatorState.TRY_FOREIGN_MSISDN)

    @Before
    fun unlockedWithoutReservation() {
        ForeignSubsPreferences(rule.app).reset()
    }

    @Test
    fun aFreeNumberIsReservedFromTheAccountTab() {
        val main = Screens.start(MainActivity::class.java,
            Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.LK))
        Screens.waitUntil { main.supportFragmentManager.fragments.any { it is ForeignSubscriberFragment && it.isVisible } }
        Screens.waitUntil { main.findViewById<View>(R.id.btn_get_number)?.isShown == true }
        Screens.press(main.findViewById(R.id.btn_get_number))
        val picked = Screens.nextStarted()!!
        assertEquals(NumberReservationActivity::class.java.name, picked.component?.className)

        val form = Screens.start(NumberReservationActivity::class.java, picked)
        Screens.awaitText(form, "+996 700 111 222")
        assertFalse(Screens.shows(form, form.getString(R.string.reservation_blocked_info)))
        Screens.tap(form, form.getString(R.string.reserve_number))
        var shown: Intent? = null
        Screens.waitUntil { Screens.nextStarted(Duration.ZERO)?.also { shown = it } != null }
        val map = Screens.start(MapActivity::class.java, shown!!)
        Screens.awaitText(map, "+996 700 111 222")
        // The code the stand-in server gave the reservation.
        Screens.awaitText(map, "4711")
    }
}
