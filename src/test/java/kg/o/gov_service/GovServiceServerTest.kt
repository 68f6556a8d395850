package kg.o.gov_service

import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import kg.o.gov_service.di.GovServiceModule
import kg.o.gov_service.di.`GovServiceModule_ProvideGovServiceDatabase$gov_service_productReleaseFactory` as DatabaseFactory
import kg.o.gov_service.di.`GovServiceModule_ProvideGovServicePreference$gov_service_productReleaseFactory` as PreferenceFactory
import kg.o.gov_service.repo.GovServiceRepository_Factory
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideGovServiceApi$network_api_productReleaseFactory` as GovServiceApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory` as AuthenticatedClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory` as ConverterRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.model.IdentifierCode
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.FinesRoutes
import kg.o.nurtelecom.ui.services.ServicesServerRule

/** The government services' repository as GovServiceComponent joins it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GovServiceServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun carCheckIsRequestedAndItsResultAndHistoryRead() {
        val app = rule.app
        val core = app.coreComponent
        val module = MoyOWebservice()
        val repository = GovServiceRepository_Factory.newInstance(
            GovServiceApiFactory.`provideGovServiceApi$network_api_productRelease`(module,
                ConverterRetrofitFactory.`provideRetrofitAuthenticatedWithConverter$network_api_productRelease`(module,
                    AuthenticatedClientFactory.`provideOkHttpClientAuthenticated$network_api_productRelease`(
                        module, core.getLocalStorageHelper(), core.getServerErrorHandler()), app)),
            DatabaseFactory.`provideGovServiceDatabase$gov_service_productRelease`(GovServiceModule(), app),
            PreferenceFactory.`provideGovServicePreference$gov_service_productRelease`(GovServiceModule(), app),
            core.getAppSchedulerProvider())

        val catalog = repository.fetchServicesAndRequestSize().await().values().single()
        assertEquals(listOf(81L, 82L, 83L), catalog.services.map { it.id })
        val carCheck = catalog.services.last()
        // The fields are kept with the service in the database once fetched.
        assertEquals(listOf("pin", "govPlate"), repository.fetchServiceInputFields(carCheck.id).await().values()
            .single().inputFields!!.map { it.name })
        assertEquals(2, repository.fetchServiceFromDbById(carCheck.id).inputFieldsInfo!!.inputFields!!.size)

        val requested = repository.requestService(hashMapOf("serviceId" to carCheck.id,
            "fields" to mapOf("pin" to FinesRoutes.TRY_INN, "govPlate" to FinesRoutes.TRY_PLATE))).await().values().single()
        assertEquals(IdentifierCode.CARCHECK, requested.identifierCode)
        val result = repository.fetchRequestedServiceResult(requested.id!!).await().values().single()
        assertEquals(2, result.fields!!.getAsJsonObject("violations").getAsJsonArray("protocols").size())
        assertEquals(listOf(requested.id), repository.fetchRequestHistory(1).await().values().single().map { it.id })
    }

    private fun <T> Observable<T>.await(): TestObserver<T> = test().also { observer ->
        rule.await { observer.completions() > 0 || observer.errorCount() > 0 }
        observer.assertNoErrors()
    }
}
