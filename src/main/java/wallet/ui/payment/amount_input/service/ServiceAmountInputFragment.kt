/*
 * Amount-input screen for service payments, left open so the check-requisite screen can extend it.
 * Arguments are bound into the view model. The view then asks the view model for transaction
 * limits under its transaction config, and the amount widget is built from that same config. Once
 * the view model reports a created transaction, the screen navigates to confirmation with the
 * transaction info and the view model's commission.
 */
package wallet.ui.payment.amount_input.service

import android.os.Bundle
import android.view.View
import extensions.replaceFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.amount_input.AmountInputFragment
import wallet.ui.payment.amount_input.AmountViaFragment
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM

@FragmentInjector
open class ServiceAmountInputFragment :
    AmountInputFragment<ServiceAmountInputVM, ServiceAmountInputFragmentArgs>(
        ServiceAmountInputVM::class,
        ServiceAmountInputFragmentArgs::class
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same config object is read again in setupAmountInput, so limits and widget describe
        // one transaction setup.
        viewModel.getTransactionLimits(viewModel.getTransactionConfig())
    }

    override fun bindArgs() {
        viewModel.bind(args.paymentInputData)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is PaymentEvent.TransactionCreatedSuccessfully -> navigateTo(
                ServiceAmountInputFragmentDirections.toConfirmPamsPaymentFragment(
                    PamsPaymentConfirmVM::class.java.canonicalName,
                    event.transactionInfo,
                    viewModel.resultCommission
                )
            )
            else -> super.handleEvent(event)
        }
    }

    override fun inflateViewBinging() = FragmentPaymentBinding.inflate(layoutInflater)

    override fun setupAmountInput() {
        // Bonus is added before create() and only when mixed payment is available, so otherwise
        // the widget is built without a bonus source.
        amountInput = AmountViaFragment.Builder(viewModel.getTransactionConfig()).apply {
            if (viewModel.isMixPaymentAvailable()) {
                bonus(viewModel.bonusAsPaymentSource())
            }
        }.create()

        // The widget is placed into ll_container, while the amountInput field keeps the reference
        // that subclasses use to set a value.
        replaceFragment(R.id.ll_container, amountInput)
    }
}
