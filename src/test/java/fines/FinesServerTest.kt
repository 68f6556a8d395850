package fines

import core.exception.ServerException
import core.utils.AppSchedulerProvider
import fines.domain.repository.ManualFineRepository_Factory
import fines.domain.repository.TrafficFineRepository_Factory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory` as ManualFinesApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory` as AuthenticatedClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory` as ManualFinesClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory` as ConverterRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory` as ManualFinesRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideTrafficFinesApi$network_api_productReleaseFactory` as TrafficFinesApiFactory
import kg.o.nurtelecom.network_api.moy_o.model.Car
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.FinesRoutes
import kg.o.nurtelecom.ui.services.ServicesServerRule

/**
 * The fines' repositories as FinesComponent joins them (the moy_o clients, interceptors and
 * converters) against the stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class FinesServerTest {

    @get:Rule val rule = ServicesServerRule()

    private val app get() = rule.app
    private val core get() = rule.core
    private val module = MoyOWebservice()

    private fun trafficFines() = TrafficFineRepository_Factory.newInstance(
        TrafficFinesApiFactory.`provideTrafficFinesApi$network_api_productRelease`(module,
            ConverterRetrofitFactory.`provideRetrofitAuthenticatedWithConverter$network_api_productRelease`(module,
                AuthenticatedClientFactory.`provideOkHttpClientAuthenticated$network_api_productRelease`(
                    module, core.getLocalStorageHelper(), core.getServerErrorHandler()), app)),
        AppSchedulerProvider())

    @Test
    fun addedCarShowsItsUnpaidFinesAndCanBeRenamedAndRemoved() {
        val repository = trafficFines()
        val car = Car(inn = FinesRoutes.TRY_INN, licensePlate = FinesRoutes.TRY_PLATE, carNickname = "Family car")
        assertEquals(3, repository.saveCar(car).await().values().single().size)

        val saved = repository.fetchAllCars().await().values().single().single()
        assertEquals("Family car", saved.carNickname)
        assertEquals(2, saved.countNotPaidFines)
        // The paid fine of the plate is left out of the car's list.
        val fines = repository.fetchFinesByCarId(saved.id!!).await().values().single()
        assertEquals(2, fines.size)
        assertTrue(fines.all { it.isUnpaid })

        repository.saveCar(car.copy(carNickname = "Work car")).await().assertNoErrors()
        assertEquals("Work car", repository.getCar(saved.id!!).await().values().single().carNickname)

        repository.removeCar(saved.id!!).await().assertComplete()
        assertTrue(repository.fetchAllCars().await().values().single().isEmpty())
    }

    @Test
    fun finesByTaxpayerNumberAreTheUnpaidOnesAndABadNumberIsRefused() {
        val repository = ManualFineRepository_Factory.newInstance(
            ManualFinesApiFactory.`provideManualFinesApiService$network_api_productRelease`(module,
                ManualFinesRetrofitFactory.`provideRetrofitForManualFines$network_api_productRelease`(module,
                    ManualFinesClientFactory.`provideOkHttpManualFines$network_api_productRelease`(
                        module, core.getLocalStorageHelper(), core.getServerErrorHandler()), app)),
            core.getAppSchedulerProvider(), core.getAppPreferences())
        val fines = repository.fetchAllManualFines(FinesRoutes.TRY_INN).await().values().single()
        assertEquals(listOf("Driving without a licence"), fines.map { it.violationType })

        val refused = repository.fetchAllManualFines("123").await()
        refused.assertError { it is ServerException && it.description == "innInvalidError" }
    }

    /** Runs the main looper, where the repositories deliver, until the stream ends. */
    private fun <T> Observable<T>.await(): TestObserver<T> = test().also { observer ->
        rule.await { observer.completions() > 0 || observer.errorCount() > 0 }
    }

    private fun Completable.await(): TestObserver<Void> = test().also { observer ->
        rule.await { observer.completions() > 0 || observer.errorCount() > 0 }
    }
}
