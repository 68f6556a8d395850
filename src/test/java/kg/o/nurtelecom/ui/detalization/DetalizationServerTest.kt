package kg.o.nurtelecom.ui.detalization

import kg.o.nurtelecom.model.DetailingInfo
import kg.o.nurtelecom.model.EnumSpendingCategory
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryVM
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ServicesState
import java.text.SimpleDateFormat

/** Job 12: the spending of a period by category, its history, and ordering the full report. */
@RunWith(RobolectricTestRunner::class)
class DetalizationServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    /** A charge at noon of the first day of the period that a screen shows. */
    private fun chargeOn(period: Pair<String, String>, amount: Double, category: Int, name: String) {
        val day = SimpleDateFormat("dd.MM.yyyy").parse(period.first)!!.time
        rule.services.charges.add(ServicesState.Charge(rule.subscriber.msisdn, day + 12 * 3_600_000, amount, category, name))
    }

    @Test
    fun spendingIsSummedByCategoryAndListedInTheHistory() {
        val repository = rule.detalizationRepository()
        val spending = DetalizationVM(rule.app.resources, repository, rule.core.getServerErrorHandler())
        spending.serverErrorHandler = rule.core.getServerErrorHandler()
        chargeOn(spending.datePair.value!!, 200.0, 1, "Internet 5 GB")
        chargeOn(spending.datePair.value!!, 150.0, 0, "Max")

        spending.fetchFullDetalizationFromServer()
        rule.await { spending.getFullDetalization().value != null }
        val full = spending.getFullDetalization().value!!
        assertEquals(350.0, full.amount!!, 0.001)
        assertEquals(listOf(EnumSpendingCategory.SUBSCRIPTION_FEE to 150f, EnumSpendingCategory.SERVICES to 200f),
            full.categories!!.map { it.type to it.totalCharge })

        val history = DetalizationHistoryVM(repository, rule.app.resources)
        history.serverErrorHandler = rule.core.getServerErrorHandler()
        history.datePair.value = spending.datePair.value
        history.loadCompleteDetalization(freeIncluded = false)
        rule.await { history.detalizationListLiveData.value != null }
        assertEquals(setOf("Internet 5 GB", "Max"), history.detalizationListLiveData.value!!.map { it.agent }.toSet())
    }

    @Test
    fun theFullReportIsOrderedByEmail() {
        val order = rule.detalizationRepository()
            .sendFullDetalization(DetailingInfo("01.12.2026", "15.12.2026", "PDF", "test@example.com")).test()
        rule.await { order.valueCount() > 0 || order.errorCount() > 0 }
        order.assertNoErrors()
        assertEquals(listOf("${rule.subscriber.msisdn}:01.12.2026:15.12.2026:PDF:test@example.com"), rule.services.reportOrders)
    }
}
