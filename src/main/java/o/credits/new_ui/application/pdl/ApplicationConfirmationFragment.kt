/*
 * Shows the PDL credit application for final confirmation, built from a CreditApplicationInfo
 * passed in the arguments. On creation it asks the view model to load the issuance and its
 * documents for the application's issuance id. It also pops up any non-blank status description in
 * a dialog. When viewModel.issuance emits, the amounts, repayment date and total are rendered. The
 * document and change-data actions commit steps to the hosting ProcessFlow activity.
 */
package o.credits.new_ui.application.pdl

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.text.parseAsHtml
import core.extension.nonNull
import dialog.positiveButton
import dialog.showDialog
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.analytics.CreditScreenAnalyticNames
import o.credits.model.CreditApplicationInfo
import o.credits.model.IssuanceAndDocuments
import o.credits.new_ui.application.BaseApplicationConfirmationFragment
import o.credits.new_ui.application.ExpandableItemInfo
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.ProcessFlowCommit
import storage.extension.toPaymentFormat

@FragmentInjector
class ApplicationConfirmationFragment : BaseApplicationConfirmationFragment<ApplicationConfirmationVM>(
    ApplicationConfirmationVM::class.java
) {

    /**
     * Identifies this screen to the base class's analytics as the credit application screen.
     */
    override var analyticsScreenTag: String = CreditScreenAnalyticNames.CREDIT_APPLICATION.screenName

    override fun getFaqUrl(): String = viewModel.getFaqUrl()

    private val creditApplicationInfo: CreditApplicationInfo? by lazy {
        arguments?.getSerializable(ARG_CREDIT_APPLICATION_INFO) as? CreditApplicationInfo
    }

    /**
     * Null when the info, its status info or the id is missing.
     */
    private val creditIssuanceId: Long?
        get() = creditApplicationInfo?.applicationStatusInfo?.issuanceId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts only when an issuance id exists. Without it, issuance is never requested
        // here, and the docs click below stays a no-op.
        creditIssuanceId?.let {
            viewModel.getIssuanceAndDocuments(it)
        }
        // Called from onCreate, so the dialog appears again each time the fragment is created
        // anew, including after recreation.
        showAdditionalMessageIfExist()
    }

    private fun showAdditionalMessageIfExist() {
        // ifBlank turns an empty or whitespace-only description, such as "  ", into null, so no
        // dialog is shown.
        creditApplicationInfo?.applicationStatusInfo?.description?.ifBlank { null }?.let {
            showDialog {
                setTitle(it)
                positiveButton()
            }
        }
    }

    override fun onApplicationDocsClick() {
        // Returns early until the issuance has loaded, so tapping the button before then does
        // nothing.
        val issuance = viewModel.issuance.value ?: return
        (requireActivity() as ProcessFlow).commit(ProcessFlowCommit.RequireCreditDocuments(issuance.signedDocuments))
    }

    /**
     * Commits the scoring sandbox step with addToBackStack set to true.
     */
    override fun onChangeDataClick() {
        (requireActivity() as ProcessFlow).commit(ProcessFlowCommit.RequireCreditScoringSandbox(addToBackStack = true))
    }

    override fun getStatusTextRes(): Int = R.string.label_credited_amount_to_ewallet

    override fun subscribeToLiveData() {
        // The issuance observer is tied to the view lifecycle, while events use the fragment's own
        // lifecycle.
        viewModel.issuance.nonNull().observe(viewLifecycleOwner) { setupIssuanceInfo(it!!) }
        viewModel.event.observe(this, ::onHandleEvent)
    }

    private fun setupIssuanceInfo(issuance: IssuanceAndDocuments) {
        vb.apply {
            // The first expandable item pairs the credit amount with its fee, and the second shows
            // the total interest.
            renderDetails(
                listOf(
                    ExpandableItemInfo(
                        title = getString(R.string.label_credit_amount),
                        titleValue = issuance.creditAmount.toPaymentFormat.parseAsHtml(),
                        subtitle = getString(R.string.label_commissions_from_sum),
                        subtitleValue = issuance.feeAmount.toPaymentFormat.parseAsHtml()
                    ),
                    ExpandableItemInfo(
                        title = getString(R.string.label_credit_amount_intersect),
                        titleValue = issuance.interestTotalAmount.toPaymentFormat.parseAsHtml(),
                    ),
                )
            )
            // Each formatted amount is parsed as HTML before display, so any markup from
            // toPaymentFormat is rendered, not shown as text.
            tvAmount.text = issuance.amount.toPaymentFormat.parseAsHtml()
            // The issuance's formattedDate fills the placeholder in the repayment date string.
            tvPaymentDate.text = getString(R.string.label_repayment_date, issuance.formattedDate)
            ecvSumPay.setTitle(R.string.label_to_pay_sum)
            ecvSumPay.setValue(issuance.totalAmount.toPaymentFormat.parseAsHtml())
        }
    }

    companion object {
        const val ARG_CREDIT_APPLICATION_INFO = "ARG_CREDIT_APPLICATION_INFO"

        /**
         * The info is put in the arguments under ARG_CREDIT_APPLICATION_INFO, where
         * creditApplicationInfo reads it back lazily.
         */
        fun create(creditApplicationInfo: CreditApplicationInfo): ApplicationConfirmationFragment {
            return ApplicationConfirmationFragment().apply {
                arguments = bundleOf(
                    ARG_CREDIT_APPLICATION_INFO to creditApplicationInfo
                )
            }
        }
    }
}
