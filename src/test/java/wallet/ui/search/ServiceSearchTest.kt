/*
 * Drives the wallet tab's service search from its search button through to a payment. The test
 * signs in an identified wallet and opens the search activity from the intent the button started.
 * It types a query and waits until the result rows before the add-service row match three expected
 * titles. It then taps one of them and checks that the payment flow opens its requisite screen for
 * service 17. Screens carries each step to the next: nextStarted returns the intent that was just
 * started, and waitUntil holds each step back until the views it reads are ready.
 */
package wallet.ui.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.wallet.R
import launch.Screens
import o.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import wallet.repository.identifiedWallet
import wallet.repository.walletTab
import wallet.ui.payment.PaymentFlowActivity
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragment
import wallet.ui.payment.requisite_input.ServiceRequisiteInputFragmentArgs

/** The wallet tab's service search, against the stand-in server's catalogue. */
@RunWith(RobolectricTestRunner::class)
class ServiceSearchTest {

    /**
     * The test calls identifiedWallet and pause on this rule.
     */
    @get:Rule val rule = ServicesServerRule()

    @Test
    fun aTypedQueryFindsTheServiceAndItOpensItsPayment() {
        rule.identifiedWallet()
        val main = walletTab()
        // Pausing before a press keeps it clear of the app's single-click guard, as the chat
        // test's tap helper notes.
        rule.pause()
        Screens.press(main.findViewById<View>(R.id.btn_search))
        // The activity is built from the intent the button started, so it gets the same extras;
        // the !! fails the test if the button started nothing.
        val search = Robolectric.buildActivity(SearchActivity::class.java, Screens.nextStarted()!!).setup().get()
        // The SearchView's inner text field may not be inflated yet, and setText on a null lookup
        // would throw.
        Screens.waitUntil { search.findViewById<EditText>(R.id.search_src_text) != null }
        search.findViewById<EditText>(R.id.search_src_text).setText("Mobile")

        // The results shown before the request row: the sub-category, service 17 and the category from its own
        // table, once (its row among the services is hidden from search).
        val list = search.findViewById<RecyclerView>(R.id.list)
        // The lambda reads the list again on each poll. takeWhile stops at the first row that
        // reads as the add-service string, so that row and everything after it are left out.
        val found = { Screens.texts(list).takeWhile { it != search.getString(R.string.add_service) } }
        Screens.waitUntil(search, "the services found by \"Mobile\"") {
            // List equality checks order and count, so a second copy of the category row would
            // fail here.
            found() == listOf("All mobile operators", "Mobile operator", "Mobile operators")
        }

        rule.pause()
        assertTrue(Screens.clickText("Mobile operator"))
        val payment = Screens.nextStarted()!!
        // Only the class name is checked; the same intent is then used to start the flow.
        assertEquals(PaymentFlowActivity::class.java.name, payment.component?.className)
        val flow = Screens.start(PaymentFlowActivity::class.java, payment)
        // The current navigation destination is the host fragment's primary child, and it is
        // looked up again on each call because it changes as the graph navigates.
        val shown = { flow.supportFragmentManager.findFragmentById(R.id.navhost_container_payment)
            ?.childFragmentManager?.primaryNavigationFragment }
        Screens.waitUntil(flow, "the requisite screen") { (shown() as? ServiceRequisiteInputFragment)?.view != null }
        // The chosen service travels in the fragment's navigation arguments. If none was passed,
        // service?.id gives null and the equality fails.
        assertEquals(17L, ServiceRequisiteInputFragmentArgs.fromBundle(shown()!!.requireArguments()).paymentInputData.service?.id)
    }
}
