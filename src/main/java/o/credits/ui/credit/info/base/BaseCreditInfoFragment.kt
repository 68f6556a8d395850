/*
 * Shows the details of one credit and starts its repayment. When the view is created it asks the
 * view model for the credit balance and sets up the toolbar, and the CreditBalanceFetched event
 * enables both buttons. A subclass passes a Credit to setupCreditDetails, which picks row titles
 * by product type, adds or removes rows in the expandable card and binds the buttons to that
 * credit. The main button either offers a choice between e-wallet and credit-account payment or
 * shows the recalculated amount before e-wallet payment. Both paths open a payment activity for a
 * result, and RESULT_OK pops back to creditInfoMainFragment.
 */
package o.credits.ui.credit.info.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController

import com.fendatro.chili2.view.card.ExpandableCardItemView
import com.fendatro.chili2.view.navigation_components.ChiliToolbar

import core.base_new.fragment.NavigatedBaseFragment
import core.extension.asClass
import core.extension.nonNull
import core.extension.round
import core.extension.visible

import dialog.showDialog

import extensions.setOnSingleClickListener
import extensions.showBottomSheet

import o.credits.R
import o.credits.databinding.FragmentCreditInfoBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.Credit
import o.credits.model.CreditProductType
import o.credits.model.DocumentInfo
import o.credits.model.Event
import o.credits.ui.bottom_sheet.DocumentsBSH
import o.credits.ui.credit.info.CreditInfoVM

