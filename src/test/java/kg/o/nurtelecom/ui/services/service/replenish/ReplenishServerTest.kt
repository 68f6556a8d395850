package kg.o.nurtelecom.ui.services.service.replenish

import kg.o.nurtelecom.model.ReplenishBalanceEvent
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceVM
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 3 and 4: the roaming top-up request and the balance-replenisher numbers. */
@RunWith(RobolectricTestRunner::class)
class ReplenishServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun topUpRequestIsSentAndAWrongNumberMarksTheNumberField() {
        val vm = rule.viewModel(ReplenishBalanceVM::class.java)

        vm.getReplenishment("996700111222", "50")
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is ReplenishBalanceEvent.ReplenishBalanceSuccess)
        assertEquals(listOf("996700111222:50"), rule.services.replenishRequests[rule.subscriber.msisdn])

        vm.event.value = null
        vm.getReplenishment("12", "50")
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is ReplenishBalanceEvent.IncorrectNumber)
    }

    @Test
    fun replenishersAreReadAndOneIsDeleted() {
        rule.services.replenishers(rule.subscriber.msisdn).addAll(listOf("996700111222", "996700333444"))
        val vm = rule.viewModel(ReplenishersVM::class.java)

        vm.getAllReplenishersFromServer()
        rule.await { vm.replenishers.value != null }
        assertEquals(listOf("996700111222", "996700333444"), vm.replenishers.value)

        vm.deleteReplenisher("996700111222")
        rule.await { vm.replenishers.value!!.size == 1 }
        assertEquals(listOf("996700333444"), rule.services.replenishers(rule.subscriber.msisdn))
    }
}
