/*
 * Screen where the user types a requisite for a category while a service is identified as they
 * type. bindArgs hands the category and payment data to SmartRequisiteInputVM. Each text change
 * calls identifyService, which asks the VM to identify a service, clears it when the field is
 * empty, falls back to a default once the input fills the mask, and then redraws the header. A
 * RequisiteValid event navigates to the amount screen with a copy of the payment data.
 */
package wallet.ui.payment.requisite_input.smart_category

import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import storage.extension.toSimplePhoneNumber
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.requisite_input.RequisiteInputFragment

@FragmentInjector
class SmartRequisiteInputFragment
    : RequisiteInputFragment<SmartRequisiteInputVM, SmartRequisiteInputFragmentArgs>(
    SmartRequisiteInputVM::class,
    SmartRequisiteInputFragmentArgs::class
) {

    override fun bindArgs() {
        viewModel.bindCategory(args.category)
        viewModel.bind(args.paymentInputData)
    }

    override fun inflateViewBinging(): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(layoutInflater)
    }

    override fun setupHeader() {
        super.setupHeader()
        vb.paymentHeaderView.apply {
            setTitle(viewModel.getDescription())
            setLogo(viewModel.getLogoImgLink())
            setToolbarTitle(viewModel.getTitle().orEmpty())
        }
    }

    override fun setupInputMask() {
        requisiteInputBinding.requisiteInput.apply {
            // Clears earlier watchers so that running this setup again does not stack several
            // callbacks on one field.
            removeAllTextWatcher()
            viewModel.getCategoryMask()?.let {
                // The field is sized to the mask's character count; with no mask, no width or mask
                // is applied here.
                setEms(it.length)
                setupNewMask(it)
            }

            setInputLetterSpacing(0.1f)

            addTextWatcher(onTextChanged = {
                identifyService(enteredInput())
                toggleButtonState()
            })
        }
    }

    override fun setupInputField() {
        super.setupInputField()
        viewModel.apply { setupFavorites(fetchTopFavorites(category?.id, subCategory?.id)) }
    }

    private fun identifyService(requisite: String) {
        viewModel.identifyServiceByRequisite(requisite)

        // Every "X" is removed before the length is compared with the mask length. For example,
        // with a 9-character mask, the default service is set only when 9 other characters remain
        // and the VM still has no service.
        val rawRequisite = requisite.replace("X", "")

        requisiteInputBinding?.requisiteInput?.let {
            if (it.isInputEmpty()) viewModel.updateService(null)
        }

        viewModel.getCategoryMask()?.let { mask ->
            if (rawRequisite.length == mask.length
                    && viewModel.service() == null
            ) {
                viewModel.setDefaultService()
            }
        }

        setupHeader()
    }

    override fun setupKeyboard() {
        vb.keyboard.visible()
        requisiteInputBinding?.requisiteInput?.disableSystemKeyboard()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is PaymentEvent.RequisiteValid -> {
                navigateTo(
                    SmartRequisiteInputFragmentDirections.toServiceAmountInputFragment(
                        viewModel.copyPaymentInputData()
                    )
                )
            }

            else -> super.handleEvent(event)
        }
    }

    override fun setSelectedContact(contactDisplayName: String?, phoneNumber: String) {
        // Numbers the VM treats as international are rejected with a message and never pasted into
        // the field.
        if (viewModel.isInternationalPhoneNumber(phoneNumber)) {
            showInvalidRequisiteMessage(getString(R.string.error_foreign_operator))
            return
        }

        requisiteInputBinding.requisiteInput.apply {
            pasteRequisite(phoneNumber.toSimplePhoneNumber)
            // Without a display name the number is still pasted, but no contact is stored in the
            // VM and no message is shown.
            contactDisplayName?.let {
                viewModel.updateContact(contactDisplayName to phoneNumber)
                setMessage(it)
            }
        }
    }
}
