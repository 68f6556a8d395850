/*
 * Runs one subscription from the list through confirmation, payment source and SMS code, then
 * reopens the list and cancels it. After each step it checks the record held in the server's
 * CardsState. The @Before hook seeds one NEW subscription under the rule's subscriber msisdn.
 * open() starts the screen as the wallet does and returns the launched activity. subscription()
 * reads that same record back, so status changes made by the server show up in the assertions. The
 * second open() builds a fresh screen that loads the list again.
 */
package kg.nurtelecom.subscriptions

import android.app.Activity
import kg.nurtelecom.subscriptions.ui.SubscriptionActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.CardsState

/** The subscriptions as the wallet opens them (SubscriptionActivity.start), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    @get:Rule
    val rule = ServicesServerRule()
    /**
     * A getter, so every use looks the state up from rule.server again rather than holding one
     * object made when the test class was built.
     */
    private val cards get() = CardsState.of(rule.server)

    @Before
    fun addSubscription() {
        // Keyed by the subscriber's msisdn, the same key subscription() reads. The map is mutable,
        // and the later assertions read its status as changed to CONFIRMED and then REJECTED.
        cards.subscriptions[rule.subscriber.msisdn] = mutableListOf(mutableMapOf<String, Any>(
            "id" to "taxi-1", "title" to "Taxi Pro", "status" to "NEW", "subscribed_payment_source" to 1,
            "can_edit" to true, "serviceId" to 100))
    }

    private fun open(): SubscriptionActivity {
        // A bare Activity plays the caller; start() only records the intent on it.
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        SubscriptionActivity.start(wallet)
        // The recorded intent is taken from the caller's shadow and launched through
        // Screens.start, so the extras set by start() reach the screen.
        return Screens.start(SubscriptionActivity::class.java, shadowOf(wallet).nextStartedActivity)
    }

    private fun Activity.click(id: Int) {
        Screens.press(findViewById<android.view.View>(id))
        // Idling the main looper runs the work the press posted, such as navigation or dialogs,
        // before the next check looks at the views.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewSubscriptionIsConfirmedWithItsSmsCodeThenShowsItsDetailsAndIsCancelled() {
        val screen = open()
        Screens.waitUntil(screen, "the list") { Screens.texts(screen.window.decorView).contains("Taxi Pro") }
        assertTrue(Screens.clickText("Taxi Pro"))
        Screens.waitUntil(screen, "the confirmation") { screen.findViewById<android.view.View>(R.id.btn_confirm)?.isShown == true }
        screen.click(R.id.btn_confirm)
        Screens.waitUntil(screen, "the payment source") { Screens.texts(screen.window.decorView).any { it.contains("E-wallet") } }
        screen.click(R.id.btn_confirm)
        // The pending entry exists only once the server has issued a code, and the OTP input must
        // be inflated because the code is typed into it next.
        Screens.waitUntil(screen, "the code") { cards.pendingSubscriptions["taxi-1"] != null && screen.findViewById<android.view.View>(R.id.biv_otp) != null }
        // Element 1 of the pending entry is taken as the code the server expects.
        val code = cards.pendingSubscriptions["taxi-1"]!![1]
        // A wrong code is refused on the screen; the right one then confirms.
        screen.findViewById<com.fendatro.chili2.view.input.BaseInputView>(R.id.biv_otp).setText(if (code == "1111") "2222" else "1111")
        screen.click(R.id.btn_confirm)
        Screens.awaitText(screen, screen.getString(R.string.incorrect_otp))
        rule.pause()
        screen.findViewById<com.fendatro.chili2.view.input.BaseInputView>(R.id.biv_otp).setText(code)
        screen.click(R.id.btn_confirm)
        Screens.waitUntil(screen, "the result") { Screens.texts(screen.window.decorView).contains(screen.getString(R.string.go_to_yandex_desc)) }
        // The status is read from the server's record, not from the screen.
        assertEquals("CONFIRMED", subscription()["status"])
        screen.finish()

        val again = open()
        Screens.waitUntil(again, "the list again") { Screens.texts(again.window.decorView).contains("Taxi Pro") }
        assertTrue(Screens.clickText("Taxi Pro"))
        Screens.waitUntil(again, "the details") { again.findViewById<android.view.View>(R.id.btn_cancel)?.isShown == true && Screens.texts(again.window.decorView).contains("Taxi Pro") }
        again.click(R.id.btn_cancel)
        // The dialog's confirm button is matched by the upper-cased yes string, the form in which
        // the button shows it.
        assertTrue(Screens.clickText(again.getString(R.string.yes).uppercase()))
        // Cancellation is confirmed by polling the server record until its status becomes
        // REJECTED.
        Screens.waitUntil(again, "the cancellation") { subscription()["status"] == "REJECTED" }
    }

    /**
     * Fails the test if the msisdn has no list, or if the list holds anything other than exactly
     * one subscription.
     */
    private fun subscription() = cards.subscriptions[rule.subscriber.msisdn]!!.single()
}
