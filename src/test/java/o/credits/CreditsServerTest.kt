package o.credits

import io.reactivex.Single
import kg.o.nurtelecom.ui.services.ServicesServerRule
import o.credits.local_storage.CreditPreferences
import o.credits.model.CreditProductType
import o.credits.model.CreditStatus
import o.credits.network.CreditsWebService
import o.credits.network.`CreditsWebService_ProvideCreditsApi$credits_productReleaseFactory` as ApiFactory
import o.credits.network.`CreditsWebService_ProvideOkHttpClientForCredits$credits_productReleaseFactory` as ClientFactory
import o.credits.network.`CreditsWebService_ProvideRetrofitForCredits$credits_productReleaseFactory` as RetrofitFactory
import o.credits.repo.CreditsRepository
import o.credits.ui.prolongate.ProlongateVM
import o.credits.ui.soc_fund_confirmation.SocFundConfirmationVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.CreditsState
import wallet.repository.result

/** The credits jobs against the stand-in server, through the part's repository and view models. */
@RunWith(RobolectricTestRunner::class)
class CreditsServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val client get() = CreditsState.of(rule.server).client(rule.subscriber.msisdn)

    private val repository by lazy {
        val web = CreditsWebService()
        val okHttp = ClientFactory.`provideOkHttpClientForCredits$credits_productRelease`(web,
            rule.core.getLocalStorageHelper(), rule.core.getServerErrorHandler())
        CreditsRepository(
            ApiFactory.`provideCreditsApi$credits_productRelease`(web,
                RetrofitFactory.`provideRetrofitForCredits$credits_productRelease`(web, okHttp, rule.app)),
            rule.core.getAppSchedulerProvider(), rule.core.getWalletPreference(), CreditPreferences(rule.app),
            rule.core.getAppPreferences(), rule.core.getSettingsPreferences())
    }

    @Before
    fun tin() {
        rule.core.getWalletPreference().userTin = client.taxNumber
    }

    private fun <T> result(single: Single<T>): Result<T> = single.result(rule)


    @Test
    fun productsAndDashboardComeFromTheServer() {
        assertEquals(listOf(CreditProductType.FUEL_CARD),
            result(repository.fetchCreditPromosList(CreditProductType.FUEL_CARD)).getOrThrow().map { it.creditProductType })
        val data = result(repository.fetchCurrentUserDataFromServer(CreditStatus.ACTIVE)).getOrThrow()
        assertEquals(250.0, data.creditProfile!!.balance)
        assertEquals(listOf(CreditStatus.ACTIVE), data.creditList!!.map { it.status })
        assertTrue(data.creditProfile!!.documents!![0].link!!.endsWith(client.taxNumber))
    }

    @Test
    fun repaymentFromTheCreditAccountClosesTheCredit() {
        val credit = client.credits[0]
        assertTrue(result(repository.makeRepaymentByCreditBalance(credit.id)).isFailure)
        client.balance = 3_000.0
        result(repository.makeRepaymentByCreditBalance(credit.id)).getOrThrow()
        assertEquals("CLOSED", credit.status)
        assertEquals(3_000.0 - 2_240.0, client.balance, 0.001)
    }

    @Test
    fun prolongationMovesTheRepaymentDate() {
        val credit = client.credits[0]
        val vm = ProlongateVM(repository, rule.app.resources)
        vm.fetchProlongationInfoAndBalance(credit.id)
        rule.await { vm.plans.value != null }
        assertEquals(listOf(7, 30), vm.plans.value!!.map { it.prolongationType.period })
        val before = credit.repaymentDate
        val week = vm.plans.value!![0]
        result(repository.payForProlongationByCreditBalance(week.prolongationType.value, credit.id)).getOrThrow()
        assertEquals(before + 7 * CreditsState.DAY, credit.repaymentDate)
        assertEquals(250.0 - week.commission, client.balance, 0.001)
    }

    @Test
    fun socialFundConsentIsNotGivenByAWrongCode() {
        val vm = SocFundConfirmationVM(repository, rule.core.getAppPreferences())
        vm.requestOtp()
        rule.await { client.socFundCode != null }
        assertTrue(result(repository.confirmSocFundOtp("x")).isFailure)
        assertEquals(false, client.socFundConsent)
    }

    @Test
    fun anAmountOutsideTheProductIsDenied() {
        client.credits.clear()
        val error = result(repository.createApplication(11, 99_999.0)).exceptionOrNull()
        assertTrue(error is kg.o.nurtelecom.network_api.credit.exceptions.ApplicationDeniedException)
        assertTrue(result(repository.createApplication(11, 1_000.0)).isSuccess)
    }
}
