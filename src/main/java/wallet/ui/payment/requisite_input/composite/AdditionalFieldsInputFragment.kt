/*
 * Collects extra field values for a payment requisite by placing a field-input child fragment in
 * the layout container and acting as that child's listener. The child's fill-out callbacks enable
 * or disable the confirm button. A confirm click hides the keyboard and asks the view model to
 * validate the collected values. The validation result comes back through handleEvent, which
 * either navigates on or shows a warning. The view model is fed from the navigation arguments in
 * bindArgs, and setupView then reads the fields and any earlier values back from it.
 */
package wallet.ui.payment.requisite_input.composite

import android.os.Bundle
import android.view.View
import core.extension.showMessage
import core.utils.ValidatorHelper
import extensions.gone
import core.extension.hideKeyboard
import extensions.replaceFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import wallet.model.CompositeRequisiteResult
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.base.BasePaymentFragment
import wallet.ui.payment.fragments.AdditionalInputFieldsFragment

@FragmentInjector
class AdditionalFieldsInputFragment :
        BasePaymentFragment<AdditionalFieldsInputVM, AdditionalFieldsInputFragmentArgs>(AdditionalFieldsInputVM::class, AdditionalFieldsInputFragmentArgs::class),
        AdditionalInputFieldsFragment.FieldsListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging() = FragmentPaymentBinding.inflate(layoutInflater)

    /**
     * Passes the payment data and any earlier field values into the view model; fieldValues is
     * null when the caller supplied none.
     */
    override fun bindArgs() {
        with(viewModel) {
            bind(args.paymentInputData)
            bindFields(args.fieldValues)
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is PaymentEvent.RequisiteValid -> {
                // When the requisite needs detailed holder info, the next screen gets a copy of
                // the payment data plus the field values; service title and icon are null if the
                // view model has no service. Otherwise the flow goes straight to amount input.
                if (viewModel.isRequisiteInfoRequired()) {
                    navigateTo(AdditionalFieldsInputFragmentDirections.Companion.toRequisiteDetailedInfoFragment(
                            paymentInputData = viewModel.copyPaymentInputData(),
                            fieldsValues = viewModel.fieldValues(),
                            serviceTitle = viewModel.service()?.title,
                            serviceIcon = viewModel.service()?.getImgLinkByTheme(requireContext()),
                            requisite = viewModel.copyPaymentInputData().requisite,
                            requisiteInfo = viewModel.copyPaymentInputData().requisiteHolder))
                } else {
                    navigateTo(AdditionalFieldsInputFragmentDirections.Companion.toServiceAmountInputFragment(viewModel.copyPaymentInputData()))
                }
            }
            is PaymentEvent.RequisiteInvalid -> {
                // Falls back to a generic warning when the event carries no message of its own.
                requireContext().showMessage(event.message ?: getString(R.string.warning_invalid_payment_requisite))
            }
            else -> {}
        }
    }

    private fun setupView() {
        // Passing this as the listener means the child's onCompleteFillOut and onPartialFillOut
        // calls control the confirm button below.
        replaceFragment(
                vb.llContainer.id,
                AdditionalInputFieldsFragment.newInstance(
                        viewModel.fields(),
                        viewModel.fieldValues(),
                        this))
        // The requisite is shown as a subtitle only when it is not a JSON string, so raw JSON
        // never appears in the header.
        if (!ValidatorHelper.isJsonString(args.paymentInputData.requisite)) {
            vb.paymentHeaderView.setSubtitle(args.paymentInputData.requisite)
        }
        with(vb) {
            // The button starts disabled and is only enabled once the child reports that every
            // field is filled.
            btnConfirm.isEnabled = false
            htvTags.gone()
            keyboard.gone()
        }
    }

    override fun onCompleteFillOut(fieldValues: CompositeRequisiteResult) {
        vb.btnConfirm.apply {
            isEnabled = true
            // Each complete fill-out replaces the click handler, so a click always validates the
            // most recent values.
            setOnClick {
                activity?.hideKeyboard()
                viewModel.validateRequisite(fieldValues)
            }
        }
    }

    override fun onPartialFillOut() {
        // The click handler is left in place, but the button is disabled and stays so until the
        // next complete fill-out.
        vb.btnConfirm.isEnabled = false
    }

    override fun setupHeader() {
        super.setupHeader()
        // Both this and setupView set the header subtitle, so whichever runs later decides what is
        // shown.
        vb.paymentHeaderView.setSubtitle(viewModel.getCommissionLabelResId())
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        activity?.hideKeyboard()
    }
}
