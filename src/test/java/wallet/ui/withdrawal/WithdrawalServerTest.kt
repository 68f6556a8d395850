package wallet.ui.withdrawal

import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import stubserver.WalletState
import wallet.model.WithdrawalEvent
import wallet.repository.awaitEvent
import wallet.repository.walletViewModel

/** Cash-out (job 9) on the withdrawal screens' view model, as the wallet's component makes it, against the stand-in wallet server. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun theCodeIsApprovedAndTheAmountLeavesTheWallet() {
        val vm = rule.walletViewModel(WithdrawalVM::class.java)
        val purse = WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN)
        val before = purse.balance

        vm.requestWithdrawalCode()
        assertTrue(vm.awaitEvent(rule) is WithdrawalEvent.CodeReady)
        // The cash desk takes the code: the app's polling finds it and the withdrawal approved.
        rule.await { vm.event.value == WithdrawalEvent.WithdrawalConfirmed }
        assertTrue(vm.event.value == WithdrawalEvent.WithdrawalConfirmed)

        vm.withdrawAmount(200.0)
        assertTrue(vm.awaitEvent(rule) is WithdrawalEvent.SmsCodeConfirmed)
        // 200 som, in tiyin, and what the cash-out costs.
        assertTrue(before - purse.balance >= 20_000)
    }
}
