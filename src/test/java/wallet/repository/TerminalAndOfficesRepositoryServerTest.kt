package wallet.repository

import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpClientUnAuthenticatedWithConverter$network_api_productReleaseFactory` as ClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitUnAuthenticatedWithConverter$network_api_productReleaseFactory` as RetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.model.DenominationType
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.local_storage.db.WalletDatabase
import wallet.network.WalletApiService
import wallet.network.`WalletApiService_ProvideTerminalAndOfficesApi$wallet_productReleaseFactory` as TerminalsApiFactory

/** Cash-out terminals and offices (job 10), cached from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TerminalAndOfficesRepositoryServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun terminalsAreCachedAndATerminalIsDetailed() {
        val core = rule.core
        val module = MoyOWebservice()
        val client = ClientFactory.`provideOkHttpClientUnAuthenticatedWithConverter$network_api_productRelease`(
            module, core.getLocalStorageHelper(), core.getServerErrorHandler())
        val retrofit = RetrofitFactory.`provideRetrofitUnAuthenticatedWithConverter$network_api_productRelease`(module, client, rule.app)
        val repository = TerminalAndOfficesRepository(WalletDatabase.getInstance(rule.app), core.getAppSchedulerProvider(),
            TerminalsApiFactory.`provideTerminalAndOfficesApi$wallet_productRelease`(WalletApiService(), retrofit))

        assertEquals("1", repository.getVersion().await(rule).values().single())
        val points = repository.fetchTerminalOfficesFromServer().await(rule).values().single()
        assertEquals(listOf(true, false), points.map { it.isCashInOutTerminal() })
        assertFalse(repository.isTerminalsOfficesEmpty())

        val detailed = repository.fetchDetailedTerminalInfo(1, 1L).test()
        rule.await { detailed.valueCount() > 0 || detailed.errorCount() > 0 }
        assertEquals(listOf(DenominationType.DENOMINATION_1000, DenominationType.DENOMINATION_500),
            detailed.values().single().terminalInfo?.availableDenominations)
    }
}
