/*
 * Tests the utility bill screens against the bill records the server keeps for the subscriber. The
 * tests cover a gas account's details, paying its debt in two parts, sending meter readings, and
 * adding, renaming and removing an account. Each screen is started from the intent a bare host
 * activity records, the way the app's own lists would start it. Results are checked on the
 * server's list, read fresh through bills. details() opens the first bill and waits for its
 * holder's name. click spaces each press more than a second after the one before.
 */
package o.municipal

import android.app.Activity
import android.view.View
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import o.municipal.domain.model.MunicipalInfo
import o.municipal.domain.model.MunicipalType
import o.municipal.ui.municipal_details.MunicipalDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BonusRoutes
import android.app.Activity.RESULT_OK
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.view.input.BaseInputView
import o.municipal.domain.model.MunicipalType.GAZPROM
import o.municipal.ui.add_municipal.AddMunicipalActivity
import o.municipal.ui.municipal_details.fragments.SendGazInfoFragment
import wallet.ui.payment.payInTheWallet

/** The utility bills' jobs, as the services-and-fines list opens their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MunicipalBillsTest {

    @get:Rule
    val rule = ServicesServerRule()

    /**
     * Read again at each access, so every check sees the server's current list. Index 0 is the gas
     * account the server starts with, and accounts added during a test come after it.
     */
    private val bills get() = BonusRoutes.state(rule.server).billsOf(rule.subscriber.msisdn)

    /** The gas account as the list hands it on: what the server listed. */
    private fun gasBill() = MunicipalInfo(id = bills[0].id, municipalType = MunicipalType.GAZPROM, bill = BonusRoutes.TRY_GAS_BILL,
        template = bills[0].template)

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun click(view: View) {
        // Sleeps 1.1 s in real time before each press, so consecutive presses are always more than
        // a second apart.
        Thread.sleep(1_100)
        Screens.press(view)
        Screens.waitUntil { true }
    }

    private fun details(): MunicipalDetailsActivity {
        val host = host()
        MunicipalDetailsActivity.start(host, gasBill())
        // The details screen is started for a result, so its intent is taken from the next
        // activity started for result.
        val screen = Screens.start(MunicipalDetailsActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
        // The holder's name appearing means the bill's details have loaded.
        Screens.awaitText(screen, "A. Testov")
        return screen
    }

    @Test
    fun billDetailsShowTheDebtAndABillPaidInFullShowsNone() {
        val screen = details()
        assertTrue(Screens.texts(screen.window.decorView).containsAll(listOf(BonusRoutes.TRY_GAS_BILL, "Bishkek, Kievskaya 1")))
        click(screen.findViewById(R.id.btn_repay))
        val payment = shadowOf(screen).nextStartedActivityForResult
        assertEquals(10012, payment.requestCode)
        assertEquals(BonusRoutes.TRY_GAS_BILL, payment.intent.getStringExtra("REQUISITE"))
        // The debt is the payment's sum, in tiyin.
        val info = org.parceler.Parcels.unwrap<kg.o.nurtelecom.network_api.wallet.model.TransactionInfo>(
            payment.intent.getParcelableExtra("TRANSACTION"))
        // 43 075 tiyin is 430.75 som, the debt the server holds on the gas account.
        assertEquals(43_075.0, info.paymentInfo!!.amount, 0.0)
        payInTheWallet(rule.core.getAppPreferences(), payment.intent, "400,2")
        // Paying 400.20 som leaves 43 075 − 40 020 = 3 055 tiyin, which is exactly the 30.55 som
        // paid next.
        assertEquals(3_055L, bills[0].balance)
        // The rest: two parts whose sums in som leave a trace of a debt when subtracted as doubles.
        payInTheWallet(rule.core.getAppPreferences(), payment.intent, "30,55")
        // A fresh details screen reads the balance again. After 3 055 − 3 055 = 0, it must show
        // that there is no debt rather than a leftover fraction.
        Screens.awaitText(details(), screen.getString(R.string.label_debt_not_exists))
    }

    @Test
    fun gasReadingsAreSent() {
        val screen = details()
        click(screen.findViewById(R.id.btn_sent))
        // The wait also requires the fragment's view, because requireView is called on the next
        // line.
        Screens.waitUntil { screen.supportFragmentManager.fragments.any { it is SendGazInfoFragment && it.view != null } }
        val form = screen.supportFragmentManager.fragments.single { it is SendGazInfoFragment }.requireView()
        // A height above one pixel means the title was laid out rather than collapsed.
        assertTrue(form.findViewById<View>(R.id.toolbar_title).height > 1)
        form.findViewById<BaseInputView>(R.id.et_readings).setText("1234")
        click(form.findViewById(R.id.btn_confirm))
        // The server records the readings after the press returns, so the test waits for the list
        // and then checks that it holds exactly the one value typed.
        Screens.waitUntil { bills[0].readings.isNotEmpty() }
        assertEquals(listOf("1234"), bills[0].readings)
    }

    /** The account form's rows, once the server's field configuration is shown. */
    private fun AddMunicipalActivity.rows(): List<BaseInputView> {
        val list = findViewById<RecyclerView>(R.id.list)
        // Waiting for position 1 makes sure both rows exist, since the form's fields come from the
        // server's configuration. Row 0 takes the account number and row 1 the name.
        Screens.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        return (0..1).map { Screens.find(list.findViewHolderForAdapterPosition(it)!!.itemView) { v -> v is BaseInputView } as BaseInputView }
    }

    private fun addScreen(intent: android.content.Intent) = Screens.start(AddMunicipalActivity::class.java, intent)

    @Test
    fun anAccountIsAddedRenamedAndItsRemovalHandedBack() {
        // As the bills-type list opens it for the type the server named.
        val list = host()
        // Started with only a type and a template, and no id, as for a new account.
        AddMunicipalActivity.start(list, MunicipalInfo(municipalType = GAZPROM, template = "Gas"))
        val add = addScreen(shadowOf(list).nextStartedActivityForResult.intent)
        add.rows().zip(listOf("5006007008", "Country house")).forEach { (row, text) -> row.setText(text) }
        click(add.findViewById(R.id.save_btn))
        Screens.waitUntil { add.isFinishing }
        // The new account follows the existing one, with the number as its bill and the name as
        // its template.
        assertEquals(listOf("5006007008" to "Country house"), bills.drop(1).map { it.bill to it.template })

        val screen = details()
        // On the details screen, the end icon opens the account form to edit this same bill.
        click(screen.findViewById(R.id.iv_end_icon))
        val edit = addScreen(shadowOf(screen).nextStartedActivityForResult.intent)
        edit.rows()[1].setText("Flat")
        click(edit.findViewById(R.id.save_btn))
        Screens.waitUntil { edit.isFinishing }
        // The rename changes the existing record's template instead of adding another account.
        assertEquals("Flat", bills[0].template)

        click(screen.findViewById(R.id.iv_end_icon))
        val asked = shadowOf(screen).nextStartedActivityForResult.intent
        val remove = addScreen(asked)
        // On the form opened this time, the end icon asks to remove the account, and "yes"
        // confirms it.
        click(remove.findViewById(R.id.iv_end_icon))
        Screens.clickText(remove.getString(R.string.yes))
        Screens.waitUntil { remove.isFinishing }
        // The details screen hands the removal on to the bills list, which removes it.
        shadowOf(screen).receiveResult(asked, RESULT_OK, shadowOf(remove).resultIntent)
        assertTrue(screen.isFinishing)
        // The details screen finishes and passes the account on under "delete_municipal". bills[0]
        // still exists at this point, since removal is left to the list.
        assertEquals(bills[0].id, (shadowOf(screen).resultIntent.getSerializableExtra("delete_municipal") as MunicipalInfo).id)
    }
}
