package fines

import core.exception.ServerException
import fines.domain.repository.ManualFineRepository_Factory
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideManualFinesApiService$network_api_productReleaseFactory` as ManualFinesApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpManualFines$network_api_productReleaseFactory` as ManualFinesClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitForManualFines$network_api_productReleaseFactory` as ManualFinesRetrofitFactory
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kg.o.nurtelecom.ui.services.ServicesServerRule
import wallet.repository.await

/**
 * The manual fines' repository as FinesComponent joins it (the moy_o clients, interceptors and
 * converters) against the stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class FinesServerTest {

    @get:Rule val rule = ServicesServerRule()

    private val app get() = rule.app
    private val core get() = rule.core
    private val module = MoyOWebservice()

    @Test
    fun aBadTaxpayerNumberIsRefused() {
        val repository = ManualFineRepository_Factory.newInstance(
            ManualFinesApiFactory.`provideManualFinesApiService$network_api_productRelease`(module,
                ManualFinesRetrofitFactory.`provideRetrofitForManualFines$network_api_productRelease`(module,
                    ManualFinesClientFactory.`provideOkHttpManualFines$network_api_productRelease`(
                        module, core.getLocalStorageHelper(), core.getServerErrorHandler()), app)),
            core.getAppSchedulerProvider(), core.getAppPreferences())
        val refused = repository.fetchAllManualFines("123").await(rule)
        refused.assertError { it is ServerException && it.description == "innInvalidError" }
    }
}
