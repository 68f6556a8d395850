/*
 * Screen for a secret word plus an optional email and extra phone number. The continue button is
 * enabled only while the secret word is non-empty. On click it hides the keyboard, validates each
 * optional field only if filled, stopping at the first error, and hands all three values to the
 * shared RegistrarVM. Its step name for the base class is the canonical name of
 * Event.ShowExtraInfoFragment.
 */
package registrar.ui.extra_information

import android.os.Bundle
import android.view.View
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import core.extension.trimAllWhitespace
import core.utils.ValidatorHelper
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentExtraInfoBinding
import registrar.domain.model.Event
import registrar.domain.model.RegistrarAnalyticsScreenNames
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM

@FragmentInjector
class ExtraInfoFragment :
    RegistrarBaseFragment<FragmentExtraInfoBinding, RegistrarVM>(RegistrarVM::class.java) {

    override var analyticsScreenTag: String =
        RegistrarAnalyticsScreenNames.IDENT_USERINFO.screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // The secret word is the required field, so the keyboard opens on it after the base delay.
        showKeyboardWithDelayed(vb.fetSecretWord)
    }

    override fun inflateViewBinging(): FragmentExtraInfoBinding {
        return FragmentExtraInfoBinding.inflate(layoutInflater)
    }

    /*** SETUP methods ***/

    fun setupView() {
        vb.fetSecretWord.apply {
            // Each edit re-checks the button, since its state rests on this field alone.
            setTextChangeListener { text, cursor, before, count ->
                toggleButton()
            }

            // The field's description shows only while it has focus and is hidden on leaving it.
            setFocusChangeListener(onFocus = {
                vb.fetSecretWord.setMessage(R.string.secret_word_desc)
            }, onDefocus = {
                vb.fetSecretWord.hideMessage()
            })
        }

        vb.fetEmail.apply {
            // A shown email error stays until the user edits the field; email edits do not touch
            // the button.
            doAfterTextChanged {
                vb.fetEmail.clearFieldError()
            }

            setFocusChangeListener(onFocus = {
                vb.fetEmail.setMessage(R.string.optional_description)
            }, onDefocus = {
                vb.fetEmail.hideMessage()
            })
        }

        vb.fetExtraPhoneNumber.apply {
            doAfterTextChanged {
                vb.fetExtraPhoneNumber.clearFieldError()
                toggleButton()
            }

            setFocusChangeListener(onFocus = {
                vb.fetExtraPhoneNumber.setMessage(R.string.optional_description)
            }, onDefocus = {
                vb.fetExtraPhoneNumber.hideMessage()
            })
        }

        vb.btn.setOnSingleClickListener {
            requireActivity().hideKeyboard()
            saveExtraInfo()
        }
    }

    /*** WORKING methods ***/

    private fun toggleButton() {
        // Only the secret word counts here; the optional fields never disable the button.
        vb.btn.isEnabled = !vb.fetSecretWord.isInputEmpty()
    }

    private fun saveExtraInfo() {
        val email = vb.fetEmail.getInputText()
        // An empty email passes because it is optional; a filled invalid one shows an error and
        // returns before the phone is checked, so only one error appears at a time.
        if (email.isNotEmpty() && !ValidatorHelper.isEmailValid(email)) {
            vb.fetEmail.setupFieldAsError(getString(R.string.invalid_email))
            return
        }

        val extraPhoneNumber = vb.fetExtraPhoneNumber.getInputText()
        // Whitespace is stripped only for the check: "700 123 456" is validated as "700123456",
        // but the view model still gets the spaced text.
        if (extraPhoneNumber.isNotEmpty() && !ValidatorHelper.isPhoneValidAnyMNO(
                extraPhoneNumber.trimAllWhitespace()
            )
        ) {
            vb.fetExtraPhoneNumber.setupFieldAsError(
                getString(R.string.warning_invalid_phone_number)
            )
            return
        }

        // Called only after both optional fields passed or were empty.
        viewModel.saveExtraInfo(
            secretWord = vb.fetSecretWord.getInputText(),
            email = vb.fetEmail.getInputText(),
            extraPhone = extraPhoneNumber
        )
    }

    /**
     * This class name is the key the base class caches in onStart as the last step.
     */
    override val triggerEventName: String
        get() = Event.ShowExtraInfoFragment::class.java.canonicalName
}
