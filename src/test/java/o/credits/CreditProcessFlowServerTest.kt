package o.credits

import io.reactivex.Single
import kg.o.nurtelecom.ui.services.ServicesServerRule
import o.credits.local_storage.CreditPreferences
import o.credits.model.process_flow.FlowInputField
import o.credits.model.process_flow.StartFlowRequest
import o.credits.network.CreditsWebService
import o.credits.network.`CreditsWebService_ProvideCreditProcessFlowApi$credits_productReleaseFactory` as ApiFactory
import o.credits.network.`CreditsWebService_ProvideOkHttpClientForCreditProcessFlow$credits_productReleaseFactory` as ClientFactory
import o.credits.network.`CreditsWebService_ProvideRetrofitForCreditProcessFlow$credits_productReleaseFactory` as RetrofitFactory
import o.credits.new_ui.CreditProcessFlowType
import o.credits.new_ui.input_form.input_forms_model.InputForm
import o.credits.new_ui.input_form.item_creators.ValidatableItem
import o.credits.new_ui.process_flow.ProcessFlowScreenKey
import o.credits.parser.ProcessFlowResponseParser
import o.credits.repo.CreditProcessFlowRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.CreditsState
import wallet.repository.result

/** Job 9's server-driven credit application process: what the app checks of its steps, and its cancellation. */
@RunWith(RobolectricTestRunner::class)
class CreditProcessFlowServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val state get() = CreditsState.of(rule.server)
    private val client get() = state.client(rule.subscriber.msisdn)
    private val parser = ProcessFlowResponseParser()

    private val repository by lazy {
        val web = CreditsWebService()
        val okHttp = ClientFactory.`provideOkHttpClientForCreditProcessFlow$credits_productRelease`(web,
            rule.core.getLocalStorageHelper(), rule.core.getServerErrorHandler())
        CreditProcessFlowRepository(
            ApiFactory.`provideCreditProcessFlowApi$credits_productRelease`(web,
                RetrofitFactory.`provideRetrofitForCreditProcessFlow$credits_productRelease`(web, okHttp, rule.app)),
            CreditPreferences(rule.app), rule.core.getAppSchedulerProvider(), rule.core.getAppPreferences(),
            rule.core.getWalletPreference())
    }

    private fun <T> result(single: Single<T>): Result<T> = single.result(rule)

    @Test
    fun theFirstFormRefusesATaxNumberItsValidationsDoNotPass() {
        client.identified = false
        client.credits.clear()
        val step = result(repository.startProcessFlow(StartFlowRequest(1_000.0, 11, CreditProcessFlowType.MKK_SCREENS_NOT_IDENT))).getOrThrow()
        assertEquals(ProcessFlowScreenKey.INPUT_FORM, step.screenKey)
        val form = parser.parseInputForms(step.allowedAnswer)!!.single()
        val inn = form.formItems!!.map { it.formItem }.filterIsInstance<FlowInputField>().single()
        assertFalse(ValidatableItem().validateItem(inn.validations, listOf("123")))
        assertTrue(ValidatableItem().validateItem(inn.validations, listOf("21234567890123")))
    }

    @Test
    fun aCancelledProcessIsNoLongerFound() {
        result(repository.startProcessFlow(StartFlowRequest(processType = CreditProcessFlowType.MKK_FUEL_CARD))).getOrThrow()
        assertTrue(result(repository.findActiveFlow()).isSuccess)
        result(repository.cancelProcessFlow()).getOrThrow()
        assertTrue(repository.isProcessTerminated())
        assertTrue(result(repository.findActiveFlow()).isFailure)
    }
}