abstract class BaseCreditInfoFragment :
    NavigatedBaseFragment<FragmentCreditInfoBinding, CreditInfoVM>(CreditInfoVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The balance request starts here because the button click paths and
        // calculateAmountByBalance read the current balance later.
        viewModel.fetchCreditBalance()
        initToolbar()
    }

    override fun inflateViewBinging(): FragmentCreditInfoBinding {
        return FragmentCreditInfoBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                is Event.CreditBalanceFetched -> {
                    // The buttons are enabled only once the balance has arrived, because both
                    // click paths read viewModel.getCurrentCreditBalance().
                    vb.btnMain.isEnabled = true
                    vb.btnSecondary.isEnabled = true
                }
                else -> Unit
            }
            // The event is reset to null after it is handled, so a later observer, such as a
            // recreated view, does not get the same event again.
            viewModel.event.value = null
        }
    }

    private fun initToolbar() {
        vb.ctLayout.run {
            initToolbar(
                ChiliToolbar.Configuration(
                    requireActivity(),
                    "",
                    isNavigateUpButtonEnabled = true
                , leftIcon = R.drawable.chili_ic_close
                )
            )
            setToolbarBackgroundColor(R.color.window)
        }
    }

    /**
     * Order matters here. setupPaidAmount inserts its row at index 3 before setupPenaltyAmount
     * appends at the end. The interest and partner rows are removed only afterwards, so index 3 is
     * counted while those rows are still in the card.
     */
    fun setupCreditDetails(credit: Credit) {
        vb.run {
            setupDetailTitle(credit.creditProductType)
            setupCreditNumberTitle(credit.creditProductType)
            setupCreditPercentAmountTitle(credit.creditProductType)
            setupCreditAmountTitle(credit.creditProductType)
            setupTotalAmount(credit)
            setupPaidAmount(credit)
            setupPenaltyAmount(credit)
            tvPaymentDate.text = getString(R.string.label_repayment_date, credit.formattedDate)
            eivCreditNumber.setTitleValue(credit.id.toString())

            // The interest row is removed when the raw interest total is missing. If the total
            // exists but formattedInterestAmount is null, the row stays with its value unset.
            if (credit.sumDetails?.interestTotalAmount == null) {
                expandableCardView.removeView(eivCreditAmountIntersect)
            } else {
                credit.formattedInterestAmount?.let { eivCreditAmountIntersect.setTitleValue(it) }
            }

            if (credit.partnerName.isNullOrEmpty()) {
                expandableCardView.removeView(eivPartner)
            } else {
                eivPartner.setTitleValue(credit.partnerName)
            }

            // A null formatted principal leaves the row's value as it was. The row is not removed.
            credit.formattedPrincipalAmount?.let { eivCreditAmount.setTitleValue(it) }

            btnMain.setOnSingleClickListener { onBtnMainClick(credit) }
            btnSecondary.setOnSingleClickListener { onBtnSecondaryClick(credit) }
            // A null or empty document list leaves acvPaymentDetails untouched, and its visibility
            // is not changed.
            credit.documentDetails?.let(::setupDocumentsView)
        }
    }


    /**
     * FUEL_CARD gets payment wording in this helper and the three below it. A null type and every
     * other type fall back to the credit wording.
     */
    private fun setupCreditPercentAmountTitle(creditProductType: CreditProductType?) {
        val resId = when (creditProductType) {
            CreditProductType.FUEL_CARD -> R.string.label_payment_amount_intersect
            else -> R.string.label_credit_amount_intersect
        }
        vb.eivCreditAmountIntersect.setTitle(resId)
    }

    private fun setupCreditNumberTitle(creditProductType: CreditProductType?) {
        val resId = when (creditProductType) {
            CreditProductType.FUEL_CARD -> R.string.label_payment_number
            else -> R.string.label_credit_number
        }
        vb.eivCreditNumber.setTitle(resId)
    }

    private fun setupDetailTitle(creditProductType: CreditProductType?) {
        val resId = when (creditProductType) {
            CreditProductType.FUEL_CARD -> R.string.label_details
            else -> R.string.label_credit_details
        }
        vb.expandableCardView.setTitle(resId)
    }

    private fun setupCreditAmountTitle(creditProductType: CreditProductType?) {
        val resId = when (creditProductType) {
            CreditProductType.FUEL_CARD -> R.string.label_payment_amount
            else -> R.string.label_credit_amount
        }
        vb.eivCreditAmount.setTitle(resId)
    }


    /**
     * This is open so a subclass can show a different headline amount. The base shows the
     * formatted total.
     */
    protected open fun setupTotalAmount(credit: Credit) {
        vb.tvAmount.text = credit.formattedTotalAmount
    }

    protected open fun setupPenaltyAmount(credit: Credit) {
        credit.formattedPenalty?.let { fPenaltyAmount ->
            val penaltyDay = credit.sumDetails?.penaltyDay ?: 0
            val title = if (penaltyDay > 0) resources.getQuantityString(
                R.plurals.penalty_with_number_of_days,
                penaltyDay,
                penaltyDay
            ) else resources.getString(R.string.label_accrued_fine)

            // The penalty row is added only when a formatted penalty exists, and it is appended as
            // the last row of the card.
            createExpandableInfoItem().apply {
                setTitle(title)
                setTitleValue(fPenaltyAmount)
                vb.expandableCardView.addView(this)
            }
        }
    }

    protected open fun setupPaidAmount(credit: Credit) {
        credit.paidAmount?.let { amount ->
            createExpandableInfoItem().apply {
                setTitle(R.string.paid_amount)
                setTitleValue(amount)
                // Prefer position 3; append at the end if the card has fewer items
                try {
                    vb.expandableCardView.addView(this, 3)
                } catch (e: IndexOutOfBoundsException) {
                    vb.expandableCardView.addView(this)
                }
            }
        }
    }

    /**
     * Each row created here fills the card's width and wraps its height. Subclasses may override
     * it to supply a different row.
     */
    protected open fun createExpandableInfoItem(): ExpandableCardItemView =
        ExpandableCardItemView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }


    private fun setupDocumentsView(documents: List<DocumentInfo>) {
        if (documents.isNotEmpty()) {
            vb.acvPaymentDetails.apply {
                visible()
                setActionClickListener { DocumentsBSH.show(documents, childFragmentManager) }
            }
        }
    }

    open fun onBtnMainClick(credit: Credit) {
        // The balance check decides the path. If the check passes, the user chooses e-wallet or
        // credit account. Otherwise a recalculation dialog leads to e-wallet payment.
        if (viewModel.isEnoughCreditBalanceForRepayment(credit.actualTotalAmount)) {
            showChoosePaymentTypeBS(credit)
        } else {
            onNavigateToPayment(credit)
        }
    }

    protected open fun showChoosePaymentTypeBS(credit: Credit) {
        // The recalculated-amount sentence is added only when actualTotalAmount is known. The
        // payment-type question is always appended after it.
        val message = buildString {
            credit.actualTotalAmount?.round("#.00")?.let {
                append(resources.getString(R.string.credit_recalculated_amount, it))
            }
            append(resources.getString(R.string.repayment_type_query))
        }
        showBottomSheet {
            setMessage(message)
            setIcon(R.drawable.img_coin)
            setPrimaryButton(R.string.e_wallet) { showPaymentByEWalletScreen(credit) }
            setSecondaryButton(R.string.credit_account) { showPayWithCreditBalanceScreen(credit) }
        }
    }


    protected open fun onNavigateToPayment(credit: Credit) {
        val actualAmount = credit.actualTotalAmount?.round("#.00")
        // With no actual amount there is nothing to show, so the dialog is skipped and the
        // e-wallet payment opens directly.
        if (actualAmount == null) {
            showPaymentByEWalletScreen(credit)
            return
        }
        showDialog {
            setTitle(R.string.early_repayment_title)
            setMessage(
                getString(R.string.credit_recalculated_amount, actualAmount)
            )
            // The payment activity is started before the dialog is dismissed.
            setPositiveButton(R.string.clearly) { dialog, _ ->
                showPaymentByEWalletScreen(credit)
                dialog.dismiss()
            }
        }
    }

    /**
     * The default does nothing. Subclasses override it to give the secondary button an action.
     */
    open fun onBtnSecondaryClick(credit: Credit) = Unit

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This checks only the result code, not the request code. Any successful result returns to
        // creditInfoMainFragment and keeps that destination on the stack.
        if (resultCode == Activity.RESULT_OK) {
            findNavController().popBackStack(R.id.creditInfoMainFragment, false)
        }
    }

    fun showPaymentByEWalletScreen(credit: Credit?) {
        // This is the e-wallet path. It adds IS_AMOUNT_FIXED false to the shared payment extras.
        createPaymentIntent(credit)
            .putExtra("IS_AMOUNT_FIXED", false)
            .let { startActivityForResult(it, 100) }
    }

    fun showPayWithCreditBalanceScreen(credit: Credit?) {
        // This is the credit-account path. It also sends the current balance, the credit id as
        // ISSUANCE_ID, IS_REPAYMENT true and IS_AMOUNT_FIXED true, and it uses the same request
        // code 100.
        createPaymentIntent(credit)
            .putExtra("CREDIT_BALANCE", viewModel.getCurrentCreditBalance())
            .putExtra("ISSUANCE_ID", credit?.id)
            .putExtra("IS_REPAYMENT", true)
            .putExtra("IS_AMOUNT_FIXED", true)
            .let { startActivityForResult(it, 100) }
    }

    /**
     * The payment activity class is resolved at runtime from its name string. If the credit is
     * null, REQUISITE becomes the text "null" and AMOUNT is computed from 0.0.
     */
    private fun createPaymentIntent(credit: Credit?): Intent {
        return Intent(
            requireContext(),
            "wallet.ui.payment.PaymentFlowActivity".asClass()
        ).apply {
            putExtra("SERVICE_ID", credit?.repaymentServiceId)
            putExtra("REQUISITE", credit?.id.toString())
            putExtra("AMOUNT", calculateAmountByBalance(credit?.actualTotalAmount ?: 0.0))
        }
    }

    // Amount left to pay after the credit balance is applied
    private fun calculateAmountByBalance(actualTotalAmount: Double): Double {
        // For example, a total of 1000 with a balance of 300 gives 700. A balance of 1200 gives
        // the full 1000, since the balance is subtracted only when it is smaller than the total.
        return if (viewModel.getCurrentCreditBalance() < actualTotalAmount) {
            actualTotalAmount - viewModel.getCurrentCreditBalance()
        } else {
            actualTotalAmount
        }
    }

    override fun performAndroidInjection() {
        // This supplies the fragment's dependencies, including the view model factory used by the
        // base class, from the credits Dagger component.
        DaggerCreditsComponent.builder().inject(this)
    }
}
