/*
 * Starts WalletLotteryActivity through Screens.start. It checks that the shown ticket count and
 * the list opened from the tickets view match the server's "green-lottery" tickets, polling each
 * until it loads.
 */
package kg.o.nurtelecom.lottery

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.lottery.base.R
import kg.o.nurtelecom.lottery.wallet.ui.WalletLotteryActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SettingsState

/** The wallet's lottery screen, as the wallet's home starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WalletLotteryActivityTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun infoShowsTheServersTicketCountAndTicketsOpenTheList() {
        val screen = Screens.start(WalletLotteryActivity::class.java)
        // This screen reads the "green-lottery" entry, not the "lottery" entry used by the
        // subscriber's screen.
        val total = SettingsState.of(rule.server).tickets.getValue("green-lottery").size
        val count = screen.findViewById<TextView>(R.id.tv_ticket_count)
        Screens.waitUntil { count.text.toString() == total.toString() }

        Screens.press(screen.findViewById<View>(R.id.tickets))
        // The safe calls let the poll run before the list or its adapter exists.
        Screens.waitUntil { screen.findViewById<RecyclerView>(R.id.rv_tickets)?.adapter?.itemCount == total }
        assertEquals(total, screen.findViewById<RecyclerView>(R.id.rv_tickets).adapter?.itemCount)
    }
}
