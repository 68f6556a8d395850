/*
 * Shows the payment amount screen for a user who has not yet been identified. The amount is fixed
 * from the navigation arguments, and the input shows a message that the service is available to
 * identified users. Instead of confirming a payment, the always-enabled button opens the
 * registration flow.
 */
package wallet.ui.payment.amount_input

import extensions.replaceFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import registrar.ui.RegistrarActivity
import wallet.ui.payment.amount_input.service.ServiceAmountInputVM

@FragmentInjector
class IdentificationRequiredAmountInputFragment :
    AmountInputFragment<ServiceAmountInputVM, IdentificationRequiredAmountInputFragmentArgs>(
        ServiceAmountInputVM::class,
        IdentificationRequiredAmountInputFragmentArgs::class
    ) {

    override var analyticsScreenTag: String? = "payment_unident_sum"

    override fun bindArgs() {
        viewModel.bind(args.paymentInputData)
    }

    override fun inflateViewBinging() = FragmentPaymentBinding.inflate(
        layoutInflater
    )

    override fun setupConfirmButton() {
        // The button is relabelled to start identification rather than confirm the payment.
        vb.btnConfirm.setText(getString(R.string.btn_label_get_identified))
        vb.btnConfirm.isEnabled = true
        vb.btnConfirm.setOnClick {
            // Opens the registrar screen; nothing here submits a payment.
            RegistrarActivity.startWithEvent(requireContext())
        }
    }

    override fun initAmountViaView() {
        // The user cannot edit the amount; it comes from amountSom in the arguments.
        setFixedAmount(args.paymentInputData.amountSom)
    }

    override fun setupAmountInput() {
        amountInput = AmountViaFragment.Builder()
            .mainInputMessage(getString(R.string.label_service_available_for_identified))
            .create()

        // The input fragment is placed into ll_container and kept in amountInput for the base
        // class.
        replaceFragment(
            R.id.ll_container,
            amountInput
        )
    }

}
