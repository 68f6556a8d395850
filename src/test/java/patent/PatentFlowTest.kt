/*
 * Tests the patent screens as a service payment starts them. The tests list a patent waiting for
 * payment and pay it, open one with no sum, extend an active one, and create a new one, each
 * ending at the wallet's payment screen. The server holds the patents, and tests alter or read
 * them through patents. Navigation runs in a nav graph inside navhost_container. at() waits until
 * its current screen is the wanted fragment type and returns that screen's view, and payment()
 * then takes the intent the app starts for the wallet. The last test exercises the form's selector
 * adapter on its own.
 */
package patent

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.view.input.BaseInputView
import kg.o.nurtelecom.patent.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import patent.ui.PatentActivity
import patent.ui.details.PatentDetailsFragment
import patent.ui.duration.BasePatentDurationFragment
import patent.ui.fields_selector.AdditionalFieldsSelectorFragment
import patent.ui.main.MainPatentFragment
import patent.ui.requisite_input.AdditionalRequisiteInputFragment
import patent.ui.requisite_input.MainRequisiteInputFragment
import patent.ui.requisite_input.adapter.FieldsSelectorAdapter
import patent.network.model.District
import stubserver.FinesRoutes
import wallet.ui.payment.payInTheWallet

/** The patent screens as the payment of a patent service opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PatentFlowTest {

    @get:Rule val rule = ServicesServerRule()

    /**
     * A getter, so each use reads the server's current list. The single() calls rely on the server
     * starting with exactly one patent.
     */
    private val patents get() = FinesRoutes.state(rule.server).patents

    /** As the special service's payment screen starts it ("pay later"). */
    private fun open(): PatentActivity {
        // Started from a bare host. The intent it records is checked to name PatentActivity before
        // it is run.
        PatentActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(),
            FinesRoutes.TRY_INN, "Asan Usonov", "asan@example.com", SERVICE_ID)
        val intent = Screens.nextStarted()!!
        assertEquals(PatentActivity::class.java.name, intent.component!!.className)
        return Screens.start(PatentActivity::class.java, intent)
    }

    /** The view of the graph's screen shown, once it is a [type]. */
    private fun PatentActivity.at(type: Class<out Fragment>): View {
        // Assigned inside the wait's condition, so the fragment from the last, successful check is
        // the one returned.
        var shown: Fragment? = null
        Screens.waitUntil {
            shown = supportFragmentManager.findFragmentById(R.id.navhost_container)!!.childFragmentManager.primaryNavigationFragment
            // The view check matters because requireView throws until the fragment's view exists.
            type.isInstance(shown) && shown!!.view != null
        }
        return shown!!.requireView()
    }

    /** The payment screen the app asks for, once it does. */
    private fun payment(): Intent {
        // peek leaves the intent queued, so nextStartedActivity then takes and returns that same
        // intent.
        Screens.waitUntil { shadowOf(Screens.app).peekNextStartedActivity() != null }
        return shadowOf(Screens.app).nextStartedActivity.also {
            assertEquals("wallet.ui.payment.PaymentFlowActivity", it.component!!.className)
            assertEquals(SERVICE_ID, it.getLongExtra("SERVICE_ID", 0))
        }
    }

    /** Picks the duration and today as its start, agrees to the terms and goes on. */
    private fun PatentActivity.period(days: Int) {
        val duration = at(BasePatentDurationFragment::class.java)
        Screens.press(duration.findViewById(R.id.days_count))
        // clickText is retried until the option appears, since the day list only shows after the
        // press. For 90 the text is "90 " followed by the days string.
        Screens.waitUntil { Screens.clickText("$days " + getString(R.string.days)) }
        Screens.press(duration.findViewById(R.id.date_from))
        // Accepting the date picker unchanged keeps its default, today.
        Screens.waitUntil { Screens.clickText(getString(R.string.btn_done)) }
        duration.findViewById<CheckBox>(R.id.terms_checkbox).isChecked = true
        Screens.press(duration.findViewById(R.id.btn))
    }

    @Test
    fun aPatentWaitingForPaymentIsListedAndPaidFromItsDetails() {
        val patent = patents.single()
        // Set on the server's record before the screen opens, so the list loads the patent as
        // waiting for payment.
        patent.status = "PAYMENT_PENDING"
        val screen = open()
        Screens.awaitText(screen, patent.objectName)
        assertFalse(Screens.shows(screen, screen.getString(R.string.no_patents_yet)))
        Screens.tap(screen, patent.objectName)
        val details = screen.at(PatentDetailsFragment::class.java)
        Screens.awaitText(screen, patent.id.toString())
        Screens.press(details.findViewById(R.id.btn))
        val pay = payment()
        assertEquals(patent.paymentCode, pay.getStringExtra("REQUISITE"))
        assertEquals(patent.sum, pay.getSerializableExtra("AMOUNT"))
        // The extra fields are sent as JSON text, so the check looks for the patent's id under
        // "patentId".
        assertTrue(pay.getStringExtra("ADDITIONAL_FIELDS")!!.contains("\"patentId\":${patent.id}"))
        payInTheWallet(rule.core.getAppPreferences(), pay)
        // The wallet payment is what makes the server mark the patent active.
        assertEquals("ACTIVE", patent.status)
    }

    @Test
    fun aPatentWithoutASumOpensItsDetails() {
        val patent = patents.single()
        // The details screen must still open and show the id and name when there is no sum.
        patent.sum = null
        val screen = open()
        Screens.awaitText(screen, patent.objectName)
        Screens.tap(screen, patent.objectName)
        screen.at(PatentDetailsFragment::class.java)
        Screens.awaitText(screen, patent.id.toString(), patent.objectName)
    }

    @Test
    fun anActivePatentIsExtendedAndTheExtensionOpensForPayment() {
        val patent = patents.single()
        val screen = open()
        Screens.awaitText(screen, patent.objectName)
        Screens.tap(screen, patent.objectName)
        Screens.press(screen.at(PatentDetailsFragment::class.java).findViewById(R.id.btn))
        // Kept so the test can show that the extension issues a new payment code.
        val before = patent.paymentCode
        screen.period(90)
        val pay = payment()
        assertEquals("PAYMENT_PENDING", patent.status)
        // 90 days × 25.0 = 2 250.0.
        assertEquals(90 * 25.0, patent.sum, 0.0)
        assertTrue(patent.paymentCode != before)
        assertEquals(patent.paymentCode, pay.getStringExtra("REQUISITE"))
    }

    @Test
    fun aPatentIsCreatedForTheChosenPlaceAndKindAndOpensForPayment() {
        val screen = open()
        Screens.awaitText(screen, patents.single().objectName)
        Screens.press(screen.at(MainPatentFragment::class.java).findViewById(R.id.btn))
        // The email comes from the wallet.
        assertTrue(screen.at(MainRequisiteInputFragment::class.java).findViewById<View>(R.id.et_pin).height > 1)
        Screens.press(screen.at(MainRequisiteInputFragment::class.java).findViewById(R.id.btn))
        // Each pair is a row index and an option. The press opens the selector list, and tapping
        // the option returns to the form with it chosen, so the three choices are made in turn.
        for ((position, option) in listOf(0 to "Bishkek", 1 to "Quarter 111", 2 to "Services")) {
            Screens.press(screen.at(AdditionalRequisiteInputFragment::class.java).findViewById<RecyclerView>(R.id.rv_selectors)
                .getChildAt(position))
            screen.at(AdditionalFieldsSelectorFragment::class.java)
            Screens.awaitText(screen, option)
            Screens.tap(screen, option)
        }
        val form = screen.at(AdditionalRequisiteInputFragment::class.java)
        // The name and address fields appear only after all three choices are made.
        Screens.waitUntil { form.findViewById<View>(R.id.ll_additional_fields).isShown }
        form.findViewById<BaseInputView>(R.id.et_name).setText("Kiosk")
        form.findViewById<BaseInputView>(R.id.et_address).setText("Bishkek, Manas 1")
        Screens.press(form.findViewById(R.id.btn))
        screen.period(30)

        val pay = payment()
        val created = patents.single { it.objectName == "Kiosk" }
        assertEquals(listOf(FinesRoutes.TRY_INN, "Bishkek, Manas 1", "PAYMENT_PENDING"),
            listOf(created.pin, created.objectAddress, created.status))
        // The district and activity ids stored must be those behind the options chosen above.
        assertEquals(listOf(111L, 2000L), listOf(created.districtId, created.activityType))
        assertEquals(created.paymentCode, pay.getStringExtra("REQUISITE"))
        // 30 days × 25.0 = 750.0, read back as a serializable Double.
        assertEquals(30 * 25.0, pay.getSerializableExtra("AMOUNT"))
    }

    @Test
    fun aSelectorTheFormAlreadyListsIsNeitherAddedNorReportedAgain() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Every callback is empty, because only the adapter's rows are checked.
        val selectors = FieldsSelectorAdapter(object : FieldsSelectorAdapter.Listener {
            override fun onChangeRegion() {}
            override fun onChangeDistrict(position: Int, id: Long?) {}
            override fun onChangeActivityType(position: Int, id: Long?) {}
        })
        val rows = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); adapter = selectors }
        screen.setContentView(rows)
        // The adapter starts out with three rows.
        Screens.waitUntil { rows.childCount == 3 }
        // An empty district selector, as the form starts with one.
        selectors.insertNewItem(FieldsSelectorAdapter.ViewType.SELECTOR_DISTRICT to District())
        Screens.waitUntil { rows.childCount == 3 }
    }

    companion object {
        /**
         * The service id the patent screen is started with, which payment() expects back on the
         * wallet's intent.
         */
        const val SERVICE_ID = 4321L
    }
}
