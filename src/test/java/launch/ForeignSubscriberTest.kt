/*
 * Drives the account tab as another operator's subscriber under Robolectric and follows the number
 * reservation from it. Each test opens MainActivity on the account tab through accountTab and
 * presses the get-number button. Robolectric only records the starts the app asks for, so each
 * recorded Intent is started by hand with Screens.start, and that passes the picked number along
 * to the next screen. Stored foreign-subscriber preferences are reset before every test. One test
 * reserves a free number and ends on the map, and the other picks a number on auction and ends on
 * its web link.
 */
package launch

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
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
import web_browser.simple.SimpleWebActivity
import java.time.Duration

/** The account tab of a signed-in user of another operator, and reserving one of the operator's numbers from it. */
@RunWith(RobolectricTestRunner::class)
class ForeignSubscriberTest {

    /**
     * Every test here runs against the server state TRY_FOREIGN_MSISDN, and accountTab relies on
     * it to show ForeignSubscriberFragment.
     */
    @get:Rule
    val rule = ServicesServerRule(OperatorState.TRY_FOREIGN_MSISDN)

    @Before
    fun unlockedWithoutReservation() {
        // Clearing the stored foreign-subscriber state before each test keeps one test's
        // reservation from reaching the next.
        ForeignSubsPreferences(rule.app).reset()
    }

    /** The account tab, once it offers the operator's free numbers. */
    private fun accountTab(): MainActivity {
        // Putting TargetTabs.LK under "SHOW_FRAGMENT" opens MainActivity straight on the account
        // tab.
        val main = Screens.start(MainActivity::class.java,
            Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.LK))
        Screens.waitUntil { main.supportFragmentManager.fragments.any { it is ForeignSubscriberFragment && it.isVisible } }
        // The button is waited for separately because it can show after the fragment becomes
        // visible. Each wait fails after waitUntil's 20 seconds.
        Screens.waitUntil { main.findViewById<View>(R.id.btn_get_number)?.isShown == true }
        return main
    }

    @Test
    fun aFreeNumberIsReservedFromTheAccountTab() {
        val main = accountTab()
        // The operator's bonus programme is not offered to another operator's subscriber: no slider, no bonus cell.
        assertFalse(main.findViewById<View>(R.id.bonus_slider_view).isShown || main.findViewById<View>(R.id.bonus_view).isShown)
        Screens.press(main.findViewById(R.id.btn_get_number))
        // nextStarted idles the main looper for two seconds and takes the recorded Intent. The !!
        // fails the test if nothing was asked for.
        val picked = Screens.nextStarted()!!
        assertEquals(NumberReservationActivity::class.java.name, picked.component?.className)

        val form = Screens.start(NumberReservationActivity::class.java, picked)
        Screens.awaitText(form, "+996 700 111 222")
        assertFalse(Screens.shows(form, form.getString(R.string.reservation_blocked_info)))
        Screens.tap(form, form.getString(R.string.reserve_number))
        var shown: Intent? = null
        // Duration.ZERO is used because waitUntil already idles 50 ms each round. The Intent is
        // kept through also because taking it removes it from the recorded starts.
        Screens.waitUntil { Screens.nextStarted(Duration.ZERO)?.also { shown = it } != null }
        val map = Screens.start(MapActivity::class.java, shown!!)
        Screens.awaitText(map, "+996 700 111 222")
        // The code the stand-in server gave the reservation.
        Screens.awaitText(map, "4711")
    }

    @Test
    fun aNumberOnAuctionShowsTheAuctionsLinkAndIsNotReserved() {
        val main = accountTab()
        // The picker's fourth number, 996700777777, is on auction.
        main.findViewById<NumberPicker>(R.id.np_phone_number_picker).value = 3
        Screens.press(main.findViewById(R.id.btn_get_number))
        val form = Screens.start(NumberReservationActivity::class.java, Screens.nextStarted()!!)
        Screens.awaitText(form, "+996 700 777 777", form.getString(R.string.number_in_auction))
        assertFalse(form.findViewById<View>(R.id.btn_reserve).isEnabled)
        val notice = form.findViewById<TextView>(R.id.tv_number_in_auction).text as Spanned
        // single() fails unless the notice holds exactly one ClickableSpan.
        val link = notice.getSpans(0, notice.length, ClickableSpan::class.java).single()
        assertEquals(form.getString(R.string.number_in_auction_p2),
            notice.subSequence(notice.getSpanStart(link), notice.getSpanEnd(link)).toString())
        // Calling the span's onClick plays a tap on the linked words, whose text the line above
        // checks.
        link.onClick(form.findViewById(R.id.tv_number_in_auction))
        assertEquals(SimpleWebActivity::class.java.name, Screens.nextStarted()?.component?.className)
    }
}
