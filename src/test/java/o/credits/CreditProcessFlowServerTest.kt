package o.credits

import kg.o.nurtelecom.ui.services.ServicesServerRule
import o.credits.di.CreditsComponent
import o.credits.di.DaggerCreditsComponent
import o.credits.model.CreditApplicationInfo
import o.credits.model.Event
import o.credits.model.process_flow.FlowInputField
import o.credits.model.process_flow.StartFlowRequest
import o.credits.new_ui.CreditProcessFlowType
import o.credits.new_ui.CreditProcessFlowVm
import o.credits.new_ui.choose_credit.ChooseCreditWithoutScoringFragment
import o.credits.new_ui.input_form.input_forms_model.InputForm
import o.credits.new_ui.input_form.item_creators.ValidatableItem
import o.credits.new_ui.process_flow.ProcessFlowScreenKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.CreditsState

/** Job 9's server-driven credit application process: what the app checks of its steps, its denial and its cancellation. */
@RunWith(RobolectricTestRunner::class)
class CreditProcessFlowServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    private val state get() = CreditsState.of(rule.server)
    private val client get() = state.client(rule.subscriber.msisdn)

    /** The process's view model as DaggerCreditsComponent makes it for the process's screens. */
    private fun viewModel(): CreditProcessFlowVm {
        // The fragment is never attached. It only receives the injected factory.
        val screen = ChooseCreditWithoutScoringFragment()
        val component = DaggerCreditsComponent.builder()
        component.plus(rule.core)
        (component.create(screen) as CreditsComponent).inject(screen)
        return screen.factory.create(CreditProcessFlowVm::class.java)
    }

    @Test
    fun theFirstFormRefusesATaxNumberItsValidationsDoNotPass() {
        // An unidentified client with no credits, so the process begins from its first form.
        client.identified = false
        client.credits.clear()
        val vm = viewModel()
        vm.startProcessFlow(StartFlowRequest(1_000.0, 11, CreditProcessFlowType.MKK_SCREENS_NOT_IDENT))
        // The start call answers asynchronously. The step is read only once the LiveData holds a
        // value.
        rule.await { vm.processFlowScreenDataLive.value != null }
        val step = vm.processFlowScreenDataLive.value!!
        assertEquals(ProcessFlowScreenKey.INPUT_FORM, step.screenKey)
        // single() fails if the step holds no input form or more than one, so this also checks the
        // step's shape.
        val form = step.allowedAnswer!!.filterIsInstance<InputForm>().single()
        val inn = form.formItems!!.map { it.formItem }.filterIsInstance<FlowInputField>().single()
        // The same validations the server sent for the field decide both cases: the short value
        // fails and the 14-digit one passes.
        assertFalse(ValidatableItem().validateItem(inn.validations, listOf("123")))
        assertTrue(ValidatableItem().validateItem(inn.validations, listOf("21234567890123")))
    }

    @Test
    fun anAmountOutsideTheProductIsDenied() {
        // The stored tax number is the server client's, so the application is made for that
        // client.
        rule.core.getWalletPreference().userTin = client.taxNumber
        client.credits.clear()
        val vm = viewModel()
        // The amount lies outside what the product allows, so the server denies it and the view
        // model posts ApplicationDenied.
        vm.createApplication(CreditApplicationInfo(creditAmount = 99_999.0, pdlPassportId = 11))
        rule.await { vm.event.value != null }
        assertTrue(vm.event.value is Event.ApplicationDenied)
    }

    @Test
    fun aCancelledProcessIsNoLongerFound() {
        val vm = viewModel()
        vm.startProcessFlow(StartFlowRequest(processType = CreditProcessFlowType.MKK_FUEL_CARD))
        rule.await { vm.processFlowScreenDataLive.value != null }
        vm.cancelProcessFlow()
        // Termination is set after the cancel call returns from the server, hence the wait before
        // the assertion.
        rule.await { vm.isProcessTerminated() }
        assertTrue(vm.isProcessTerminated())
        // Restoring after the cancel finds no active process, and the view model reports
        // ProcessFlowNotExist.
        vm.restoreActiveFlow()
        rule.await { vm.event.value != null }
        assertEquals(Event.ProcessFlowNotExist, vm.event.value)
    }
}
