/*
 * Amount entry screen for paying an invoice. It binds the transaction and service from navigation
 * args, builds an embedded amount input, and moves to PAMS payment confirmation once the view
 * model reports a created transaction. The amount is fixed when the invoice supplies one and
 * editable otherwise. Mixed payment with bonus is offered only when the view model allows it.
 * Transaction limits are requested for the same config the amount input is built with.
 */
package wallet.ui.payment.amount_input.invoice

import android.os.Bundle
import android.view.View

import extensions.replaceFragmentNow
import extensions.setIsVisible

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding

import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.amount_input.AmountInputFragment
import wallet.ui.payment.amount_input.AmountViaFragment
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM

@FragmentInjector
class InvoiceAmountInputFragment :
    AmountInputFragment<InvoiceAmountInputVM, InvoiceAmountInputFragmentArgs>(
        InvoiceAmountInputVM::class, InvoiceAmountInputFragmentArgs::class
    ) {
    override fun bindArgs() {
        viewModel.bind(args.transactionInfo, args.service)
    }

    override fun onMixPaymentChange(isMixedPaymentSelected: Boolean) {
        // The keypad stays hidden only for a fixed amount with mixed payment off.
        vb.keyboard.setIsVisible(isMixedPaymentSelected || !isFixedAmount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getTransactionLimits(viewModel.getTransactionConfig())
    }

    override fun inflateViewBinging() = FragmentPaymentBinding.inflate(layoutInflater)

    override fun handleEvent(event: Event) {
        when (event) {
            is PaymentEvent.TransactionCreatedSuccessfully -> {
                navigateTo(
                    InvoiceAmountInputFragmentDirections.toConfirmPamsPaymentFragment(
                        PamsPaymentConfirmVM::class.java.canonicalName!!, event.transactionInfo,
                        viewModel.resultCommission
                    )
                )
            }
            else -> super.handleEvent(event)
        }
    }

    override fun initAmountViaView() {
        val transactionInfo = viewModel.transactionInfo
        val amountSom = transactionInfo.amountAsSom
        val paymentInfo = transactionInfo.paymentInfo
        val actualAmountSom = paymentInfo?.amountSom ?: 0.0
        val amountPrefilledSom = paymentInfo?.prefilledAmountSom ?: 0.0
        // The first positive value wins: prefilled amount, then transaction amount (both fixed),
        // then payment info amount (editable). For example, prefilled 0 and transaction 150 gives
        // a fixed 150. If none is positive, the transaction amount is shown editable.
        when {
            amountPrefilledSom > 0 -> setFixedAmount(amountPrefilledSom)
            amountSom > 0 -> setFixedAmount(amountSom)
            actualAmountSom > 0 -> setEditableAmount(actualAmountSom)
            else -> setEditableAmount(amountSom)
        }
        viewModel.paymentSource?.let { amountInput.setupInputIconByPaymentSource(it) }
    }

    override fun isEnteredAmountValid() =
        if (amountInput.isMixedPaymentSelected())
            amountInput.getMixedAmount() > 0
        else
            super.isEnteredAmountValid()

    private fun setEditableAmount(actualAmount: Double) {
        amountInput.setAmount(actualAmount)
        vb.btnConfirm.isEnabled = isEnteredAmountValid()
        // Popular amount shortcuts appear only when mixed payment is unavailable.
        if (!viewModel.isMixPaymentAvailable())
            setupPopularAmounts()
    }

    override fun setupAmountInput() {
        val builder = AmountViaFragment.Builder(viewModel.getTransactionConfig())
            .fuelCost(viewModel.getGasolinePrice())
        if (viewModel.isMixPaymentAvailable())
            builder.bonus(viewModel.bonusAsPaymentSource())
        amountInput = builder.create()
        replaceFragmentNow(R.id.ll_container, amountInput)
    }

    override val isPaymentWithMerchantLimitedCommission: Boolean get() {
        // True only when the merchant has limited commission and the selected payment source
        // yields a formatted payment id.
        return viewModel.transactionInfo.merchant?.hasLimitedCommission() == true && amountInput.selectedPaymentSource()?.getPaymentIdFormatted() != null
    }

    override val merchantId: String get() {
        return viewModel.transactionInfo.merchantIdAsString
    }
}
