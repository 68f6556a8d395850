/*
 * Asks the user to create a new password and sends it to AuthVM.createPassword. The button is
 * enabled only above 7 characters. Events drive the outcome: incorrect input and invalid password
 * show a field error, and PasswordUpdated is turned into a SuccessfulAuthentication event. Open so
 * a subclass can add fields on top of the same flow.
 */
package auth.ui.password

import auth.domain.model.Event
import auth.ui.AuthVM
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.auth.R

@FragmentInjector
open class PasswordCreationFragment : BasePasswordInputFragment<AuthVM>(AuthVM::class.java) {

    override var analyticsScreenTag = "login_createPassw"

    override fun setupViews() {
        with(vb) {
            tvInfo.visible()
            tvInfo.text = getString(R.string.auth_label_password_requirements)
            fetInput.apply {
                doAfterTextChanged { toggleButton() }
                setHint(getString(R.string.hint_password))
                setupAsPasswordField()
            }
            setupButton(getString(R.string.next)) {
                viewModel.createPassword(fetInput.inputText)
            }
        }
    }

    override fun toggleButton() {
        with(vb) {
            val inputText = fetInput.inputText
            fetInput.clearFieldError()
            // Any edit clears a previous error. For example, an 8-character password enables the
            // button and a 7-character one does not.
            btn.isEnabled = inputText.length > 7
        }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(this) {
            when (it) {
                is Event.IncorrectInput -> showPasswordError(getString(R.string.error_incorrect_password))
                is Event.InvalidPassword -> showPasswordError(it.message)
                is Event.PasswordUpdated -> {
                    // The event is re-emitted on the view model, so the flow moves on to
                    // successful authentication.
                    viewModel.triggerEvent(Event.SuccessfulAuthentication())
                }
                else -> {}
            }
        }
    }

    /**
     * A null message, such as an InvalidPassword event without one, leaves the field unchanged.
     */
    protected fun showPasswordError(error: String?) {
        error?.also { vb.fetInput.setupFieldAsError(it) }
    }
}
