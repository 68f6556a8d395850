/*
 * A credit-selection screen variant that requests plans without scoring and keeps the sum-to-pay
 * view collapsed. It checks wallet identification before starting the process flow. An
 * unidentified user first sees a bottom sheet, and its primary button continues into the same
 * flow, so the prompt comes first but does not block the choice.
 */
package o.credits.new_ui.choose_credit

import android.os.Bundle
import android.view.View
import com.fendatro.chili2.view.modals.bottom_sheet.InfoBottomSheet
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.model.CreditPlan
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.ProcessFlowCommit

@FragmentInjector
class ChooseCreditWithoutScoringFragment : BaseChooseCreditFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.ecvSumToPay.setIsExpandable(false)
        vb.ecvSumToPay.setIsExpanded(false)
    }

    override fun fetchCreditPassports() {
        viewModel.fetchCreditPassports(withScoring = false)
    }

    override fun onNextButtonClicked(clientPlan: CreditPlan, selectedValue: Float) {
        if (viewModel.isEWalletUserIdentified()) {
            startProcessFlow(clientPlan, selectedValue)
        } else {
            showRequireIdentification(clientPlan, selectedValue)
        }
    }

    private fun showRequireIdentification(clientPlan: CreditPlan, selectedValue: Float) {
        val builder = InfoBottomSheet.Builder()
            .setIcon(R.drawable.ic_man_with_phone)
            .setMessage(R.string.require_video_identification_description)
            .setPrimaryButton(
                getString(R.string.start_video_identification) to {
                    // Uses the plan and amount captured when the sheet was built.
                    startProcessFlow(clientPlan, selectedValue)
                    dismiss()
                }
            )

        val sheet = builder.build()
        sheet.show(childFragmentManager)
    }

    private fun startProcessFlow(clientPlan: CreditPlan, selectedValue: Float) {
        // A plan without an id does nothing. Otherwise selection is locked and the button shows
        // loading, then the amount (as Double) and plan id are committed. The hosting activity
        // must implement ProcessFlow, or the cast throws ClassCastException.
        clientPlan.id?.let { tariffId ->
            isSelectionEnabled(false)
            vb.btnNext.showLoading()
            (requireActivity() as ProcessFlow).commit(
                ProcessFlowCommit.NoScoringSandboxCreditSelected(selectedValue.toDouble(), tariffId)
            )
        }
    }
}
