/*
 * Screen where the user confirms a card by re-entering its number and expiry date on an in-screen
 * keypad. The number field shows fixed digits taken from the PAN in the navigation arguments.
 * Every edit re-runs the Luhn and expiry checks, which enable the confirm button and set the field
 * errors. Confirming sends the cleaned values to the view model. InputValid navigates to PIN
 * creation with the same card and key, and AlertNotification shows a dialog.
 */
package kg.nurtelecom.card_issuance.ui.pincode.requisite_input

import android.text.InputType
import android.view.WindowManager
import androidx.navigation.fragment.navArgs
import com.fendatro.chili2.view.input.text_watchers.MaskedTextWatcher
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.clearSpaces
import core.extension.removeAllNonNumber
import dialog.positiveButton
import dialog.showDialog
import extensions.setOnSingleClickListener
import java.util.Calendar
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.databinding.FragmentCardRequisiteInputBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.domain.Event
import kg.o.nurtelecom.annotation.FragmentInjector
import text_watcher.MaskCharacter
import text_watcher.UniqueMaskWatcher

@FragmentInjector
class CardInputFragment : NavigatedBaseFragment<FragmentCardRequisiteInputBinding, CardInputVM>
    (CardInputVM::class.java) {

    val args: CardInputFragmentArgs by navArgs()

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentCardRequisiteInputBinding {
        return FragmentCardRequisiteInputBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        super.setupViews()

        // The system keyboard stays hidden because digits come from the custom keyboard view
        // configured below.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        vb.toolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
                title = getString(R.string.confirm_pan),
                isNavigateUpButtonEnabled = true
            )
        )

        with(vb.etCardNumber) {
            requestFocus()
            disableSystemKeyboard()
            setInputType(InputType.TYPE_CLASS_NUMBER)

            // A PAN of 5 or more characters shows its first four as fixed start text. Only a
            // 19-character PAN also shows the characters from index 15 on, which are its last
            // four.
            args.card.cardPan?.let {
                if (it.length >= 5) {
                    setStartText(start = it.substring(0, 4)) // input first 4 digits
                }
                if (it.length == 19) {
                    setEndText(end = it.substring(15)) // input last four digits
                }
            }
            // The editable middle part takes two groups of four characters separated by a space.
            addTextWatcher(
                MaskedTextWatcher.Builder()
                    .setInputMask("**** ****")
                    .setRepresentationChar('*')
                    .build(inputField)
            )

            doAfterTextChanged {
                toggleNextBtn()
                // An error appears only once the field is filled and fails the Luhn check, so a
                // partly typed number shows none.
                if (!isInputNotFilled() && !isCardPanValid()) {
                    setupFieldAsError(getString(R.string.pan_input_wrong))
                } else {
                    clearFieldError()
                }
            }
            setInputText("")
        }

        with(vb.etCardExpirationDate) {
            disableSystemKeyboard()
            val dateFormat = getString(R.string.date_format)
            this.hint = dateFormat
            // The month and year placeholders accept only digits, while '/' and ' ' are literal
            // separators in the mask.
            val dateMaskMap = mapOf(
                getString(R.string.month_char)[0] to MaskCharacter(
                    getString(R.string.month_char)[0],
                    Regex("[0-9]"),
                    true
                ),
                getString(R.string.year_char)[0] to MaskCharacter(
                    getString(R.string.year_char)[0],
                    Regex("[0-9]"),
                    true
                ),
                '/' to MaskCharacter('/'),
                ' ' to MaskCharacter(' ')
            )
            inputField.addTextChangedListener(
                UniqueMaskWatcher(
                    dateFormat,
                    dateMaskMap
                )
            )

            doAfterTextChanged {
                toggleNextBtn()

                // The error is checked only at 7 characters, the same length isDateValid requires,
                // so an unfinished date shows no error.
                if (it.toString().length == 7 && !isDateValid()) {
                    setupFieldAsError(getString(R.string.pan_input_wrong))
                } else {
                    clearFieldError()
                }
            }
        }

        vb.keyboard.changeKeyboardView(R.xml.pin_create_keyboard)
        vb.btnConfirm.setOnSingleClickListener { checkInput() }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is Event.InputValid -> {
                    navigateTo(
                        CardInputFragmentDirections.toElcardPinCreationFragment(
                            args.card,
                            args.key
                        )
                    )
                    // Events are reset after navigating so the stored InputValid is not delivered
                    // again when the observer re-attaches.
                    viewModel.resetEvents()
                }
                is Event.AlertNotification -> showErrorAlert(it.message)
                else -> {}
            }
        }
    }

    private fun toggleNextBtn() {
        // Both the PAN and the date must pass before confirming is allowed.
        vb.btnConfirm.isEnabled = isCardPanValid() && isDateValid()
    }

    private fun checkInput() {
        val clearedPan = vb.etCardNumber.getFullInputText().clearSpaces()
        val expDate = vb.etCardExpirationDate.getInputText().removeAllNonNumber()
        // The PAN is sent without spaces and the date as digits only, together with the card id
        // and key from the arguments.
        viewModel.checkRequisites(args.card.cardUUId, clearedPan, expDate, args.key)
    }

    // Luhn checksum of the full card number
    private fun isCardPanValid(): Boolean {
        if (vb.etCardNumber.isInputNotFilled()) return false
        val clearedPan = vb.etCardNumber.getFullInputText().clearSpaces()
        var sum = 0
        var i: Int = clearedPan.length - 1
        while (i >= 0) {
            var currentDigit: Int =
                Character.getNumericValue(clearedPan[i])
            // Counting from the rightmost digit, every second digit is doubled, and 9 is
            // subtracted when the result exceeds 9. For example, 79927398713 sums to 70, so it
            // passes.
            if ((clearedPan.length - i) % 2 == 0) {
                currentDigit *= 2
                if (currentDigit > 9) currentDigit -= 9
            }
            sum += currentDigit
            i--
        }
        return sum % 10 == 0
    }

    private fun isDateValid(): Boolean {
        val fullDateString = vb.etCardExpirationDate.getInputText()
        // The month comes from the first two characters and the year from the last two plus 2000.
        // For example, text starting "05" and ending "27" gives month 5 of 2027.
        if (fullDateString.length != 7) return false
        val numericMonth = fullDateString.subSequence(0, 2).toString().toInt()
        val numericYear =
            fullDateString.subSequence(fullDateString.length - 2, fullDateString.length)
                .toString().toInt() + 2000

        val currentDate = Calendar.getInstance()
        if (numericMonth <= 0 || numericMonth > 12) {
            return false
        } else if (numericYear < currentDate.get(Calendar.YEAR)) {
            return false
        }
        // Calendar.MONTH is zero-based
        return !(numericYear == currentDate.get(Calendar.YEAR) && numericMonth < currentDate.get(
            Calendar.MONTH
        ) + 1)
    }

    private fun showErrorAlert(message: String) {
        showDialog {
            setMessage(message)
            positiveButton(R.string.clearly)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing events here too keeps a pending event from firing when the view is recreated.
        viewModel.resetEvents()
    }
}
