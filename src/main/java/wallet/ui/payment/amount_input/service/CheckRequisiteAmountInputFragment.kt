/*
 * Amount-input screen that builds on the service flow by asking the view model to validate the
 * payment requisite once the view exists, then prefilling the amount from a successful validation.
 * A created transaction leads to confirmation through this class's own directions. Other events
 * fall through to the parent.
 */
package wallet.ui.payment.amount_input.service

import android.os.Bundle
import android.view.View
import kg.o.nurtelecom.annotation.FragmentInjector
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM

@FragmentInjector
class CheckRequisiteAmountInputFragment : ServiceAmountInputFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super runs first, so the parent's transaction-limit request is issued before validation
        // is requested.
        viewModel.callRequisiteValidation()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is PaymentEvent.TransactionCreatedSuccessfully -> navigateTo(
                CheckRequisiteAmountInputFragmentDirections.toConfirmPamsPaymentFragment(
                    PamsPaymentConfirmVM::class.java.canonicalName,
                    event.transactionInfo,
                    viewModel.resultCommission
                )
            )
            is PaymentEvent.RequisiteValid -> {
                // A null amount leaves the field untouched. Otherwise the value is converted to
                // Double before it is set on the widget the parent built.
                event.amount?.apply { amountInput.setAmount(toDouble()) }
            }
            else -> super.handleEvent(event)
        }
    }

}
