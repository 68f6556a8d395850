/*
 * Shows the requisite input screen for a service, passing the navigation arguments to
 * RequisiteInputVM and reacting to its events. On a valid requisite, it navigates with the model's
 * payment data to TIN confirmation when the model requires it, and otherwise to amount input.
 * Every other event is passed to the base fragment.
 */
package wallet.ui.payment.requisite_input

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import wallet.model.Event
import wallet.model.PaymentEvent

@FragmentInjector
class ServiceRequisiteInputFragment : RequisiteInputFragment<RequisiteInputVM, ServiceRequisiteInputFragmentArgs>(
    RequisiteInputVM::class,
    ServiceRequisiteInputFragmentArgs::class
) {
    override fun inflateViewBinging(): FragmentPaymentBinding = FragmentPaymentBinding.inflate(layoutInflater)

    override fun bindArgs() = with(viewModel) {
        bind(args.paymentInputData)
        bindFieldValues(args.fieldValues)
    }

    override fun handleEvent(event: Event) {
        if (event is PaymentEvent.RequisiteValid) {
            // Checked when the event arrives, so it reflects the wallet's identification state at
            // that moment.
            if (viewModel.isTINConfirmationRequired()) {
                val action =
                    ServiceRequisiteInputFragmentDirections.toTinConfirmationFragment(
                        viewModel.copyPaymentInputData()
                    )
                navigateTo(action)
            } else {
                val action =
                    ServiceRequisiteInputFragmentDirections.toServiceAmountInputFragment(
                        viewModel.copyPaymentInputData()
                    )
                navigateTo(action)
            }
        } else {
            super.handleEvent(event)
        }
    }
}
