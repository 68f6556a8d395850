/*
 * Shows a bottom sheet, fully expanded, that splits a payment's fees into rows for the service
 * commission, the payment commission and the total commission. newInstance puts a
 * PaymentCommission into the arguments bundle. setupView reads it back after the view is created.
 * For each commission part it builds an HTML string from that part's limit, the payment total and
 * its list of commission tiers. It then appends one MultiTitleNavigatorView per row to
 * llContainer. If the argument is missing, no rows are added and only the close button works.
 */
package wallet.ui.payment.bottom_sheets

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.parseAsHtml
import bottom_sheet.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.extension.toSom
import extensions.color
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentCommissionInfoBinding
import storage.extension.toPaymentFormat
import view.item.MultiTitleNavigatorView
import wallet.model.Commission
import wallet.model.CommissionInfo
import wallet.model.PaymentCommission

internal class CommissionInfoBottomSheet : BaseBottomSheetDialogFragment<FragmentPaymentCommissionInfoBinding>() {

    override fun inflateViewBinging() = FragmentPaymentCommissionInfoBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet frame is looked up when the dialog is shown. With skipCollapsed
        // set and STATE_EXPANDED, the sheet opens at full height and skips the collapsed state
        // when dragged down.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        vb.btnClear.setOnSingleClickListener { dismiss() }
        // The key has to match the one newInstance writes. A missing value, or one that is not a
        // PaymentCommission, gives null, and then the whole row-building block is skipped.
        val paymentCommission =
            arguments?.getSerializable(PaymentCommission::class.java.canonicalName) as? PaymentCommission
        paymentCommission?.let {
            var serviceCommissionVal = ""
            paymentCommission.serviceCommission?.let { serviceCommission ->
                if (serviceCommission.limit != null) {
                    // The smallest positive from among the tiers, or 0 if no tier has one. For
                    // example, tiers with from 0, 500 and 1000 give 500.
                    val minCommissionRate: Int = serviceCommission.commissions
                        ?.filter { commission -> commission.from ?: 0 > 0 }?.mapNotNull { it.from }
                        ?.minOrNull() ?: 0
                    val limit = (serviceCommission.limit?.toInt()?.toSom ?: 0).toInt()
                    // How far the converted limit falls short of the smallest tier. A limit of 300
                    // against a minimum of 500 gives 200, and a limit of 600 gives 0.
                    val availableLimit = if (limit >= minCommissionRate) 0 else minCommissionRate - limit
                    serviceCommissionVal += getString(
                        R.string.available_limit,
                        availableLimit.toDouble().toPaymentFormat,
                        minCommissionRate.toDouble().toPaymentFormat
                    )
                }
                // The payment total is added to the text only when it is nonzero.
                if (paymentCommission.totalAmountAsSom != 0.0) {
                    serviceCommissionVal += getString(
                        R.string.payment_result_commission,
                        paymentCommission.totalAmountAsSom.toPaymentFormat
                    )
                }
                // With no tiers, the flat commission value is formatted directly. Otherwise the
                // tier list is formatted by getFormattedCommission.
                serviceCommissionVal += if (serviceCommission.commissions.isNullOrEmpty()) {
                    serviceCommission.getCommissionAsSom().orEmpty().toPaymentFormat
                } else {
                    getFormattedCommission(
                        paymentCommission.totalAmountAsSom,
                        serviceCommission
                    )
                }
            }
            // The accumulated text is parsed as HTML for display. If it is blank, for example
            // because serviceCommission is null, the row shows "0.0" in payment format instead.
            if (serviceCommissionVal.isNotBlank()) {
                addRowView(R.string.service_commission_title, serviceCommissionVal.parseAsHtml())
            } else {
                addRowView(
                    R.string.service_commission_title,
                    "0.0".toPaymentFormat!!
                )
            }

            var commissionValue = ""
            // This repeats the service-commission steps for the payment-commission part. Both
            // parts use the same totalAmountAsSom.
            paymentCommission.paymentCommission?.let { paymentCommissionInfo ->
                if (paymentCommissionInfo.limit != null) {
                    val minCommissionRate: Int = paymentCommissionInfo.commissions
                        ?.filter { commission -> commission.from ?: 0 > 0 }
                        ?.mapNotNull { it.from }?.minOrNull() ?: 0
                    val limit = (paymentCommissionInfo.limit?.toInt()?.toSom ?: 0).toInt()
                    val availableLimit = if (limit >= minCommissionRate) 0 else minCommissionRate - limit
                    commissionValue += getString(
                        R.string.available_limit,
                        availableLimit.toDouble().toPaymentFormat,
                        minCommissionRate.toDouble().toPaymentFormat
                    )
                }

                if (paymentCommission.totalAmountAsSom != 0.0) {
                    commissionValue += getString(
                        R.string.payment_result_commission,
                        paymentCommission.totalAmountAsSom.toPaymentFormat
                    )
                }
                commissionValue += if (paymentCommissionInfo.commissions.isNullOrEmpty()) {
                    paymentCommissionInfo.getCommissionAsSom().orEmpty().toPaymentFormat
                } else {
                    getFormattedCommission(
                        paymentCommission.totalAmountAsSom,
                        paymentCommissionInfo
                    )
                }
            }

            if (commissionValue.isNotBlank()) {
                addRowView(R.string.payment_commission_title, commissionValue.parseAsHtml())
            } else {
                addRowView(
                    R.string.payment_commission_title,
                    "0.0".toPaymentFormat!!
                )
            }
            // The total row is always added once paymentCommission is present, and it comes from
            // getTotalCommissionAsSom.
            addRowView(
                R.string.label_total_commission,
                paymentCommission.getTotalCommissionAsSom().toPaymentFormat!!
            )
        }
        // Asks llContainer to redraw and re-measure after the rows have been added to it.
        vb.llContainer.postInvalidate()
        vb.llContainer.requestLayout()
    }

    /**
     * Uses the tier-list text when it is not blank. Otherwise, if the flat commission equals
     * "0.0", it shows the amount as having no commission. In any other case it shows the amount
     * together with the flat commission.
     */
    private fun getFormattedCommission(amount: Double, commissionInfo: CommissionInfo) =
        if (getCommissionFromList(commissionInfo.commissions).isNotBlank())
            getCommissionFromList(commissionInfo.commissions)
        else if (commissionInfo.getCommissionAsSom() == "0.0")
            getString(
                R.string.payment_result_without_commission,
                amount.toPaymentFormat
            )
        else
            getString(
                R.string.payment_result_fixed_commission,
                amount.toPaymentFormat,
                commissionInfo.getCommissionAsSom().orEmpty().toPaymentFormat
            )

    /**
     * Only tiers with a nonzero amount add text. A tier with a null or 0 commission adds the
     * without-commission string, and any other tier adds the fixed-commission string. A null list,
     * or tiers that all lack an amount, give an empty string, which makes getFormattedCommission
     * fall back.
     */
    private fun getCommissionFromList(commission: List<Commission>?) = buildString {
        commission?.forEach {
            if (it.commission == null || it.commission == 0) {
                if (it.amount != null && it.amount != 0)
                    append(
                        getString(
                            R.string.payment_result_without_commission,
                            it.getAmountAsSom().toPaymentFormat
                        )
                    )
            } else {
                if (it.amount != null && it.amount != 0)
                    append(
                        getString(
                            R.string.payment_result_fixed_commission,
                            it.getAmountAsSom().toPaymentFormat,
                            it.getCommissionAsSom()
                        )
                    )
            }
        }
    }

    /**
     * Each row is full width and wraps its content, with the chevron hidden and the payment
     * bottom-sheet background. Rows are appended to llContainer, so they appear in the order
     * setupView calls this method.
     */
    private fun addRowView(titleId: Int, subtitle: CharSequence) {
        requireContext().also { ctx ->
            MultiTitleNavigatorView(ctx).also {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.setTitles(getString(titleId), subtitle)
                it.hideChevron()
                it.setCardBackgroundColor(requireContext().color(R.color.bgr_payment_bottom_sheet))
                vb.llContainer.addView(it)
            }
        }
    }


    companion object {

        /**
         * The commission is stored as a Serializable under the class's canonical name, which is
         * the same key setupView reads.
         */
        fun newInstance(paymentCommission: PaymentCommission): CommissionInfoBottomSheet {
            val args = Bundle()
            args.putSerializable(PaymentCommission::class.java.canonicalName, paymentCommission)
            val fragment = CommissionInfoBottomSheet()
            fragment.arguments = args
            return fragment
        }

    }

}
