/*
 * Starts the promotions list with the server's two promotions. The first test opens the first
 * promotion in its detail screen, marks all of them read and checks that the server stores both
 * ids and the counter changes. The second test adds a third promotion on the server and shows that
 * only a newly started list screen fetches it. Each step waits on the looper through
 * Screens.waitUntil.
 */
package kg.o.nurtelecom.ui.main.promotions

import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailActivity
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.SettingsState

/** Promotions and news as the menu starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PromotionsNewsActivityTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theServersPromotionsAreListedOpenInDetailAndAreAllMarkedRead() {
        val news = Screens.start(PromotionsNewsActivity::class.java)
        val list = news.findViewById<RecyclerView>(R.id.recyclerView)
        // A count of 2 alone is not enough: the first row must also have a bound view holder
        // before it can be pressed.
        Screens.waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        // The list leaves room for the screen's title above it.
        assertTrue(news.findViewById<android.view.View>(R.id.tb).height > 0)

        Screens.press(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The detail screen is started by hand from the intent the list screen asked for, so its
        // extras reach it as the list sent them.
        val detail = Screens.start(PromotionsDetailActivity::class.java, shadowOf(news).nextStartedActivity)
        Screens.waitUntil { Screens.texts(detail.window.decorView).any { it.contains("Double internet for the summer months.") } }
        // A picture promotion shows no video player.
        assertFalse(detail.findViewById<android.view.View>(R.id.video_player).isShown)

        Screens.press(news.findViewById<android.view.View>(R.id.tv_set_read))
        val read = SettingsState.of(rule.server).readPromotions
        // orEmpty stands for a number with no read promotions yet. The wait ends only when both
        // ids, 1 and 2, are stored.
        Screens.waitUntil { synchronized(rule.server.state) { read[rule.subscriber.msisdn].orEmpty().containsAll(listOf(1L, 2L)) } }
        val count = news.findViewById<android.widget.TextView>(R.id.tv_count)
        // The counter is compared with the app's "read" wording, not with a number.
        Screens.waitUntil { count.text.toString() == news.getString(R.string.read_promotions_text) }
    }

    @Test
    fun aPromotionAddedOnTheServerShowsAtTheNextFetch() {
        val news = Screens.start(PromotionsNewsActivity::class.java)
        val list = news.findViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }

        val server = SettingsState.of(rule.server)
        synchronized(rule.server.state) {
            // The fourth argument is null, and the last one is the current time.
            server.promotions.add(SettingsState.Promotion(3, "Roaming", "Internet abroad at home prices.", null, System.currentTimeMillis()))
        }
        // A new list screen is started because the first one has already fetched its list; its
        // count rising from 2 to 3 shows the new promotion came from this fetch.
        val again = Screens.start(PromotionsNewsActivity::class.java)
        Screens.waitUntil { again.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 3 }
    }
}
