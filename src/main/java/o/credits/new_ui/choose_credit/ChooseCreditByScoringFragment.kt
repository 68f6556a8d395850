/*
 * A credit-selection screen variant that requests plans with scoring. Once a plan is chosen, it
 * locks selection, shows loading on the next button and hands the plan id and amount to the
 * hosting activity's process flow.
 */
package o.credits.new_ui.choose_credit

import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.model.CreditApplicationInfo
import o.credits.model.CreditPlan
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.ProcessFlowCommit

@FragmentInjector
open class ChooseCreditByScoringFragment : BaseChooseCreditFragment() {

    override fun fetchCreditPassports() {
        viewModel.fetchCreditPassports(withScoring = true)
    }

    override fun onNextButtonClicked(clientPlan: CreditPlan, selectedValue: Float) {
        // A plan without an id does nothing. The Float amount is widened to Double for the
        // application info.
        clientPlan.id?.let { tariffId ->
            isSelectionEnabled(false)
            vb.btnNext.showLoading()
            val applicationInfo = CreditApplicationInfo(
                pdlPassportId = tariffId,
                creditAmount = selectedValue.toDouble()
            )
            (requireActivity() as ProcessFlow).commit(
                ProcessFlowCommit.ScoringSandboxCreditSelected(applicationInfo)
            )
        }
    }

}
