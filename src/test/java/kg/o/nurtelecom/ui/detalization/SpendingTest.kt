/*
 * Opens Detalization from the account tab and checks three things: the period's spending total,
 * the full report order, and a period picker surviving a recreate. rule.openAccount, rule.next and
 * rule.shown carry navigation from the account tab to the shown fragments, and charges and report
 * orders go through rule.services. The last test writes a Parceler wrapper holding null and reads
 * it back from a Parcel.
 */
package kg.o.nurtelecom.ui.detalization

import android.os.Parcel
import kg.o.nurtelecom.model.`SpendingCategory$$Parcelable`
import kg.o.nurtelecom.ui.detalization.bottom_sheet.PeriodPickerBottomSheet
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationFragment
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.ServicesState

/** The spending from the account tab's Detalization row: the period's sum, then the full report ordered. */
@RunWith(RobolectricTestRunner::class)
class SpendingTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theSpendingOfThePeriodShowsItsSumAndTheFullReportIsOrdered() {
        val me = rule.subscriber.msisdn
        // With an email set, the order form fills its email field, which the wait below relies on.
        rule.subscriber.email = "test@example.com"
        val now = System.currentTimeMillis()
        // Two charges made a minute ago, 200 and 150, add up to the 350 expected in the pie
        // chart's centre text.
        rule.services.charges.add(ServicesState.Charge(me, now - 60_000, 200.0, 1, "Internet 5 GB"))
        rule.services.charges.add(ServicesState.Charge(me, now - 60_000, 150.0, 0, "Max"))
        val (_, account) = rule.openAccount()
        Screens.press(account.vb.detalizatation)
        val screen = rule.next(DetalizationActivity::class.java)
        val spending = rule.shown(screen, DetalizationFragment::class.java)
        Screens.waitUntil { spending.vb.pieChart.centerText?.contains("350") == true }

        Screens.press(spending.vb.rowOrderFullDetalization)
        val order = rule.shown(screen, OrderDetalizationFragment::class.java)
        Screens.waitUntil { order.vb.etEmail.getInputText().isNotEmpty() }
        Screens.press(order.vb.btnOrder)
        Screens.waitUntil { rule.services.reportOrders.isNotEmpty() }
        // The order is stored as colon-separated text. The 1st, 4th and 5th parts are the msisdn,
        // the file type and the email.
        val (msisdn, _, _, fileType, email) = rule.services.reportOrders.single().split(":")
        assertEquals(listOf(me, "pdf", "test@example.com"), listOf(msisdn, fileType, email))
    }

    @Test
    fun aPeriodPickerOpenWhenTheScreenIsTurnedClosesInsteadOfCrashingOnATap() {
        val (_, account) = rule.openAccount()
        Screens.press(account.vb.detalizatation)
        // The controller is kept so the activity can be recreated later with the sheet open.
        val controller = Robolectric.buildActivity(DetalizationActivity::class.java, Screens.nextStarted()).setup()
        rule.pause()
        Screens.press(rule.shown(controller.get(), DetalizationFragment::class.java).vb.tvChartDate)
        rule.shown(controller.get(), PeriodPickerBottomSheet::class.java)

        // Re-created, the sheet has no period to set, so its buttons would throw.
        val spending = rule.shown(controller.recreate().get(), DetalizationFragment::class.java)
        // Passes once the recreated fragment no longer holds a PeriodPickerBottomSheet among its
        // child fragments.
        Screens.waitUntil { spending.childFragmentManager.fragments.none { it is PeriodPickerBottomSheet } }
    }

    @Test
    fun aWrapperWithoutCategoryComesBackFromItsParcelWithoutOne() {
        val parcel = Parcel.obtain()
        // The wrapper holds no category. After rewinding the parcel to 0, reading it back must
        // give null again.
        `SpendingCategory$$Parcelable`(null).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertNull(`SpendingCategory$$Parcelable`.CREATOR.createFromParcel(parcel).getParcel())
    }
}
