package patent

import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import patent.di.module.NetworkModule
import patent.di.module.`NetworkModule_ProvideOkHttpClient$patent_productReleaseFactory` as ClientFactory
import patent.di.module.`NetworkModule_ProvidePatentApi$patent_productReleaseFactory` as ApiFactory
import patent.di.module.`NetworkModule_ProvideRetrofit$patent_productReleaseFactory` as RetrofitFactory
import patent.network.model.PatentStatus
import patent.network.model.Requisite
import patent.repository.PatentsRepository_Factory
import stubserver.FinesRoutes
import kg.o.nurtelecom.ui.services.ServicesServerRule

/** The patent screens' repository as PatentComponent joins it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PatentServerTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun createdPatentWaitsForPaymentAndExtensionGivesANewPaymentCode() {
        val core = rule.core
        val module = NetworkModule()
        val repository = PatentsRepository_Factory.newInstance(
            ApiFactory.`providePatentApi$patent_productRelease`(module,
                RetrofitFactory.`provideRetrofit$patent_productRelease`(module,
                    ClientFactory.`provideOkHttpClient$patent_productRelease`(module,
                        core.getLocalStorageHelper(), core.getServerErrorHandler()))),
            core.getAppSchedulerProvider())

        val district = repository.fetchDistricts(1).await().values().single().first { it.isFinalElement == true }
        val activity = repository.fetchActivityTypes(district.code).await().values().single()
            .first { it.isFinalElement == true && it.parentId != null }
        val payment = repository.createPatent(Requisite(pin = FinesRoutes.TRY_INN, districtId = district.id,
            objectName = "Kiosk", objectAddress = "Osh", activityType = activity.id,
            dateFrom = "2030-01-10T00:00:00.000Z", daysCount = 10)).await().values().single()
        assertEquals(250.0, payment.paymentSum!!, 0.0)

        val created = repository.fetchPatents(FinesRoutes.TRY_INN).await().values().single()
            .single { it.id == payment.patentId }
        assertEquals(PatentStatus.PAYMENT_PENDING, created.status)
        assertEquals("2030-01-20", created.dateTo)

        val extension = repository.patentProlongate(Requisite(id = created.id,
            dateFrom = "2030-01-20T00:00:00.000Z", daysCount = 30)).await().values().single()
        assertEquals(extension.paymentCode, repository.fetchPaymentCode(created.id).await().values().single())
    }

    private fun <T> Observable<T>.await(): TestObserver<T> = test().also { observer ->
        rule.await { observer.completions() > 0 || observer.errorCount() > 0 }
    }
}
