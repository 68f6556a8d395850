/*
 * Amount entry screen for a tip. It passes the transaction from its navigation arguments to
 * TipsPaymentVM, lets the user type or pick an amount, and asks the view model to create a tip
 * invoice. Outcomes return as events through handleEvent. A created transaction moves on to
 * confirmation, a failure jumps straight to the result screen, and an already-left tip shows a
 * message dialog. The header drops its back and info buttons.
 */
package wallet.ui.payment.tips.input

import dialog.positiveButton
import dialog.showDialog
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.amount_input.AmountInputFragment
import wallet.ui.payment.tips.TipsPaymentVM

@FragmentInjector
class TipsAmountPaymentFragment : AmountInputFragment<TipsPaymentVM, TipsAmountPaymentFragmentArgs>
(TipsPaymentVM::class, TipsAmountPaymentFragmentArgs::class) {
    override fun bindArgs() {
        viewModel.bind(args.transactionInfo)
    }

    override fun setupHeader() {
        super.setupHeader()
        vb.paymentHeaderView.run {
            hideBackButton()
            hideInfoButton()
        }
    }

    override fun onConfirmationButtonClick(amount: Double, paymentSource: PaymentSource?) {
        // Without a selected payment source the click is ignored and no invoice is requested.
        if (paymentSource != null) {
            viewModel.createTipInvoice(amount, paymentSource)
        }
    }

    override fun inflateViewBinging(): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(layoutInflater)
    }

    override fun handleEvent(event: Event) {
        // These events carry a nullable transactionInfo, and the !! makes navigation throw if it
        // is null. All other events are ignored.
        when (event) {
            is PaymentEvent.TipsTransactionCreated -> navigateTo(
                TipsAmountPaymentFragmentDirections.toTipsConfirmPayment(event.transactionInfo!!)
            )
            is PaymentEvent.TipAlreadyBeenLeft -> {
                showDialog {
                    setMessage(event.message)
                    positiveButton()
                }
            }
            is PaymentEvent.TipsPaymentFailed -> {
                // A failure skips the confirmation screen and goes straight to the result screen.
                navigateTo(
                    TipsAmountPaymentFragmentDirections.toTipsPaymentResult(
                        transactionInfo = event.transactionInfo!!
                    )
                )
            }
            else -> {}
        }
    }

    override fun initAmountViaView() {
        amountInput.run {
            // Routes key events from the binding's keyboard view into amountInput, then sets up
            // the preset amounts.
            setKeyboardKeyEventListener(this@TipsAmountPaymentFragment.vb.keyboard)
        }
        setupPopularAmounts()
    }
}
