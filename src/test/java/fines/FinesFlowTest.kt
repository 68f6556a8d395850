package fines

import android.app.AlertDialog as PlatformAlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.view.cells.BaseCellView
import com.fendatro.chili2.view.input.BaseInputView
import core.model.TargetTabs
import fines.ui.add_car.AddCarActivity
import fines.ui.car_details.CarDetailsActivity
import fines.ui.car_details.ManualFinesActivity
import fines.ui.dialog.ImageViewerDialog
import fines.ui.fine_payment.FinePaymentActivity
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.FormBody
import okhttp3.Request
import stubserver.FinesRoutes
import java.lang.reflect.Proxy
import wallet.ui.payment.payInTheWallet
import wallet.ui.services_fines.ServicesAndFinesFlowActivity
import wallet.ui.unpaid.adapter.UnpaidBillAdapter

/** The fines screens as the wallet's bills list (services and fines) starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the list's cars come after its services and the subscriber's utility bills
class FinesFlowTest {

    @get:Rule val rule = ServicesServerRule()

    private val fines get() = FinesRoutes.state(rule.server)

    /** The wallet's bills list, as its home's services-and-fines tile starts it, once it shows its services. */
    private fun bills(): ServicesAndFinesFlowActivity {
        val bills = Screens.start(ServicesAndFinesFlowActivity::class.java)
        Screens.awaitText(bills, bills.getString(R.string.fines))
        return bills
    }

    /** Taps [text] once [screen] shows it, a second after the last tap (a second tap within a second is dropped). */
    private fun tap(screen: android.app.Activity, text: String) {
        Screens.awaitText(screen, text)
        Thread.sleep(1_100)
        Screens.tap(screen, text)
    }

    private fun <T : android.app.Activity> next(type: Class<T>): T {
        // The app asks for it once its work in the background came back.
        Screens.waitUntil { shadowOf(Screens.app).peekNextStartedActivity() != null }
        val intent = Screens.nextStarted()!!
        assertEquals(type.name, intent.component!!.className)
        return Screens.start(type, intent)
    }

    private fun cells(view: View): List<BaseCellView> = when (view) {
        is BaseCellView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCarIsAddedRenamedAndItsRemovalHandedBack() {
        val list = bills()
        tap(list, list.getString(R.string.add))
        tap(list, list.getString(R.string.label_car))
        val add = next(AddCarActivity::class.java)
        add.findViewById<BaseInputView>(R.id.et_gov_number).setText(FinesRoutes.TRY_PLATE)
        add.findViewById<BaseInputView>(R.id.et_inn).setText(FinesRoutes.TRY_INN)
        add.findViewById<BaseInputView>(R.id.et_name).setText("Family car")
        Screens.press(add.findViewById<View>(R.id.btn_save))
        Screens.waitUntil { add.isFinishing }
        val car = fines.cars.getValue(rule.subscriber.msisdn).single()
        assertEquals(listOf(FinesRoutes.TRY_PLATE, "Family car"), listOf(car.licensePlate, car.carNickname))
        assertTrue(shadowOf(add).resultIntent.getBooleanExtra(AddCarActivity.ADD_BILL, false))

        // The car's details open from the list, and their edit icon opens the car's form.
        val details = carDetails("Family car")
        Thread.sleep(1_100)
        Screens.press(details.findViewById<View>(R.id.iv_end_icon))
        val edit = next(AddCarActivity::class.java)
        edit.findViewById<BaseInputView>(R.id.et_name).setText("Work car")
        Screens.press(edit.findViewById<View>(R.id.btn_save))
        Screens.waitUntil { edit.isFinishing }
        assertEquals("Work car", car.carNickname)

        val again = carDetails("Work car")
        Thread.sleep(1_100)
        Screens.press(again.findViewById<View>(R.id.iv_end_icon))
        val remove = next(AddCarActivity::class.java)
        Screens.press(remove.findViewById<View>(R.id.iv_end_icon))
        Screens.press((ShadowDialog.getLatestDialog() as PlatformAlertDialog).getButton(PlatformAlertDialog.BUTTON_POSITIVE))
        Screens.waitUntil { remove.isFinishing }
        assertEquals(car.id, (shadowOf(remove).resultIntent.getSerializableExtra(AddCarActivity.DELETE_CAR) as Car).id)
    }

    @Test
    fun aCarNamedOnlyWithSpacesIsRefusedAndTheLoaderGoes() {
        val list = bills()
        tap(list, list.getString(R.string.add))
        tap(list, list.getString(R.string.label_car))
        val add = next(AddCarActivity::class.java)
        add.findViewById<BaseInputView>(R.id.et_gov_number).setText(FinesRoutes.TRY_PLATE)
        add.findViewById<BaseInputView>(R.id.et_inn).setText(FinesRoutes.TRY_INN)
        // Spaces enable Save; the name is trimmed to nothing as the car is saved.
        add.findViewById<BaseInputView>(R.id.et_name).setText("  ")
        val before = ShadowDialog.getShownDialogs().size
        Screens.press(add.findViewById<View>(R.id.btn_save))
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == add.getString(R.string.invalid_car_info) }
        // The loader, which can't be cancelled, is gone, so the form can be corrected.
        assertTrue("the loader is gone", ShadowDialog.getShownDialogs().drop(before).none { it.isShowing })
        assertTrue(fines.cars[rule.subscriber.msisdn].isNullOrEmpty())
    }

    /** The car [name] tapped on a new bills list, once its details show its plate. */
    private fun carDetails(name: String): CarDetailsActivity {
        val list = bills()
        tap(list, name)
        val details = next(CarDetailsActivity::class.java)
        Screens.awaitText(details, FinesRoutes.TRY_PLATE)
        return details
    }

    @Test
    fun aCarsUnpaidFinesAreListedAndOneOpensWithItsPhotoForPayment() {
        // The car as the bills list has it, saved before.
        val form = FormBody.Builder().add("inn", FinesRoutes.TRY_INN).add("license_plate", FinesRoutes.TRY_PLATE)
            .add("car_nickname", "Family car").build()
        rule.client.newCall(Request.Builder().url("https://127.0.0.1/save-usercar").post(form).build()).execute().close()
        val details = carDetails("Family car")
        val (unpaid, paid) = fines.fines.filter { it.plateNumber == FinesRoutes.TRY_PLATE }.partition { it.status == "NOT_PAID" }
        Screens.awaitText(details, "PR-${unpaid[0].id}")
        assertTrue(Screens.shows(details, "PR-${unpaid[1].id}"))
        assertTrue(!Screens.shows(details, "PR-${paid.single().id}"))
        assertTrue(Screens.shows(details, FinesRoutes.TRY_PLATE))

        Screens.tap(details, "PR-${unpaid[0].id}")
        val payment = next(FinePaymentActivity::class.java)
        Screens.awaitText(payment, unpaid[0].violationType)
        // A second fine opened over it leaves the first screen its own fine when the system restores it.
        tap(details, "PR-${unpaid[1].id}")
        Screens.awaitText(next(FinePaymentActivity::class.java), unpaid[1].violationType)
        Screens.awaitText(Screens.start(FinePaymentActivity::class.java, payment.intent), unpaid[0].violationType)
        Screens.press(payment.findViewById(R.id.bcv_show_photo))
        Screens.waitUntil { ShadowDialog.getLatestDialog() is ImageViewerDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        Screens.press(payment.findViewById<View>(R.id.btn_pay))
        val pay = Screens.nextStarted()!!
        assertEquals(357L, pay.getLongExtra("SERVICE_ID", 0))
        assertEquals("F${unpaid[0].id}", pay.getStringExtra("REQUISITE"))
        payInTheWallet(rule.core.getAppPreferences(), pay)
        assertEquals("PAID", unpaid[0].status)
    }

    @Test
    fun aFinesCountThatComesInEditModeIsShownOnceEditingEnds() {
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf<Class<*>>(UnpaidBillAdapter.Listener::class.java)) { _, _, _ -> null }
        val adapter = UnpaidBillAdapter(listener as UnpaidBillAdapter.Listener)
        adapter.setItems(listOf(Car(id = 1, carNickname = "Family car")))
        adapter.enableEditMode(true)
        // As the bills list fetches it again on coming back from a car's form opened in edit mode.
        adapter.updateManualFinesCount(2)
        adapter.enableEditMode(false)
        assertEquals(2, adapter.bills[0])
    }

    /** The fines of the account's taxpayer number [inn], as the wallet's bills list opens them. */
    private fun finesOf(inn: String): ManualFinesActivity {
        // The wallet's home keeps the account, with its taxpayer number, that the bills list reads.
        rule.subscriber.inn = inn
        val main = Screens.start(MainActivity::class.java, Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.WALLET))
        Screens.waitUntil { rule.core.getWalletPreference().userTin == inn }
        Screens.press(main.findViewById(R.id.services_and_fines))
        val bills = next(ServicesAndFinesFlowActivity::class.java)
        tap(bills, bills.getString(R.string.fines))
        return next(ManualFinesActivity::class.java)
    }

    @Test
    fun finesByTheTaxpayerNumberOpenForPayment() {
        // A number the fines server refuses is told as invalid.
        val refused = finesOf("123")
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == refused.getString(R.string.invalid_inn) }
        val list = finesOf(FinesRoutes.TRY_INN)
        val fine = fines.fines.single { it.inn == FinesRoutes.TRY_INN && it.status == "NOT_PAID" }
        Screens.awaitText(list, "PR-${fine.id}")
        assertTrue(Screens.shows(list, FinesRoutes.TRY_INN))
        assertEquals(1, cells(list.findViewById(R.id.rv_fines)).size)

        Screens.tap(list, "PR-${fine.id}")
        val payment = next(FinePaymentActivity::class.java)
        Screens.awaitText(payment, fine.violationType)
        Screens.press(payment.findViewById<View>(R.id.btn_pay))
        val pay = Screens.nextStarted()!!
        assertEquals(332L, pay.getLongExtra("SERVICE_ID", 0))
        assertEquals("F${fine.id}", pay.getStringExtra("REQUISITE"))
    }
}
