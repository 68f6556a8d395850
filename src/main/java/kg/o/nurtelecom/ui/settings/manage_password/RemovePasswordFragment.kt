/*
 * Lets the user remove their password by typing the current one and confirming in a dialog, which
 * then hands the text to the view model's removal call. The view model's events drive the rest: an
 * input error is shown on the field, a checked password opens a second confirmation that requests
 * an SMS one-time code, a confirmed code repeats the removal with the same text, and a finished
 * removal is turned into a password-changed notification event.
 */
package kg.o.nurtelecom.ui.settings.manage_password

import core.extension.showConfirmDialog
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ManagePasswordEvent
import kg.o.nurtelecom.network_api.moy_o.model.OtpNotificationType
import kg.o.nurtelecom.network_api.moy_o.model.SetOtpType

@FragmentInjector
class RemovePasswordFragment :
  ManagePasswordFragment<ManagePasswordVM>(ManagePasswordVM::class.java) {

  override var analyticsScreenTag: String = "menu_security_passwRemove"

  override fun toolbarTitle() = getString(R.string.removing_password)

  override fun fragmentTag(): String = RemovePasswordFragment::class.java.canonicalName!!

  override fun setupView() {
    vb.bivPrimaryInput.apply {
      setHint(getString(R.string.hint_enter_current_password))
      // Re-checks the button on every edit so it tracks the current length.
      doAfterTextChanged { toggleButton() }
      setupAsPasswordField()
      addRegexFilter(allowedPassSymbolsPattern)
    }

    setupButton(getString(R.string.remove_password)) {
      context?.showConfirmDialog(
        getString(R.string.confirm_remove_password),
        getString(R.string.removing_password),
        onOkListener = {
          viewModel.removeNurSubscriberPassword(vb.bivPrimaryInput.inputText)
        }
      )
    }

    vb.tvInfo.apply {
      text = getString(R.string.enter_password_for, viewModel.formattedPhoneNumber)
      visible()
    }
  }

  override fun toggleButton() {
    super.toggleButton()
    // Runs after the parent's check and overrides its result: the button is enabled only at eight
    // or more characters, so seven stay disabled.
    vb.btn.isEnabled = vb.bivPrimaryInput.inputText.length > 7
  }

  override fun subscribeToLiveData() {
    viewModel.event.observe(this) { event ->
      when (event) {
        is Event.IncorrectInput -> {
          // A null description shows no error.
          event.description?.let { showInputError(getString(it)) }
        }
        is ManagePasswordEvent.PasswordChecked ->
          context?.showConfirmDialog(
            getString(R.string.confirm_remove_password),
            onOkListener = {
              viewModel.triggerEvent(
                ManagePasswordEvent.SendOTP(SetOtpType.SET_PASSWORD, OtpNotificationType.SMS)
              )
            },
            onCancelListener = {
              requireActivity().onBackPressed()
            }
          )
        is ManagePasswordEvent.OtpConfirmed -> {
          // Reads the field again, so the typed password must still be there when the code is
          // confirmed.
          viewModel.removeNurSubscriberPassword(vb.bivPrimaryInput.inputText)
        }
        is ManagePasswordEvent.PasswordRemoved -> {
          viewModel.triggerEvent(ManagePasswordEvent.PasswordChanged(R.string.notification_password_removed))
        }
      }
    }
  }

  override fun navigationIcon(): Int = R.drawable.ic_back
}
