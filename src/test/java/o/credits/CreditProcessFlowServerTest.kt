package o.credits

import io.reactivex.Single
import java.io.File
import kg.o.nurtelecom.ui.services.ServicesServerRule
import o.credits.local_storage.CreditPreferences
import o.credits.model.process_flow.Content
import o.credits.model.process_flow.ContentTypes
import o.credits.model.process_flow.FlowAnswer
import o.credits.model.process_flow.FlowApplicationStatusInfoData
import o.credits.model.process_flow.FlowInputField
import o.credits.model.process_flow.FlowResponse
import o.credits.model.process_flow.FlowRetryInfo
import o.credits.model.process_flow.StartFlowRequest
import o.credits.network.CreditsWebService
import o.credits.network.`CreditsWebService_ProvideCreditProcessFlowApi$credits_productReleaseFactory` as ApiFactory
import o.credits.network.`CreditsWebService_ProvideOkHttpClientForCreditProcessFlow$credits_productReleaseFactory` as ClientFactory
import o.credits.network.`CreditsWebService_ProvideRetrofitForCreditProcessFlow$credits_productReleaseFactory` as RetrofitFactory
import o.credits.new_ui.CreditProcessFlowType
import o.credits.new_ui.input_form.input_forms_model.EnteredValue
import o.credits.new_ui.input_form.input_forms_model.FormResponse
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

/** Job 9: a credit application through the server-driven process, step by step. */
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

    private fun <T> result(single: Single<T>): Result<T> {
        val observer = single.test()
        rule.await { observer.valueCount() > 0 || observer.errorCount() > 0 }
        return if (observer.errorCount() > 0) Result.failure(observer.errors()[0]) else Result.success(observer.values()[0])
    }

    private fun photo(step: ContentTypes): FlowResponse {
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val url = result(repository.uploadAttachment(file)).getOrThrow()
        return result(repository.commit(FlowAnswer(step.name, listOf(Content(url, step))))).getOrThrow()
    }

    @Test
    fun applicationRunsThroughTheStepsTheServerNames() {
        client.identified = false
        client.credits.clear()
        client.balance = 0.0
        var step = result(repository.startProcessFlow(StartFlowRequest(1_000.0, 11, CreditProcessFlowType.MKK_SCREENS_NOT_IDENT))).getOrThrow()
        assertEquals(ProcessFlowScreenKey.INPUT_FORM, step.screenKey)
        val form = parser.parseInputForms(step.allowedAnswer)!!.single()
        val inn = form.formItems!!.map { it.formItem }.filterIsInstance<FlowInputField>().single()
        assertFalse(ValidatableItem().validateItem(inn.validations, listOf("123")))
        assertTrue(ValidatableItem().validateItem(inn.validations, listOf("21234567890123")))
        step = result(repository.commit(FlowAnswer(form.formId, listOf(Content(FormResponse(listOf(
            EnteredValue("INN", listOf("21234567890123")), EnteredValue("EMPLOYMENT", listOf("EMPLOYED")))), ContentTypes.INPUT_FORM_DATA))))).getOrThrow()
        assertEquals(ProcessFlowScreenKey.PASSPORT_FRONT_PHOTO, step.screenKey)
        assertEquals(ProcessFlowScreenKey.PASSPORT_BACK_PHOTO, photo(ContentTypes.PASSPORT_FRONT_PHOTO).screenKey)
        assertEquals(ProcessFlowScreenKey.SELFIE_PHOTO, photo(ContentTypes.PASSPORT_BACK_PHOTO).screenKey)
        step = photo(ContentTypes.SELFIE_PHOTO)
        assertTrue(parser.parseRetry(step.allowedAnswer) is FlowRetryInfo)
        while (step.screenKey == ProcessFlowScreenKey.STATUS_INFO) step = result(repository.getProcessFlowState()).getOrThrow()
        assertEquals(ProcessFlowScreenKey.INPUT_OTP, step.screenKey)
        val confirm = parser.parseButtons(step.allowedAnswer)!!.single()
        assertTrue(result(repository.commit(FlowAnswer(confirm.buttonId, listOf(Content("0000x", ContentTypes.INPUT_FIELD_CONTENT))))).isFailure)
        step = result(repository.commit(FlowAnswer(confirm.buttonId, listOf(Content(client.process.otp, ContentTypes.INPUT_FIELD_CONTENT))))).getOrThrow()
        val offer = parser.parseButtons(step.allowedAnswer)!!.single()
        assertEquals("CREATE_CREDIT_APPLICATION", offer.buttonId)
        assertEquals(11L, offer.properties!!.pdlPassportId)
        assertFalse(repository.isProcessTerminated())

        val application = state.prepare(client, CreditsState.Application(1, 2, "PDL", state.plan(11), 1_000.0).also { client.applications[1] = it })
        step = result(repository.commit(FlowAnswer(offer.buttonId, listOf(Content(
            FlowApplicationStatusInfoData(applicationId = 1, workflowId = 2, issuanceId = application.id), ContentTypes.CREDIT_APPLICATION_INFO))))).getOrThrow()
        assertEquals("ACTIVE", application.status)
        assertEquals(1_000.0, client.balance, 0.001)
        assertTrue(repository.isProcessTerminated())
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
