/*
 * Extends the password-creation screen with an email field, so that a new password and an email
 * are submitted together. Clicking Next checks the email and, if it is valid, opens the SMS
 * request. The resulting events then run in a fixed chain: a confirmed OTP updates the email, an
 * updated email creates the password, and a created password sends analytics and raises
 * PasswordChanged with a success message. When emailLive supplies an email that is already known,
 * the email field is hidden.
 */
package kg.o.nurtelecom.ui.settings.manage_password

import android.util.Patterns
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import core.utils.ValidatorHelper
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ManagePasswordEvent

@FragmentInjector
class PasswordCreationWithEmailFragment : CreatePasswordFragment() {
    override fun toolbarTitle(): String = getString(R.string.password_creation)

    override fun fragmentTag(): String = PasswordCreationWithEmailFragment::class.java.canonicalName!!

    override fun setupView() {
        super.setupView()

        vb!!.apply {
            // Limits the password to letters and digits, as allowedPassSymbolsPattern
            // defines.
            bivPrimaryInput.addRegexFilter(allowedPassSymbolsPattern)

            // Only a valid email moves on to the SMS request; isEmailValid clears an invalid email
            // and marks the field with an error.
            setupButton(getString(R.string.next)) {
                if (isEmailValid())
                    openSMSRequestPage()
            }

            bivSecondaryInput.apply {
                hint = getString(R.string.hint_email)
                doAfterTextChanged {
                    vb!!.bivSecondaryInput.clearFieldError()
                    toggleButton()
                }
            }
        }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(this, Observer {
            // Each event starts the next request, so the email is saved before the password is
            // created, and both use the texts still in the inputs.
            when (it) {
                is ManagePasswordEvent.OtpConfirmed -> viewModel.updateUserEmail(vb!!.bivSecondaryInput.inputText)
                is ManagePasswordEvent.EmailUpdated -> viewModel.createPassword(vb!!.bivPrimaryInput.inputText)
                is ManagePasswordEvent.PasswordCreated -> {
                    viewModel.sendPasswordAddedAnalytics()
                    viewModel.triggerEvent(ManagePasswordEvent.PasswordChanged(R.string.notification_password_created_successfully))
                }
                is Event.IncorrectInput -> {
                    it.description?.let { error ->
                        showInputError(getString(error))
                    }
                }
                is Event.InvalidEmail -> {
                    showInvalidEmail()
                }
            }
        })

        viewModel.emailLive.observe(this, Observer { email ->
            setupFetEmail(email)
        })
    }

    private fun setupFetEmail(email: String?) {
        vb!!.bivSecondaryInput.apply {
            setText(email)
            hint = getString(R.string.hint_email)
            // The field is shown only when no email is known, such as null or an empty string; a
            // known email is still set as the text but hidden.
            visibility = if (email.isNullOrEmpty()) View.VISIBLE else View.GONE
            doAfterTextChanged {
                toggleButton()
            }
        }
    }

    /**
     * The button needs a password of at least 8 characters, because length > 7: "abcd1234" passes
     * and "abc1234" does not. It also needs a non-empty email that ValidatorHelper accepts.
     */
    override fun toggleButton() {
        vb!!.apply {
            bivPrimaryInput.clearFieldError()
            bivSecondaryInput.clearFieldError()
            btn.isEnabled =
                bivPrimaryInput.inputText.length > 7 && bivSecondaryInput.inputText.isNotEmpty() && ValidatorHelper.isEmailValid(bivSecondaryInput.inputText)
        }
    }

    /**
     * Returns false for empty text without showing an error, and for non-matching text it clears
     * the field before marking it invalid.
     */
    private fun isEmailValid(): Boolean {
        val valid = Patterns.EMAIL_ADDRESS.matcher(vb!!.bivSecondaryInput.inputText).matches()

        when {
            vb!!.bivSecondaryInput.inputText.isEmpty() -> {
                vb!!.bivSecondaryInput.clearFieldError()
            }

            valid -> {
                vb!!.bivSecondaryInput.clearFieldError()
            }

            else -> {
                vb!!.bivSecondaryInput.apply {
                    setText("")
                    setupFieldAsError(R.string.invalid_email)
                }
            }
        }
        return valid
    }

    private fun showInvalidEmail() {
        vb!!.bivSecondaryInput.setupFieldAsError(R.string.invalid_email)
    }


    @DrawableRes
    override fun navigationIcon(): Int = R.drawable.ic_back
}
