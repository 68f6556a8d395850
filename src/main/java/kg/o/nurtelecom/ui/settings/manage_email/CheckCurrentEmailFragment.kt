/*
 * First step of changing the email: the user types their current email, and Next stays disabled
 * until ValidatorHelper accepts the text as an email. Next then sends the text to checkUserEmail
 * on the view model. An IncorrectEmail event shows an input error, and emailLive fills the info
 * text with the stored email in hidden form.
 */
package kg.o.nurtelecom.ui.settings.manage_email

import core.utils.ValidatorHelper
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.model.ManagePasswordEvent
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordFragment
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordVM

@FragmentInjector
class CheckCurrentEmailFragment :
    ManagePasswordFragment<ManagePasswordVM>(ManagePasswordVM::class.java) {
    override fun toolbarTitle(): String = getString(R.string.title_change_email)

    override fun fragmentTag(): String = CheckCurrentEmailFragment::class.java.canonicalName!!

    override fun setupView() {
        vb.bivPrimaryInput.apply {
            setHint(getString(R.string.hint_enter_current_email))
            setupClearTextButton()
            // Each text change rechecks whether Next can be enabled.
            doAfterTextChanged { toggleButton() }
        }

        setupButton(getString(R.string.next)) {
            viewModel.checkUserEmail(vb.bivPrimaryInput.getInputText())
        }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(this) { event ->
            when (event) {
                is ManagePasswordEvent.IncorrectEmail -> showInputError(getString(R.string.error_incorrect_email))
            }
        }
        viewModel.emailLive.observe(this) {
            // A null email leaves the info text unchanged.
            it?.let {
                vb.tvInfo.text = getString(R.string.change_email_text, viewModel.formatAsHiddenEmail(it))
            }
        }
    }

    override fun toggleButton() {
        // The base update runs first, so the email check below decides the final enabled state.
        super.toggleButton()
        vb.btn.isEnabled = ValidatorHelper.isEmailValid(vb.bivPrimaryInput.getInputText())
    }

    override fun navigationIcon(): Int = R.drawable.ic_back
}
