/*
 * Builds LkLotteryActivity directly and checks that the ticket count and the ticket list both
 * match the server's "lottery" tickets. Both values arrive asynchronously, so each is polled with
 * rule.await before it is asserted.
 */
package kg.o.nurtelecom.lottery

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.lottery.base.R
import kg.o.nurtelecom.lottery.lk.ui.LkLotteryActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.SettingsState
import launch.Screens

/** The subscriber's lottery screen, as the cmn_lottery link starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LkLotteryActivityTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun infoShowsTheServersTicketCountAndTicketsOpenTheList() {
        val screen = Robolectric.buildActivity(LkLotteryActivity::class.java).setup().get()
        // getValue throws if the server has no "lottery" entry, which fails the test before any
        // waiting.
        val total = SettingsState.of(rule.server).tickets.getValue("lottery").size
        val count = screen.findViewById<TextView>(R.id.tv_ticket_count)
        // Polls until the count loaded from the server is shown.
        rule.await { count.text.toString() == total.toString() }
        assertEquals(total.toString(), count.text.toString())

        Screens.press(screen.findViewById<View>(R.id.tickets))
        // The safe calls let the poll run before the list or its adapter exists.
        rule.await { screen.findViewById<RecyclerView>(R.id.rv_tickets)?.adapter?.itemCount == total }
        assertEquals(total, screen.findViewById<RecyclerView>(R.id.rv_tickets).adapter?.itemCount)
    }
}
