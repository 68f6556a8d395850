/*
 * Shows the confirmation screen for an approved top-card credit line. create stores an id in the
 * arguments, onCreate hands it to TopcardsConfirmationVM to load the application, and the
 * application LiveData drives setupIssuanceInfo, which fills the expandable details list and the
 * amount header. Tapping the documents entry forwards the loaded signed documents to the host
 * activity's process flow.
 */
package o.credits.new_ui.application.top_card

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.text.parseAsHtml
import core.extension.nonNull
import extensions.gone
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.model.ApplicationAndDocuments
import o.credits.model.PeriodType
import o.credits.new_ui.application.BaseApplicationConfirmationFragment
import o.credits.new_ui.application.ExpandableItemInfo
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.ProcessFlowCommit
import storage.extension.toPaymentFormat

@FragmentInjector
class TopcardsConfirmationFragment : BaseApplicationConfirmationFragment<TopcardsConfirmationVM>(
    TopcardsConfirmationVM::class.java
) {

    /**
     * Null when the fragment has no arguments, in which case onCreate starts no load; arguments
     * without the key give 0.
     */
    private val applicationId by lazy { arguments?.getLong(ARG_APPLICATION_ID) }

    override fun setupViews() {
        // The base setup runs first so the change-data button is hidden after it.
        super.setupViews()
        vb.btnChangeData.gone()
    }

    override fun getFaqUrl() = viewModel.getFaqUrl()

    override fun getStatusTextRes() = R.string.label_approved_credit_line

    override fun onApplicationDocsClick() {
        // Does nothing until an application has loaded; the host activity must implement
        // ProcessFlow or the cast throws.
        viewModel.application.value?.let { application ->
            (requireActivity() as ProcessFlow).commit(ProcessFlowCommit.RequireCreditDocuments(application.signedDocuments))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applicationId?.let { viewModel.getApplicationAndDocuments(it) }
    }

    override fun subscribeToLiveData() {
        viewModel.application
            .nonNull()
            .observe(viewLifecycleOwner) {
                setupIssuanceInfo(it)
            }
        // Events are tied to the fragment lifecycle, while the application details follow the view
        // lifecycle.
        viewModel.event.observe(this, ::onHandleEvent)
    }

    private fun setupIssuanceInfo(application: ApplicationAndDocuments) {
        // A missing rate or fee shows as zero, so a null rate renders as 0%; formatted amounts are
        // parsed as HTML before display.
        val expandedItemsList = arrayOf(
            ExpandableItemInfo(getString(R.string.top_card_label_avaiable), application.availabilitySchedule),
            ExpandableItemInfo(
                getString(R.string.top_card_label_percentage),
                "${application.annualInterestRate ?: 0}%"
            ),
            ExpandableItemInfo(
                getString(R.string.top_card_label_over_pay),
                (application.feeAmount ?: 0.0).toPaymentFormat?.parseAsHtml()
            ),
            ExpandableItemInfo(getString(R.string.top_card_label_repayment), application.getRepaymentTerm()),
            ExpandableItemInfo(getString(R.string.top_card_label_card_expire_term), application.getCardExpireTerm())
        )

        renderDetails(expandedItemsList.asList())

        with(vb) {
            tvAmount.text = application.totalAmount?.toPaymentFormat?.parseAsHtml()
            tvPaymentDate.gone()
            ecvSumPay.setTitle(R.string.top_card_conditions)
        }
    }

    /**
     * Plural selection needs an Int quantity, so the Long term is narrowed for that while the Long
     * itself fills the format; e.g. 3 with MONTH picks the plural form for 3 and inserts 3, and a
     * null or any other period type yields just "3".
     */
    private fun ApplicationAndDocuments.getRepaymentTerm() = with(creditTermWithinLimit ?: 0L) {
        when (periodTypeWithinLimit) {
            PeriodType.DAY -> {
                resources.getQuantityString(R.plurals.repayment_days_term, this.toInt(), this)
            }
            PeriodType.MONTH -> {
                resources.getQuantityString(R.plurals.repayment_month_term, this.toInt(), this)
            }
            PeriodType.YEAR -> {
                resources.getQuantityString(R.plurals.repayment_year_term, this.toInt(), this)
            }
            else -> this.toString()
        }
    }

    /**
     * Same scheme as the repayment term but reads limitTerm and periodType, an Int that needs no
     * conversion; a missing limitTerm shows as 0.
     */
    private fun ApplicationAndDocuments.getCardExpireTerm() = with(limitTerm ?: 0) {
        when (periodType) {
            PeriodType.DAY -> {
                resources.getQuantityString(R.plurals.days_term, this, this)
            }
            PeriodType.MONTH -> {
                resources.getQuantityString(R.plurals.month_term, this, this)
            }
            PeriodType.YEAR -> {
                resources.getQuantityString(R.plurals.year_term, this, this)
            }
            else -> this.toString()
        }
    }

    companion object {
        const val ARG_APPLICATION_ID = "ARG_APPLICATION_ID"

        fun create(passportId: Long) = TopcardsConfirmationFragment().apply {
            arguments = bundleOf(ARG_APPLICATION_ID to passportId)
        }
    }
}
