package wallet.repository

import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import stubserver.WalletState
import wallet.network.WalletApiService
import wallet.network.`WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory` as WithdrawalApiFactory

/** Cash-out (job 9) as the wallet's DI joins it, against the stand-in wallet server. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalRepositoryServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun cashOutTakesTheAmountAndCommissionFromTheWallet() {
        val repository = WithdrawalRepository(
            WithdrawalApiFactory.`provideWithdrawalApi$wallet_productRelease`(WalletApiService(), rule.walletRetrofit()),
            rule.core.getAppSchedulerProvider(), rule.core.getAppPreferences())
        val purse = WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN)
        val before = purse.balance

        val code = repository.requestWithdrawalCode().await(rule).values().single().code!!
        assertEquals(1, repository.checkConsiderationStatus("wrong").await(rule).errorCount())
        val checked = repository.checkConsiderationStatus(code).await(rule).values().single()
        assertEquals("1.0 %", checked.getWithdrawalCommission())

        repository.withdrawAmount(20_000).await(rule).assertNoErrors()
        assertEquals(before - 20_200, purse.balance)
    }
}
