/*
 * Collects a new email and confirms it by one-time code before saving it. Next does not save
 * anything; it asks the view model for an SMS code of type SET_EMAIL. The events then run in
 * order: OtpConfirmed saves the typed email, and EmailUpdated turns into a finish event that
 * carries a success notice. An InvalidEmail event shows an error under the input.
 */
package kg.o.nurtelecom.ui.settings.manage_email

import core.utils.ValidatorHelper
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ManagePasswordEvent
import kg.o.nurtelecom.network_api.moy_o.model.OtpNotificationType
import kg.o.nurtelecom.network_api.moy_o.model.SetOtpType
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordFragment
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordVM

@FragmentInjector
class CreateEmailFragment : ManagePasswordFragment<ManagePasswordVM>(ManagePasswordVM::class.java) {
    override fun toolbarTitle(): String = getString(R.string.title_create_email)

    override fun fragmentTag(): String = CreateEmailFragment::class.java.canonicalName!!

    override fun setupView() {
        vb.tvInfo.text = getString(R.string.create_email_text)

        vb.bivPrimaryInput.apply {
            setupClearTextButton()
            setHint(getString(R.string.hint_enter_new_email))
            doAfterTextChanged { toggleButton() }
        }

        setupButton(getString(R.string.next)) {
            // The email text is not passed here; the view model only starts the code flow, and the
            // input is read later, when the code is confirmed.
            viewModel.triggerEvent(
                ManagePasswordEvent.SendOTP(
                    SetOtpType.SET_EMAIL,
                    OtpNotificationType.SMS
                )
            )
        }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(this) { event ->
            when (event) {
                is ManagePasswordEvent.EmailUpdated -> {
                    // The success text goes out as a new event, so finishing the screen is left to
                    // whatever handles FinishWithNotification.
                    viewModel.triggerEvent(ManagePasswordEvent.FinishWithNotification(R.string.update_email_success))
                }
                is Event.InvalidEmail -> {
                    showInputError(getString(R.string.invalid_email))
                }
                is ManagePasswordEvent.OtpConfirmed -> {
                    // Reads the field when the confirmation arrives, so any edit made while the
                    // code was entered is what gets saved.
                    viewModel.updateUserEmail(vb.bivPrimaryInput.getInputText())
                }
            }
        }
    }

    override fun toggleButton() {
        super.toggleButton()
        // Runs after the base update, so Next is enabled only while the text passes the email
        // check.
        vb.btn.isEnabled = ValidatorHelper.isEmailValid(vb.bivPrimaryInput.getInputText())
    }

    override fun navigationIcon(): Int = R.drawable.ic_back
}
