package wallet.repository

import com.google.gson.Gson
import core.utils.AppSchedulerProvider
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.WalletState
import wallet.local_storage.db.WalletDatabase
import wallet.model.Service
import wallet.network.WalletApiService
import wallet.network.`WalletApiService_ProvideCommissionApi$wallet_productReleaseFactory` as CommissionApiFactory
import wallet.network.`WalletApiService_ProvideFavoritesApi$wallet_productReleaseFactory` as FavoritesApiFactory
import wallet.network.`WalletApiService_ProvideServiceApi$wallet_productReleaseFactory` as ServiceApiFactory

/** The services catalogue and its search (job 2) and asking for a new service (job 3), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServiceRepositoryServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun catalogueIsStoredAndSearchedAndANewServiceIsRequested() {
        val prefs = rule.core.getAppPreferences()
        val apis = WalletApiService()
        val retrofit = rule.walletRetrofit()
        val db = WalletDatabase.getInstance(rule.app)
        val schedulers = AppSchedulerProvider()
        val repository = ServiceRepository(
            // Analytics, petroleum, the operator's LK and money transfers are not called here.
            retrofit.create(kg.o.nurtelecom.network_api.wallet.api.AnalyticsApi::class.java),
            ServiceApiFactory.`provideServiceApi$wallet_productRelease`(apis, retrofit),
            retrofit.create(kg.o.nurtelecom.network_api.wallet.api.PetroleumApi::class.java),
            CommissionApiFactory.`provideCommissionApi$wallet_productRelease`(apis, retrofit),
            retrofit.create(kg.o.nurtelecom.network_api.moy_o.api.LKApi::class.java),
            FavoritesRepository(FavoritesApiFactory.`provideFavoritesApi$wallet_productRelease`(apis, retrofit),
                prefs, schedulers, db, Gson()),
            MoneyTransfersRepository(retrofit.create(kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi::class.java), db, schedulers),
            schedulers, prefs, db, Gson())

        assertEquals(1, repository.fetchServiceCatalogVersion().await(rule).values().single())
        repository.fetchAndUpdateServiceCatalog().await(rule).assertNoErrors()
        assertEquals("Home internet", repository.fetchServiceById(31)?.title)
        val found = repository.searchByQueryInDB("Mobile").await(rule).values().single()
        // The category "Mobile operators" is a row of the services' table too, kept out of search (ServiceSearchAdapter).
        assertEquals(listOf(17L), found.filterIsInstance<Service>().filter { it.hiddenFromSearch != true }.map { it.id })

        val asked = repository.requestNewService("City gym", "pay the monthly pass").test()
        rule.await { asked.valueCount() > 0 || asked.errorCount() > 0 }
        asked.assertValue(true)
        assertEquals(listOf("City gym: pay the monthly pass"), WalletState.of(rule.server).requestedServices)
    }
}
