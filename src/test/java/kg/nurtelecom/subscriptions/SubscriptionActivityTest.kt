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
    private val cards get() = CardsState.of(rule.server)

    @Before
    fun addSubscription() {
        cards.subscriptions[rule.subscriber.msisdn] = mutableListOf(mutableMapOf<String, Any>(
            "id" to "taxi-1", "title" to "Taxi Pro", "status" to "NEW", "subscribed_payment_source" to 1,
            "can_edit" to true, "serviceId" to 100))
    }

    private fun open(): SubscriptionActivity {
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        SubscriptionActivity.start(wallet)
        return Screens.start(SubscriptionActivity::class.java, shadowOf(wallet).nextStartedActivity)
    }

    private fun Activity.shown() = Screens.texts(window.decorView)
    private fun Activity.await(what: String, done: () -> Boolean) = try { Screens.waitUntil(done) } catch (e: AssertionError) {
        throw AssertionError("waiting for $what; shows ${shown()}; finishing=$isFinishing; subscriptions ${cards.subscriptions}")
    }
    private fun Activity.click(id: Int) {
        findViewById<android.view.View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewSubscriptionIsConfirmedWithItsSmsCodeThenShowsItsDetailsAndIsCancelled() {
        val screen = open()
        screen.await("the list") { screen.shown().contains("Taxi Pro") }
        assertTrue(Screens.clickText("Taxi Pro"))
        screen.await("the confirmation") { screen.findViewById<android.view.View>(R.id.btn_confirm)?.isShown == true }
        screen.click(R.id.btn_confirm)
        screen.await("the payment source") { screen.shown().any { it.contains("E-wallet") } }
        screen.click(R.id.btn_confirm)
        screen.await("the code") { cards.pendingSubscriptions["taxi-1"] != null && screen.findViewById<android.view.View>(R.id.biv_otp) != null }
        screen.findViewById<com.fendatro.chili2.view.input.BaseInputView>(R.id.biv_otp).setText(cards.pendingSubscriptions["taxi-1"]!![1])
        screen.click(R.id.btn_confirm)
        screen.await("the result") { screen.shown().contains(screen.getString(R.string.go_to_yandex_desc)) }
        assertEquals("CONFIRMED", subscription()["status"])
        screen.finish()

        val again = open()
        again.await("the list again") { again.shown().contains("Taxi Pro") }
        assertTrue(Screens.clickText("Taxi Pro"))
        again.await("the details") { again.findViewById<android.view.View>(R.id.btn_cancel)?.isShown == true && again.shown().contains("Taxi Pro") }
        again.click(R.id.btn_cancel)
        assertTrue(Screens.clickText(again.getString(R.string.yes).uppercase()))
        again.await("the cancellation") { subscription()["status"] == "REJECTED" }
    }

    private fun subscription() = cards.subscriptions[rule.subscriber.msisdn]!!.single()
}
