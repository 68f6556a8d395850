package wallet.repository

import kg.nurtelecom.card_issuance.network.api.CardDetalizationApi
import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import stubserver.WalletState
import wallet.model.FileType
import wallet.network.WalletApiService
import wallet.network.`WalletApiService_ProvideDetalizationApi$wallet_productReleaseFactory` as DetalizationApiFactory

/** History and detailing (job 7): spending by category and the statement ordered by e-mail, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DetalizationRepositoryServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun spendingIsDetailedAndTheStatementIsOrderedByEmail() {
        val core = rule.core
        val retrofit = rule.walletRetrofit()
        val repository = DetalizationRepository(
            DetalizationApiFactory.`provideDetalizationApi$wallet_productRelease`(WalletApiService(), retrofit),
            retrofit.create(MoneyTransfersApi::class.java), retrofit.create(CardDetalizationApi::class.java),
            core.getAppDatabase(), core.getAppPreferences(), core.getAppSchedulerProvider())

        val spent = repository.fetchDetailing("01.01.2000", "31.12.2099", OperatorState.TRY_MSISDN).await(rule).values().single()
        assertEquals(listOf("Mobile operator" to 5_000), spent.map { it.category to it.amount })

        // The app passes the period's end before its start.
        val answer = repository.orderDetailingEmail(OperatorState.TRY_MSISDN, "31.12.2099", "01.01.2000", "me@example.com",
            FileType.PDF).await(rule).values().single()
        assertEquals("OK", answer)
        assertEquals(listOf("me@example.com"), WalletState.of(rule.server).purse(OperatorState.TRY_MSISDN).statements)
    }
}
