/*
 * Starts the notification centre, which lists the senders "Operator" and "Wallet" from the server.
 * The first test opens the first sender's notifications, waits for the server to store ids 1 and 2
 * as read, and follows the link in the second message to the promotions screen. The second test
 * opens search from the menu and checks that the query "payment" lists one matching notification.
 */
package kg.o.nurtelecom.ui.notifications

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import o.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.SettingsState

/** The notification centre as the menu starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterActivityTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aSendersNotificationsAreShownReadAndTheirLinkOpensItsScreen() {
        val screen = Screens.start(NotificationCenterActivity::class.java)
        // A function, so each waitUntil try reads the texts on screen afresh.
        val shown = { Screens.texts(screen.window.decorView) }
        Screens.waitUntil { shown().containsAll(listOf("Operator", "Wallet")) }

        // A cell takes taps on its inner surface.
        val sender = screen.findViewById<RecyclerView>(R.id.rv_container).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        Screens.press(sender.getChildAt(0))
        // Opening a sender shows its messages, one of them starting with "Promotions of the week".
        Screens.waitUntil { shown().any { it.startsWith("Promotions of the week") } }
        val read = SettingsState.of(rule.server).readNotifications
        Screens.waitUntil { synchronized(rule.server.state) { read[rule.subscriber.msisdn].orEmpty().containsAll(listOf(1L, 2L)) } }

        // The message at position 1 of the same list has exactly one clickable span, and single()
        // fails otherwise. Its onClick is called directly and must start the promotions screen.
        val message = screen.findViewById<RecyclerView>(R.id.rv_container).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<TextView>(R.id.tv_message_contents)
        val text = message.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(message)
        assertEquals(PromotionsNewsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aSearchListsTheServersNotificationsThatMatch() {
        val screen = Screens.start(NotificationCenterActivity::class.java)
        Screens.waitUntil { Screens.texts(screen.window.decorView).contains("Operator") }
        shadowOf(screen).clickMenuItem(R.id.action_search)
        // The search screen is started from the intent that clicking the search menu item asked
        // for.
        val search = Screens.start(SearchActivity::class.java, shadowOf(screen).nextStartedActivity)

        search.onQueryTextChange("payment")
        val list = search.findViewById<RecyclerView>(R.id.list)
        Screens.waitUntil {
            // The list is measured and laid out at exactly 1000 by 2000 on each try, so that it
            // binds rows for its results before their texts are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 2000)
            Screens.texts(list).any { it.contains("Payment of 100 som done.") }
        }
        // Only one of the server's notifications matches "payment".
        assertEquals(1, list.adapter?.itemCount)
    }
}
