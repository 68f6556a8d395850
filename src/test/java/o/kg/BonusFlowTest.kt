/*
 * Drives the bonus programme's screens end to end under Robolectric. Each test builds
 * BonusFlowActivity through its own createIntent, optionally at a starter page or a partner, then
 * waits for the text that the server's answers produce. The ServicesServerRule supplies the app,
 * the server state and the subscriber. Tests change that state, such as the set of numbers that
 * accepted the bonus terms, before they open the screens that read it. The payment test then
 * follows the bonus into the wallet's history, and the partner test follows the pay button and an
 * address on into the payment and map screens.
 */
package o.kg

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.kg.ui.BonusFlowActivity
import o.kg.ui.map.BonusPartnersOnMapFragment
import o.kg.ui.partners.PartnersListFragment
import o.map.ui.MapActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import launch.Screens
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kg.o.nurtelecom.ui.services.ServicesServerRule
import wallet.ui.payment.createPaymentIntent
import wallet.repository.walletTab
import wallet.ui.detailing.WalletDetailingActivity
import wallet.ui.payment.payInTheWallet

/** The bonus screens as the app opens BonusFlowActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BonusFlowTest {

    @get:Rule val rule = ServicesServerRule()

    /**
     * A getter, so rule.app is read at each use during the test rather than once, when the test
     * instance is built.
     */
    private val app get() = rule.app

    /**
     * setup() takes the activity through create, start and resume, so its views exist when it is
     * returned. With both arguments left null, the activity opens on the bonus home.
     */
    private fun open(starterPage: String? = null, partnerId: Int? = null) = Robolectric.buildActivity(
        BonusFlowActivity::class.java, BonusFlowActivity.createIntent(app, starterPage, partnerId)).setup().get()

    @Test
    fun `the bonus home shows the bonus balance`() {
        // awaitText waits for "120" to appear rather than asserting at once, because the balance
        // comes from the server after the screen is built.
        Screens.awaitText(open(), "120")
    }

    @Test
    fun `a payment to the operator's number earns a participant bonuses that the home counts for the month and year`() {
        val month = app.getString(R.string.bonuses_this_month)
        // Each call runs a full wallet payment of 70 to service 17, account "700123456", and
        // returns the result's root view. It is local so that the payments before and after
        // joining the programme are identical.
        fun pay() = payInTheWallet(rule.core.getAppPreferences(), app.createPaymentIntent { service(17L).details("700123456") }, "70").requireView()
        // Not a participant of the programme: the result, once drawn with its cards, shows no bonuses, and the home's rows stay hidden.
        val result = pay()
        // The "repeat" button shows that the result has finished drawing, so the missing "bonus
        // added" line below can't pass just because the cards are not shown yet.
        Screens.waitUntil { Screens.texts(result).contains(app.getString(R.string.repeat)) }
        assertFalse(Screens.texts(result).contains(app.getString(R.string.bonus_added)))
        // The home is waited on until its balance shows, so the month row is checked as absent
        // after loading, not before it.
        assertFalse(Screens.shows(open().also { Screens.awaitText(it, "120") }, month))
        // A participant earns 3 % of 70 som, at the partner "Nur", the mobile operator.
        rule.services.bonusTermsAccepted.add(rule.subscriber.msisdn)
        pay()
        val home = open()
        // 3 % of 70 is 2.10, shown as "2,10". The month row and the year row must each show that
        // sum beside their title, because the one earning payment falls in both periods.
        for ((row, title) in listOf(R.id.atcv_mounth to month, R.id.atcv_year to app.getString(R.string.bonuses_this_year))) {
            Screens.waitUntil(home, title) { Screens.texts(home.findViewById(row)).containsAll(listOf(title, "2,10")) }
        }
        // The wallet's history shows the bonus on the participant's payment alone.
        Screens.press(walletTab("1 360").findViewById<View>(R.id.history_container).findViewById(com.fendatro.chili2.R.id.tv_action))
        // The press opens the detailing screen, which rule.next returns as the next started
        // activity.
        val history = rule.next(WalletDetailingActivity::class.java)
        val rows = history.findViewById<RecyclerView>(R.id.rvDetalization)
        // Only the second payment earned, so a row starting "+2,10" is expected.
        Screens.waitUntil(history, "the bonus") { Screens.texts(rows).any { it.startsWith("+2,10") } }
        // Dragged up to its last row, the list shows no "+0,00" on the earlier payment.
        val seen = Screens.texts(rows).toMutableList()
        // Five upward drags of 150 pixels each, collecting texts after every drag. A RecyclerView
        // binds only the rows on screen, so without scrolling the earlier rows would never be
        // checked.
        repeat(5) { Screens.drag(rows, rows, -150f); seen += Screens.texts(rows) }
        // This shows the drags reached the end of the list, so seen covers every row, the
        // non-participant payment included.
        assertEquals(rows.adapter!!.itemCount - 1, (rows.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
        assertFalse(seen.toString(), seen.any { it.startsWith("+0,00") })
    }

    @Test
    fun `how to earn shows the programme's description`() {
        Screens.awaitText(open("HOW_TO_GET_BONUSES"), "bonus")
    }

    @Test
    fun `where to spend lists the partners and finds them by name`() {
        val activity = open("WHERE_TO_SPEND_BONUSES")
        Screens.awaitText(activity, "Coffee House")
        Screens.awaitText(activity, "Book Store")

        // The partners list sits inside the bonus nav host, so it is the host's primary navigation
        // fragment.
        val partners = activity.supportFragmentManager.findFragmentById(R.id.navhost_container_bonus)!!
            .childFragmentManager.primaryNavigationFragment as PartnersListFragment
        // The query goes straight to the fragment's search callback in upper case, so matching
        // must ignore case. Idling the main looper lets the filtered list be delivered before the
        // check.
        partners.onQueryTextChange("BOOK")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), listOf("Coffee House", "Book Store").map { name -> Screens.shows(activity, name) })
    }

    @Test
    fun `the operator's partner card pays with bonuses and opens its address on the map`() {
        rule.openAccount()
        val activity = open(partnerId = 1)
        Screens.awaitText(activity, "Chui Avenue 1")
        // With the partner's logo drawn (square, the window's width), "Pay with bonuses" still lies within the window.
        val logo = activity.findViewById<View>(R.id.img_partner_logo)
        // The window check below only means something once the logo has its final square size.
        // Before that the logo is smaller, and the button would fit anyway.
        Screens.waitUntil { logo.height == logo.width }
        val pay = activity.findViewById<View>(R.id.btn_action)
        Screens.press(pay)
        assertTrue(Screens.wholeInWindow(pay))
        val payment = shadowOf(activity).nextStartedActivity
        // The amount is read back as a serializable Double, so it is compared with 5.0 rather than
        // 5.
        assertEquals(listOf(5000L, 5.0), listOf(payment.getLongExtra("SERVICE_ID", 0), payment.getSerializableExtra("AMOUNT")))
        val addresses = activity.findViewById<RecyclerView>(R.id.rv_addresses)
        // Pressing the first address asks for MapActivity, which is built from that started intent
        // next.
        Screens.press(addresses.findViewHolderForAdapterPosition(0)!!.itemView)

        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(activity.getString(R.string.payment_places), map.supportActionBar!!.title)
        val partners = map.supportFragmentManager.findFragmentById(R.id.fl_container) as BonusPartnersOnMapFragment
        // The places come with the pin drawn from the partner's logo, which the server serves.
        Screens.waitUntil { partners.viewModel.partnersInfo.value != null }
        assertTrue(partners.viewModel.partnersInfo.value!!.first.map { it.address }.contains("Chui Avenue 1"))
    }
}
