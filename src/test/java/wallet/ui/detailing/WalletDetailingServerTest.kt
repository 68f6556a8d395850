package wallet.ui.detailing

import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import stubserver.WalletState
import wallet.model.HistoryEvent
import wallet.repository.awaitEvent
import wallet.repository.walletViewModel

/** History and detailing (job 7): spending by category and the statement ordered by e-mail, on the detailing screens' view model. */
@RunWith(RobolectricTestRunner::class)
class WalletDetailingServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun spendingIsDetailedAndTheStatementIsOrderedByEmail() {
        val vm = rule.walletViewModel(WalletDetailingVM::class.java)

        vm.fetchDetailing()
        rule.await { vm.detailingList.value != null }
        assertEquals(listOf("Mobile operator" to 5_000), vm.detailingList.value!!.map { it.category to it.amount })

        vm.orderDetailing("me@example.com")
        assertEquals(HistoryEvent.OrderDetailingSent, vm.awaitEvent(rule))
        assertEquals(listOf("me@example.com"), WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN).statements)
    }
}
