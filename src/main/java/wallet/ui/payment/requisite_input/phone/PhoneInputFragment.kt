/*
 * Collects a phone number as the payment requisite and finds its operator while the user types,
 * picks a contact or favorite, or pastes. Debounced text changes are parsed by enteredInput and
 * passed to identifyOperator, which either asks the view model for a service or clears it. The
 * header is then redrawn from whatever service the view model holds. The view model also keeps the
 * selected contact, and the label under the field shows that contact's name only while the entered
 * number still matches it. When the requisite is valid, the screen moves on to amount input.
 */
package wallet.ui.payment.requisite_input.phone

import android.os.Handler
import android.os.Looper
import com.fendatro.chili2.view.input.MaskedInputView
import core.utils.PhoneMaskWatcher
import extensions.setTextChangeListenerWithDebounce
import keyboard.NumberKeyboard
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import storage.extension.parsePhoneNumber
import storage.extension.toPhoneFormatWithCountryCode
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.PaymentEvent
import wallet.ui.payment.custom.PaymentHeaderView
import wallet.ui.payment.requisite_input.RequisiteInputFragment

@FragmentInjector
class PhoneInputFragment : RequisiteInputFragment<PhoneInputVM, PhoneInputFragmentArgs>(
    vmClass = PhoneInputVM::class,
    argClass = PhoneInputFragmentArgs::class) {

    override fun inflateViewBinging(): FragmentPaymentBinding = FragmentPaymentBinding.inflate(layoutInflater)

    override fun handleEvent(event: Event) = when (event) {
        is PaymentEvent.RequisiteValid -> navigateTo(
            PhoneInputFragmentDirections.toServiceAmountInputFragment(viewModel.copyPaymentInputData()))
        else -> super.handleEvent(event)
    }

    override fun setupInputField() {
        super.setupInputField()
        viewModel.shouldRetrieveContactName = true
    }

    override fun setupKeyboard() {
        requireView().findViewById<MaskedInputView>(R.id.requisite_input).disableSystemKeyboard()
        requireView().findViewById<NumberKeyboard>(R.id.keyboard).setSpecialSymbols(viewModel.getSpecialSymbols())
    }

    override fun bindArgs() = viewModel.bind(args.paymentInputData)

    override fun setSelectedContact(contactDisplayName: String?, phoneNumber: String) {
        viewModel.identifyOperatorByRequisite(phoneNumber)
        when {
            // A contact is accepted only when its number maps to an operator and is not
            // international. Otherwise the foreign-operator error is shown and the number is not
            // entered.
            viewModel.isServiceIdentified() && !viewModel.isInternationalPhoneNumber(phoneNumber) -> {
                val requisiteInputField = requireView().findViewById<MaskedInputView>(R.id.requisite_input)
                setFormattedPhoneNumber(phoneNumber)
                contactDisplayName?.let {
                    viewModel.updateContact(Pair(it, phoneNumber))
                    requisiteInputField.setMessage(it)
                }
                requisiteInputField.setupClearTextButton()
            }
            else -> showInvalidRequisiteMessage(getString(R.string.error_foreign_operator))
        }
    }

    private fun setFormattedPhoneNumber(phoneNumber: String) {
        requireView().findViewById<MaskedInputView>(R.id.requisite_input)
            .setText(phoneNumber.parsePhoneNumber.toPhoneFormatWithCountryCode)
    }

    override fun setupHeader() {
        super.setupHeader()
        if (viewModel.service() == null) {
            setupDefaultHeader()
        } else {
            requireView().findViewById<PaymentHeaderView>(R.id.payment_header_view).run {
                setTitle(viewModel.service()?.description)
                setLogo(viewModel.service()?.imgLink)
                setToolbarTitle(viewModel.service()?.title.orEmpty())
            }
        }
    }

    override fun setupInputMask() = requireView().findViewById<MaskedInputView>(R.id.requisite_input).run {
        // The limit of 5 equals the length of the fixed prefix "+996 ", so the cursor cannot move
        // into it.
        setSelectionStartLimit(5)
        setText("+996 ")
        addTextWatcher(PhoneMaskWatcher())
        // Runs 100 ms after typing pauses. It finds the operator, updates the confirm button, and
        // resets the label once the number no longer matches the chosen contact.
        inputField.setTextChangeListenerWithDebounce({
            identifyOperator(enteredInput())
            toggleButtonState()
            if (viewModel.isNotSelectedContactNumber(enteredInput())) {
                setupRequisiteFieldBottomLeft("")
            }
        }, 100L)
        setupClearTextButton(conditionAction = { inputText == "+996 " })
    }

    override fun setupRequisiteFieldBottomLeft(label: String) {
        requireView().findViewById<MaskedInputView>(R.id.requisite_input).run {
            // A mismatch also clears the stored contact in the view model, so a later match needs
            // a new contact pick.
            if (viewModel.isSelectedContactNumber(enteredInput())) {
                setMessage(viewModel.getSelectedContactDisplayName())
            } else {
                viewModel.updateContact(null)
                setMessage(R.string.input_number)
            }
            setAction(
                text = getString(R.string.label_from_contacts),
                onClick = { openContactList() })
        }
    }

    override fun onFavoriteClick(favorite: Favorite) {
        setInputText(favorite.getFavoriteRequisite().orEmpty())
        resetServiceInfo()
        // The 500 ms delay outlasts the 100 ms debounce in setupInputMask, so confirmation comes
        // after the operator lookup that the new text triggers.
        Handler(Looper.getMainLooper()).postDelayed({ onConfirmButtonClick() }, 500)
    }

    private fun setInputText(phoneNumber: String) {
        setupRequisiteFieldBottomLeft("")
        setFormattedPhoneNumber(phoneNumber)
    }

    private fun identifyOperator(phoneNumber: String) {
        val localPhoneNumber = viewModel.isLocalPhoneNumber(phoneNumber)
        // Local numbers trigger identification. A non-local number clears any service found
        // earlier, and if no service was found, only the label is refreshed.
        when {
            localPhoneNumber -> {
                identifyServiceByRequisite(phoneNumber)
            }
            viewModel.isServiceIdentified() -> {
                resetServiceInfo()
            }
            localPhoneNumber.not() -> {
                setupRequisiteFieldBottomLeft("")
            }
        }
    }

    private fun identifyServiceByRequisite(number: String) {
        // Lookup runs only until a service is found, so later keystrokes keep the first match. For
        // example, a five-character input gets seven zeros to reach twelve characters, and input
        // longer than twelve would make repeat throw on the negative count.
        if (viewModel.isServiceIdentified().not()) {
            // Pad the partial number with zeros to full length so the operator can be found by its prefix
            viewModel.identifyOperatorByRequisite("$number" + "0".repeat(12 - number.length))
        }
        if (viewModel.isServiceIdentified()) {
            setupHeader()
        }
    }

    private fun resetServiceInfo() {
        viewModel.updateService(null)
        setupDefaultHeader()
    }

    private fun setupDefaultHeader() {
        // Uses view? so it does nothing when the view is gone, unlike the requireView calls
        // elsewhere.
        view?.findViewById<PaymentHeaderView>(R.id.payment_header_view)?.run {
            setToolbarTitle(getString(R.string.toolbar_mno))
            setLogo(viewModel.categoryIcon())
            setTitle("")
            setSubtitle(viewModel.getCommissionLabelResId())
        }
    }

    override fun enteredInput() =
        requireView().findViewById<MaskedInputView>(R.id.requisite_input).inputText.parsePhoneNumber

    /**
     * Pasted text always goes through setInputText, which refreshes the label and formats the
     * number, instead of the given pasteAction.
     */
    override fun checkClipboard(pasteAction: (String) -> Unit) = super.checkClipboard { setInputText(it) }
}
