/*
 * Calls the top-up view model directly with a two-digit number. It checks that the answer is an
 * incorrect-number event and that the stub records no request.
 */
package kg.o.nurtelecom.ui.services.service.replenish

import kg.o.nurtelecom.model.ReplenishBalanceEvent
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceVM
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3: the roaming top-up request to a wrong number. */
@RunWith(RobolectricTestRunner::class)
class ReplenishServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aWrongNumberMarksTheNumberFieldAndNoRequestIsKept() {
        val vm = rule.viewModel(ReplenishBalanceVM::class.java)

        vm.getReplenishment("12", "50")
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is ReplenishBalanceEvent.IncorrectNumber)
        // Null means the stub holds no entry at all for the subscriber, not merely an empty list.
        assertNull(rule.services.replenishRequests[rule.subscriber.msisdn])
    }
}
