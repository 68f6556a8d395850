package o.municipal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import o.municipal.domain.model.MunicipalInfo
import o.municipal.domain.model.MunicipalType
import o.municipal.ui.municipal_details.MunicipalDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BonusRoutes

/** The utility bills' jobs, as the services-and-fines list opens their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MunicipalBillsTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val bills get() = BonusRoutes.state(rule.server).billsOf(rule.subscriber.msisdn)

    @Before
    fun unlock() {
        rule.app.securityManager.resetLockState()
    }

    /** The gas account as the list hands it on: what the server listed. */
    private fun gasBill() = MunicipalInfo(id = bills[0].id, municipalType = MunicipalType.GAZPROM, bill = BonusRoutes.TRY_GAS_BILL,
        template = bills[0].template)

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun click(view: View) {
        Thread.sleep(1_100)
        (find(view) { it.hasOnClickListeners() } ?: view).performClick()
        Screens.waitUntil { true }
    }

    private fun details(): MunicipalDetailsActivity {
        val host = host()
        MunicipalDetailsActivity.start(host, gasBill())
        val screen = Screens.start(MunicipalDetailsActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
        Screens.waitUntil { Screens.texts(screen.window.decorView).any { it.contains("A. Testov") } }
        return screen
    }

    @Test
    fun billDetailsShowTheDebtAndPayingOpensThePayment() {
        val screen = details()
        assertTrue(Screens.texts(screen.window.decorView).containsAll(listOf(BonusRoutes.TRY_GAS_BILL, "Bishkek, Kievskaya 1")))
        click(screen.findViewById(R.id.btn_repay))
        val payment = shadowOf(screen).nextStartedActivityForResult
        assertEquals(10012, payment.requestCode)
        assertEquals(BonusRoutes.TRY_GAS_BILL, payment.intent.getStringExtra("REQUISITE"))
    }
}
