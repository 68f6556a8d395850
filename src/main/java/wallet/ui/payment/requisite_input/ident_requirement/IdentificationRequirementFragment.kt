/*
 * Shows a payment screen saying the service is only for identified users, and offers a button that
 * starts the registrar flow instead of taking a requisite. It reuses the RequisiteInputFragment
 * layout and view model. setupHeader fills the header from the navigation argument or from a
 * fallback description. bindArgs binds the view model with empty data, and onViewCreated turns the
 * requisite field into a read-only notice and repurposes the confirm button.
 */
package wallet.ui.payment.requisite_input.ident_requirement

import android.os.Bundle
import android.view.View

import extensions.gone

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import kg.o.nurtelecom.wallet.R

import registrar.ui.RegistrarActivity

import wallet.ui.payment.model.PaymentInputData
import wallet.ui.payment.model.ShortDescription
import wallet.ui.payment.requisite_input.RequisiteInputFragment
import wallet.ui.payment.requisite_input.RequisiteInputVM

/**
 * Tells that the service is available only to identified users and offers to get identified
 */
@FragmentInjector
class IdentificationRequirementFragment : RequisiteInputFragment<RequisiteInputVM, IdentificationRequirementFragmentArgs>(
        RequisiteInputVM::class,
        IdentificationRequirementFragmentArgs::class
) {

    /**
     * Reads through shortServiceDescription, so the header is filled even when the argument is
     * null.
     */
    override fun setupHeader() {
        val binding = vb
        val description = shortServiceDescription
        binding.paymentHeaderView.setup(
            appActivity,
            description.name,
            description.description,
            description.icon
        )
    }

    override fun bindArgs() {
        // Binds a fresh, empty PaymentInputData rather than anything from the arguments, since
        // this screen collects no requisite.
        viewModel.bind(PaymentInputData())
    }

    /**
     * A null argument falls back to a stub whose name and description both use wallet_not_identify
     * and whose icon is ic_stub. A non-null argument is returned unchanged.
     */
    private val shortServiceDescription: ShortDescription
        get() {
            val shortServiceDesc = args.shortServiceDesc
            return if (shortServiceDesc == null) ShortDescription(
                name = getString(R.string.wallet_not_identify),
                description = getString(R.string.wallet_not_identify),
                icon = R.drawable.ic_stub
            ) else shortServiceDesc
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the action, replaces the mask, drops the tail icon, shows the identification
        // message and disables input, so the field only displays text.
        requisiteInputBinding.requisiteInput.run {
            hideAction()
            setupNewMask("XXXXXXXXXXXX")
            setInputTailedIcon(null)
            setMessage(R.string.label_service_available_for_identified)
            setIsInputEnabled(false)
        }

        vb.htvTags.gone()
        vb.keyboard.gone()
        // The button is enabled unconditionally because there is no input to validate.
        vb.btnConfirm.run {
            setText(getString(R.string.btn_label_get_identified))
            isEnabled = true
            setOnClick {
                // Opens RegistrarActivity with the "PROMO" event from the fragment's context.
                RegistrarActivity.startWithEvent(requireContext(), "PROMO")
            }
        }
    }

    override fun inflateViewBinging(): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(layoutInflater)
    }
}
