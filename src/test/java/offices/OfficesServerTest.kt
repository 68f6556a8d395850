package offices

import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideMediaApiService$network_api_productReleaseFactory` as MediaApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideONetworkApiService$network_api_productReleaseFactory` as ONetworkApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory` as ClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitMedia$network_api_productReleaseFactory` as MediaRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitOApp$network_api_productReleaseFactory` as OAppRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import o.map.model.MarkerType
import offices.di.ServiceCenterModule
import offices.di.`ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory` as DatabaseFactory
import offices.domain.repository.ServiceCentersRepository_Factory
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kg.o.nurtelecom.ui.services.ServicesServerRule

/** Offices and terminals as ServiceCenterComponent joins them: fetched, kept in Room, shown as markers. */
@RunWith(RobolectricTestRunner::class)
class OfficesServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun officesAndTerminalsAreFetchedCachedAndTurnedIntoMarkers() {
        val app = rule.app
        val core = app.coreComponent
        val module = MoyOWebservice()
        val client = ClientFactory.`provideOkHttpClient$network_api_productRelease`(module)
        val repository = ServiceCentersRepository_Factory.newInstance(
            MediaApiFactory.`provideMediaApiService$network_api_productRelease`(module,
                MediaRetrofitFactory.`provideRetrofitMedia$network_api_productRelease`(module, client, app)),
            ONetworkApiFactory.`provideONetworkApiService$network_api_productRelease`(module,
                OAppRetrofitFactory.`provideRetrofitOApp$network_api_productRelease`(module, client)),
            core.getAppPreferences(), core.getAppSchedulerProvider(),
            DatabaseFactory.`provideServiceCenterDatabase$offices_productRelease`(ServiceCenterModule(), app))

        val markers = repository.fetchServiceCentersFromServer().await().values().single()
        assertEquals(listOf(MarkerType.OFFICE, MarkerType.OFFICE, MarkerType.CASH_OUT_TERMINAL, MarkerType.TERMINAL),
            markers.map { it.type })
        assertEquals(listOf("Head office", "Osh office"), repository.fetchCachedOffices().map { it.title })
        assertEquals(ServiceCenter.Type.TERMINAL, repository.fetchCachedTerminals().single().type)
    }

    private fun <T> Observable<T>.await(): TestObserver<T> = test().also { observer ->
        rule.await { observer.completions() > 0 || observer.errorCount() > 0 }
    }
}
