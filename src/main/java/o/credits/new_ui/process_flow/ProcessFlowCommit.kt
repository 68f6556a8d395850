/*
 * Sealed set of process-flow messages: each subclass carries only the data its case needs and each
 * object stands for a case with no data, so a `when` over ProcessFlowCommit with no else branch
 * must cover every case.
 */
package o.credits.new_ui.process_flow

import o.credits.model.CreditApplicationInfo
import o.credits.model.DocumentInfo
import o.credits.model.process_flow.Content
import o.credits.model.process_flow.FlowButton
import o.credits.new_ui.input_form.input_forms_model.FormResponse

sealed class ProcessFlowCommit {

    /**
     * additionalData defaults to null, so a click can be sent with the button alone.
     */
    class ButtonClick(
        val flowButton: FlowButton,
        val additionalData: List<Content>? = null
    ) : ProcessFlowCommit()
    class OnInputFormFilled(
        val formResponse: FormResponse,
    ) : ProcessFlowCommit()

    class RequireCreditScoringSandbox(val addToBackStack: Boolean) : ProcessFlowCommit()
    object RequireNoScoringCreditSandbox : ProcessFlowCommit()
    object CreditApplicationConfirmed : ProcessFlowCommit()
    object RequireCameraForPassportFront : ProcessFlowCommit()
    object RequireCameraForPassportBack : ProcessFlowCommit()
    object RequireCameraForSelfie : ProcessFlowCommit()
    class ScoringSandboxCreditSelected(val applicationInfo: CreditApplicationInfo) : ProcessFlowCommit()
    /**
     * Both values default to zero when omitted, so callers that only signal the choice need pass
     * nothing.
     */
    class NoScoringSandboxCreditSelected(val creditAmount: Double = 0.0, val passportId: Long = 0L) : ProcessFlowCommit()
    class RequireCreditApplicationConfirmation(val creditApplicationInfo: CreditApplicationInfo) : ProcessFlowCommit()
    /**
     * The list is nullable, so receivers must handle a null documents value.
     */
    class RequireCreditDocuments(val documents: List<DocumentInfo>?) : ProcessFlowCommit()
    object RestoreActiveProcess: ProcessFlowCommit()
}
