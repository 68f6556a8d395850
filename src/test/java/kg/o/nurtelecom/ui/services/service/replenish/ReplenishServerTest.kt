package kg.o.nurtelecom.ui.services.service.replenish

import kg.o.nurtelecom.model.ReplenishBalanceEvent
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3: the roaming top-up request. */
@RunWith(RobolectricTestRunner::class)
class ReplenishServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun topUpRequestIsSentAndAWrongNumberMarksTheNumberField() {
        val vm = ReplenishBalanceVM(rule.serviceRepository(), rule.app.resources)
        vm.serverErrorHandler = rule.core.getServerErrorHandler()

        vm.getReplenishment("996700111222", "50")
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is ReplenishBalanceEvent.ReplenishBalanceSuccess)
        assertEquals(listOf("996700111222:50"), rule.services.replenishRequests[rule.subscriber.msisdn])

        vm.event.value = null
        vm.getReplenishment("12", "50")
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is ReplenishBalanceEvent.IncorrectNumber)
    }
}
