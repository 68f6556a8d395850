/*
 * Shows the one input field and one button the server allows for an SMS code step. Each time
 * screen data arrives, the step is rebuilt: the old field is removed, the confirm button is
 * disabled, a new field is added, and the button label is taken from the server. The field's
 * callback stores the typed value in code and turns the button on once the value is valid. A tap
 * sends that value as input-field content with the server's button.
 */
package o.credits.new_ui.sms_confirmation

import android.view.View
import android.widget.LinearLayout
import kg.o.nurtelecom.annotation.FragmentInjector
import extensions.setOnSingleClickListener
import o.credits.databinding.FragmentCreditFlowSmsConfiramtionBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.process_flow.Content
import o.credits.model.process_flow.ContentTypes
import o.credits.model.process_flow.FlowButton
import o.credits.model.process_flow.FlowInputField
import o.credits.new_ui.input_form.item_creators.InputFieldCreator
import o.credits.new_ui.process_flow.BaseProcessFlowFragment
import o.credits.new_ui.process_flow.ProcessFlowCommit
import o.credits.new_ui.process_flow.ProcessFlowScreenData

/**
 * The step that asks for the code the server sent by SMS: the field the server describes, and the
 * confirm button, which commits the server's button with the code.
 */
@FragmentInjector
class CreditFlowSmsConfirmationFragment : BaseProcessFlowFragment<FragmentCreditFlowSmsConfiramtionBinding>() {

    /**
     * Holds the first value from the latest input callback, and is sent as the content of the
     * commit.
     */
    private var code = ""

    /**
     * There is no row for server buttons here; the single allowed button is tied to btnConfirm
     * below.
     */
    override val buttonsLinearLayout: LinearLayout? = null

    override val unclickableMask: View?
        get() = vb.unclickableMask

    override fun inflateViewBinging() = FragmentCreditFlowSmsConfiramtionBinding.inflate(layoutInflater)

    override fun performAndroidInjection() = DaggerCreditsComponent.builder().inject(this)

    override fun onScreenData(data: ProcessFlowScreenData) {
        super.onScreenData(data)
        vb.tvDescription.text = data.state?.description
        // Only the first field and the first button among the allowed answers are used; any
        // further ones are ignored.
        val field = data.allowedAnswer?.filterIsInstance<FlowInputField>()?.firstOrNull()
        val button = data.allowedAnswer?.filterIsInstance<FlowButton>()?.firstOrNull()
        // Clearing the container first keeps repeated screen data from stacking fields, and the
        // button stays off until the field reports valid input.
        vb.inputContainer.removeAllViews()
        vb.btnConfirm.isEnabled = false
        field?.let {
            vb.inputContainer.addView(InputFieldCreator.create(requireContext(), it) { value, isValid ->
                code = value.firstOrNull().orEmpty()
                // For example, a valid code with no allowed button still leaves the button
                // disabled.
                vb.btnConfirm.isEnabled = isValid && button != null
            })
        }
        button?.text?.let { vb.btnConfirm.setText(it) }
        // Each call replaces the listener, so a tap commits the button from the most recent screen
        // data.
        vb.btnConfirm.setOnSingleClickListener {
            button?.let {
                processFlow.commit(ProcessFlowCommit.ButtonClick(it, listOf(Content(code, ContentTypes.INPUT_FIELD_CONTENT))))
            }
        }
    }
}
