/*
 * Drives the government services screens as the wallet opens them, against the rule's server, and
 * checks what that server stores under FinesRoutes. services() opens the list with
 * FinesRoutes.TRY_INN. request() then picks a service, fills the form after its pre-filled
 * taxpayer field and sends it. next() checks each newly started screen's class before launching
 * it, so the tests follow the real chain of started intents. The car-check test compares the shown
 * fines with the server's unpaid ones. The certificate test reopens the request from My requests
 * and pays it.
 */
package kg.o.gov_service

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import kg.o.gov_service.custom.InputFieldView
import kg.o.gov_service.ui.car_check.CarCheckActivity
import kg.o.gov_service.ui.list.GovServicesActivity
import kg.o.gov_service.ui.request_info.RequestedServiceInfoActivity
import kg.o.gov_service.ui.request_service.RequestServiceActivity
import kg.o.gov_service.ui.requests.GovServiceRequestsActivity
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
import stubserver.FinesRoutes
import wallet.ui.payment.payInTheWallet

/** The government services as the wallet's services list opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GovServicesFlowTest {

    @get:Rule val rule = ServicesServerRule()

    /**
     * Re-read on every access. orEmpty() turns a missing msisdn into an empty list, so single()
     * fails on the count instead of on null.
     */
    private val requests get() = FinesRoutes.state(rule.server).requests[rule.subscriber.msisdn].orEmpty()

    /**
     * Comparing the class name first makes a wrong screen fail here, with both names in the
     * message, rather than later as a cast error.
     */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = Screens.nextStarted()!!
        assertEquals(type.name, intent.component!!.className)
        return Screens.start(type, intent)
    }

    /** The wallet's main screen hands the subscriber's taxpayer number in. */
    private fun services(): GovServicesActivity {
        GovServicesActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), FinesRoutes.TRY_INN)
        return next(GovServicesActivity::class.java)
    }

    /**
     * Walks the view tree depth-first in child order, so fields[0] is the first input on the form.
     */
    private fun inputs(view: View): List<InputFieldView> = when (view) {
        is InputFieldView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens [service] from the list and fills the form's empty fields with [values], in order. */
    private fun request(service: String, vararg values: String) {
        val list = services()
        Screens.awaitText(list, service)
        Screens.tap(list, service)
        val form = next(RequestServiceActivity::class.java)
        // Waits for one field per value plus the pre-filled taxpayer field. For example, the
        // certificate request passes one value, so it waits for 2 fields.
        Screens.waitUntil { inputs(form.window.decorView).size == values.size + 1 }
        val fields = inputs(form.window.decorView)
        // The taxpayer number comes filled from the wallet.
        assertEquals(FinesRoutes.TRY_INN, fields[0].getValue())
        // drop(1) skips the pre-filled field, and zip pairs the rest with values in order,
        // stopping at the shorter list.
        fields.drop(1).zip(values).forEach { (field, value) -> field.setText(value) }
        Screens.press(form.findViewById<View>(R.id.btn_check))
        // The form finishing marks the request as sent. Each test then takes the next started
        // screen with next().
        Screens.waitUntil { form.isFinishing }
    }

    @Test
    fun aCarCheckShowsTheCarAndItsUnpaidFines() {
        request("Car check", FinesRoutes.TRY_PLATE)
        // The server keeps the typed plate under the govPlate key.
        assertEquals(FinesRoutes.TRY_PLATE, requests.single().fields["govPlate"])

        val check = next(CarCheckActivity::class.java)
        Screens.awaitText(check, "Camry")
        assertTrue(Screens.shows(check, FinesRoutes.TRY_PLATE))
        assertFalse(Screens.shows(check, check.getString(R.string.car_check_nothing_found)))
        // The expected row count comes from the server's data, keeping only this plate's fines
        // with status NOT_PAID.
        val unpaid = FinesRoutes.state(rule.server).fines.filter { it.plateNumber == FinesRoutes.TRY_PLATE && it.status == "NOT_PAID" }
        assertEquals(unpaid.size, (check.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_fines)).adapter!!.itemCount)
    }

    @Test
    fun aCertificateIsRequestedAndPaidFromMyRequests() {
        request("Certificate of no criminal record", "01011990")
        val requested = requests.single()
        // The typed "01011990" arrives as "01.01.1990", and pin is the pre-filled taxpayer number.
        assertEquals(mapOf("pin" to FinesRoutes.TRY_INN, "birthDate" to "01.01.1990"), requested.fields)
        // A paid certificate waits for payment with its own payment code.
        val info = next(RequestedServiceInfoActivity::class.java)
        // The payment code shown is G followed by the request's server id.
        Screens.waitUntil { Screens.shows(info, "G${requested.id}") }

        val list = services()
        Screens.awaitText(list, "Certificate of residence")
        Screens.tap(list, list.getString(R.string.label_my_requests))
        val mine = next(GovServiceRequestsActivity::class.java)
        Screens.awaitText(mine, "Certificate of no criminal record")
        Screens.tap(mine, "Certificate of no criminal record")
        val again = next(RequestedServiceInfoActivity::class.java)
        Screens.waitUntil { Screens.shows(again, "G${requested.id}") }
        Screens.press(again.findViewById<View>(R.id.btn_pay))
        val pay = Screens.nextStarted()!!
        // The payment intent carries service 5121 and the same G-prefixed code as its requisite.
        assertEquals(5121L, pay.getLongExtra("SERVICE_ID", 0))
        assertEquals("G${requested.id}", pay.getStringExtra("REQUISITE"))
        payInTheWallet(rule.core.getAppPreferences(), pay)
        // The status is asserted on the object taken before payment, so the payment updates the
        // stored request in place.
        assertEquals(4, requested.status)
    }
}
