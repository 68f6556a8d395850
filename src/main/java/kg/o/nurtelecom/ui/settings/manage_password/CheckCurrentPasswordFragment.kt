/*
 * Asks for the user's current password before a password change, and offers password-reset paths
 * once checking is blocked. setupView wires the input and the Next button to
 * viewModel.checkUserPassword, and results return as events on viewModel.event, which
 * subscribeToLiveData turns into further navigation events or an input error. A
 * PasswordResetBlocked event sets the shared viewModel.isOtpBlocked flag, which keeps Next
 * disabled in toggleButton, and adds a reset action that calls fetchPasswordResetWays. The
 * FetchedResetWay event then leads to the offices map, a confirm screen or a choice dialog.
 */
package kg.o.nurtelecom.ui.settings.manage_password

import dialog.DialogOptions
import dialog.negativeButton
import dialog.positiveButton
import dialog.setOptions
import dialog.showDialog
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ManagePasswordEvent
import kg.o.nurtelecom.network_api.moy_o.model.OtpTimeout
import kg.o.nurtelecom.network_api.moy_o.model.OtpType

@FragmentInjector
class CheckCurrentPasswordFragment :
    ManagePasswordFragment<ManagePasswordVM>(ManagePasswordVM::class.java) {

    override fun toolbarTitle(): String = getString(R.string.changing_password)

    override fun fragmentTag(): String = CheckCurrentPasswordFragment::class.java.canonicalName!!

    override fun subscribeToLiveData() {
        // The base fragment calls this once its view is created; the observer is tied to the
        // fragment, not to its view.
        viewModel.event.observe(this) { e ->
            when (e) {
                is Event.IncorrectInput ->
                    e.description?.let { error ->
                        showInputError(getString(error))
                    }
                is ManagePasswordEvent.PasswordChecked ->
                    viewModel.triggerEvent(ManagePasswordEvent.ShowCreatePasswordScreen())
                is ManagePasswordEvent.PasswordResetBlocked ->
                    handlePasswordResetBlock(getString(e.error))
                is ManagePasswordEvent.FetchedResetWay -> decideResetAction(e.resetWay)
            }
        }
    }

    /**
     * Sets the flag before anything else so that later text changes cannot re-enable Next through
     * toggleButton.
     */
    private fun handlePasswordResetBlock(error: String) {
        viewModel.isOtpBlocked = true
        showInputError(error)
        showPasswordResetButton()
    }

    override fun setupView() {
        val vb = vb

        vb.bivPrimaryInput.apply {
            setHint(getString(R.string.hint_enter_current_password))
            // Button state is recomputed on every edit, so length and block checks stay current.
            doAfterTextChanged { toggleButton() }
            setupAsPasswordField()
            addRegexFilter(allowedPassSymbolsPattern)
        }

        val buttonText = getString(R.string.next)
        setupButton(buttonText) {
            viewModel.checkUserPassword(vb.bivPrimaryInput.inputText)
        }

        vb.tvInfo.apply {
            text = getString(R.string.enter_password_for, viewModel.formattedPhoneNumber)
            visible()
        }
    }

    override fun toggleButton() {
        super.toggleButton()
        val inputText = vb.bivPrimaryInput.inputText
        // Input must be at least 8 characters: 7 keeps Next disabled and 8 enables it. Once
        // blocked, no length enables it.
        val valid = !viewModel.isOtpBlocked && inputText.length > 7
        vb.btn.isEnabled = valid
    }

    private fun showPasswordResetButton() {
        vb.bivPrimaryInput.setAction(getString(R.string.reset_password)) {
            viewModel.fetchPasswordResetWays()
        }
    }

    /**
     * A null or empty list goes to the offices map. A single option skips the dialog and opens the
     * confirm screen with it. Two or more show a choice dialog.
     */
    private fun decideResetAction(resetOptions: List<OtpTimeout>?) {
        when {
            resetOptions.isNullOrEmpty() -> viewModel.triggerEvent(
                ManagePasswordEvent.ShowOfficesMapScreen()
            )
            resetOptions.size == 1 -> viewModel.triggerEvent(
                ManagePasswordEvent.ShowPasswordResetConfirmScreen(
                    resetOptions.first()
                )
            )
            else -> {
                showPasswordResetOptionsDialog(resetOptions)
            }
        }
    }

    private fun showPasswordResetOptionsDialog(resetOptions: List<OtpTimeout>) {
        val options = DialogOptions<OtpType>()
        options.list = resetOptions.map { option ->
            DialogOptions.Option(
                option.otpType,
                option.desc
            )
        }
        // The SMS option is preselected when present. Otherwise nothing is selected, and the
        // positive button does nothing until the user picks one.
        options.selectedOption =
            options.list.firstOrNull { it.type == OtpType.RESET_PASS_BY_SMS }
        showDialog {
            setTitle(R.string.dialog_send_otp)
            setOptions(options)
            positiveButton {
                options.selectedOption?.let { selected ->
                    val type = resetOptions.first { it.otpType == selected.type }

                    viewModel.triggerEvent(
                        ManagePasswordEvent.ShowPasswordResetConfirmScreen(
                            type
                        )
                    )
                }
            }
            negativeButton()
        }

    }

    override fun navigationIcon(): Int = R.drawable.ic_back

}
