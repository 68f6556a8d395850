package wallet.repository

import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import wallet.network.WalletApiService
import wallet.network.`WalletApiService_ProvideWithdrawalApi$wallet_productReleaseFactory` as WithdrawalApiFactory

/** My QR (job 12): the wallet's QR to receive money and the apps able to pay it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyQrServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun walletQrCarriesThePhoneAndAmount() {
        val repository = WithdrawalRepository(
            WithdrawalApiFactory.`provideWithdrawalApi$wallet_productRelease`(WalletApiService(), rule.walletRetrofit()),
            rule.core.getAppSchedulerProvider(), rule.core.getAppPreferences())

        val qr = repository.getEWalletQR(15_000).await(rule).values().single()
        assertTrue(qr, qr.contains(OperatorState.TRY_MSISDN) && qr.contains("amount=15000"))
        assertEquals(2, repository.getQRTransferServices().await(rule).values().single().size)
    }
}
