/*
 * Takes a new password and moves to code confirmation before saving it. Next emits SendOTP for
 * SET_PASSWORD over SMS. When the view model later emits OtpConfirmed, the text still in this
 * field is sent to createPassword. PasswordCreated then logs analytics, shows a message and
 * restarts the main screen. The class is open, and openSMSRequestPage is protected.
 */
package kg.o.nurtelecom.ui.settings.manage_password

import core.extension.showMessage
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ManagePasswordEvent
import kg.o.nurtelecom.network_api.moy_o.model.OtpNotificationType
import kg.o.nurtelecom.network_api.moy_o.model.SetOtpType
import kg.o.nurtelecom.ui.main.MainActivity

@FragmentInjector
open class CreatePasswordFragment : ManagePasswordFragment<ManagePasswordVM>(
    ManagePasswordVM::class.java
) {
    override fun toolbarTitle() =
        getString(R.string.changing_password)

    override fun navigationIcon(): Int =
        R.drawable.ic_back

    override fun fragmentTag(): String =
        CreatePasswordFragment::class.java.canonicalName!!

    override fun setupView() {
        with(vb.tvInfo) {
            visible()
            text = getString(R.string.auth_label_password_requirements)
        }

        vb.bivPrimaryInput.run {
            setHint(getString(R.string.hint_new_password))
            doAfterTextChanged {
                toggleButton()
            }
            setupAsPasswordField()
            addRegexFilter(
                allowedPassSymbolsPattern
            )
        }

        setupButton(getString(R.string.next)) {
            openSMSRequestPage()
        }
    }

    override fun toggleButton() {
        super.toggleButton()
        vb.bivPrimaryInput.clearFieldError()
        // This runs after super, so this rule decides the button: 7 characters leave it disabled
        // and 8 enable it.
        vb.btn.isEnabled = vb.bivPrimaryInput.getInputText().length > 7
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(
            this
        ) { event ->
            when (event) {
                is ManagePasswordEvent.OtpConfirmed ->
                    viewModel.createPassword(vb.bivPrimaryInput.getInputText())
                is ManagePasswordEvent.PasswordCreated -> {
                    viewModel.sendPasswordChangedAnalytics()
                    activity?.showMessage(getString(R.string.change_password_success))
                    MainActivity.start(requireActivity())
                }
                is Event.IncorrectInput -> {
                    event.description?.let {
                        // The description is resolved as a string resource and shown under the
                        // field.
                        showInputError(getString(it))
                    }
                }
            }
        }
    }

    protected fun openSMSRequestPage() {
        viewModel.triggerEvent(
            ManagePasswordEvent.SendOTP(
                SetOtpType.SET_PASSWORD,
                OtpNotificationType.SMS
            )
        )
    }
}
