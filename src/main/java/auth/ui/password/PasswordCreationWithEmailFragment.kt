/*
 * Extends password creation with an email field. Both fields must be non-empty for the button to
 * be enabled. The password and the email format are checked locally before createPassword is sent.
 * Once the password is updated, the email is sent with updateUserEmail instead of finishing
 * authentication, and an IncorrectEmail event marks the email field.
 */
package auth.ui.password

import android.util.Patterns
import auth.domain.model.Event
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.auth.R

@FragmentInjector
class PasswordCreationWithEmailFragment : PasswordCreationFragment() {

    override fun setupViews() {
        // The parent's setup runs first. Its text watcher calls toggleButton, which dispatches to
        // the override below, and setupButton is then called again here with a handler that
        // validates first.
        super.setupViews()
        with(vb) {
            fetInput.setupAsPasswordField()
            fetEmail.apply {
                visible()
                doAfterTextChanged { toggleButton() }
                setHint(getString(R.string.prompt_email_for_reset))
                setupClearTextButton()
            }
            setupButton(getString(R.string.next)) {
                // Both checks run only when the password check passes, because && short-circuits;
                // so an invalid email gets its error shown only once the password is accepted.
                if (isPasswordValid() && isEmailValid()) {
                    viewModel.createPassword(fetInput.inputText)
                }
            }
        }
    }

    override fun toggleButton() {
        with(vb) {
            // Enabling needs only two non-empty fields; length and format are checked on click by
            // the validators.
            btn.isEnabled = !fetInput.isInputEmpty() && !fetEmail.isInputEmpty()
        }
    }

    private fun isPasswordValid(): Boolean {
        with(vb.fetInput) {
            // On click, 7 or more characters pass; shorter input gets the invalid-password error
            // and blocks the request.
            if (inputText.length >= 7) {
                clearFieldError()
                return true
            }
            setupFieldAsError(R.string.invalid_password)
            return false
        }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(this) {
            when (it) {
                is Event.IncorrectInput -> showPasswordError(getString(R.string.error_incorrect_password))
                is Event.InvalidPassword -> showPasswordError(it.message)
                is Event.PasswordUpdated -> {
                    // The email is sent only after the password is saved, so an email error
                    // arrives as a separate IncorrectEmail event.
                    viewModel.updateUserEmail(vb.fetEmail.inputText)
                }
                is Event.IncorrectEmail -> {
                    vb.fetEmail.setupFieldAsError(R.string.invalid_email)
                }
                else -> {}
            }
        }
    }

    private fun isEmailValid(): Boolean {
        with(vb.fetEmail) {
            // Patterns.EMAIL_ADDRESS checks the format only; a matching address clears any earlier
            // error.
            if (Patterns.EMAIL_ADDRESS.matcher(inputText).matches()) {
                clearFieldError()
                return true
            }
            setupFieldAsError(R.string.invalid_email)
            return false
        }
    }
}
