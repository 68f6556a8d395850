/*
 * Lets an existing user sign in with a password for the phone number held by AuthVM. It also
 * offers a way to reset that password. setupViews wires the input field and the button. The
 * button's enabled state is recomputed on every text change and requires at least 8 characters.
 * Tapping reset reads the available reset ways from the view model and then opens a screen, starts
 * a reset confirmation, or shows a bottom sheet of choices. Events from AuthVM drive the two error
 * states, wrong password and blocked login; both clear the typed text.
 */
package auth.ui.login

import android.text.InputType
import auth.domain.model.Event
import auth.ui.AuthVM
import auth.ui.password.BasePasswordInputFragment
import bottom_sheet.SimpleBottomSheet
import bottom_sheet.SimpleBottomSheetButton
import bottom_sheet.SimpleBottomSheetButtonType
import core.extension.showMessage
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.auth.R
import kg.o.nurtelecom.network_api.moy_o.model.OtpTimeout
import storage.extension.toPhoneFormatWithCountryCode

@FragmentInjector
class LoginByPasswordFragment : BasePasswordInputFragment<AuthVM>(AuthVM::class.java) {

    override var analyticsScreenTag = "login_enterPassw"

    override fun setupViews() {
        with(vb) {
            tvInfo.visible()
            // The view model's phone is shown in country-code format so the user sees which number
            // the password is for.
            tvInfo.text = getString(R.string.enter_password_for, viewModel.getNonNullPhone().toPhoneFormatWithCountryCode)
            fetInput.apply {
                setHint(getString(R.string.hint_password))
                setupAsPasswordField()
                doAfterTextChanged { toggleButton() }
                // Class and variation are OR-ed together because Android input types are bit
                // flags; the variation alone would not give a text field.
                setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                // The field's action label starts the reset flow, so the user can reset without
                // leaving this screen.
                setAction(getString(R.string.reset_password)) { onResetPasswordClick() }
            }
            setupButton(getString(R.string.next)) {
                viewModel.loginByPassword(fetInput.inputText)
            }
        }
    }

    /**
     * Picks the reset path from the count of reset ways. With null or none, the offices map opens.
     * With exactly one, that way's confirmation opens directly. With two or more, the user picks
     * one from a bottom sheet.
     */
    private fun onResetPasswordClick() {
        val list = viewModel.getPasswordResetWays()
        when {
            list.isNullOrEmpty() -> viewModel.triggerEvent(Event.ShowOfficesMapScreen())
            list.size == 1 -> list.first().also {
                viewModel.triggerEvent(Event.ShowPasswordResetConfirmScreen(it.resetTimeoutExpirationDate, it.otpType))
            }
            else -> showPasswordResetOptionsDialog(list)
        }
    }

    private fun showPasswordResetOptionsDialog(resetOptions: List<OtpTimeout>) {
        SimpleBottomSheet.create(
            getResetPasswordButtons(resetOptions)
        ).show(parentFragmentManager, null)
    }

    /**
     * Builds one SIMPLE button per reset option, in list order, labelled with its desc. Tapping a
     * button starts that option's confirmation and closes the sheet. An ACCENT cancel button is
     * appended last. For example, 2 options give 3 buttons.
     */
    private fun getResetPasswordButtons(resetOptions: List<OtpTimeout>): List<SimpleBottomSheetButton> {
        val list = ArrayList<SimpleBottomSheetButton>()
        for (item in resetOptions) {
            list.add(
                SimpleBottomSheetButton(
                    item.desc,
                    SimpleBottomSheetButtonType.SIMPLE
                ) { dialog ->
                    viewModel.triggerEvent(Event.ShowPasswordResetConfirmScreen(item.resetTimeoutExpirationDate, item.otpType))
                    dialog.dismiss()
                }
            )
        }
        list.add(
            SimpleBottomSheetButton(
                getString(R.string.cancel),
                SimpleBottomSheetButtonType.ACCENT
            ) { dialog ->
                dialog.dismiss()
            }
        )
        return list
    }

    /**
     * Any edit clears a shown error. The button needs more than 7 characters: 7 keeps it disabled,
     * 8 enables it.
     */
    override fun toggleButton() = with(vb) {
        val inputText = fetInput.inputText
        fetInput.clearFieldError()
        btn.isEnabled = inputText.length > 7
    }


    /**
     * Only the two login error events are handled here; every other event type is ignored by this
     * screen.
     */
    override fun subscribeToLiveData() {
        viewModel.event.observe(this) {
            when (it) {
                is Event.InvalidPassword -> {
                    showInvalidPasswordError()
                }
                is Event.LoginByPasswordBlocked -> {
                    showNumberBlockerError()
                }
                else -> {}
            }
        }
    }

    /**
     * The message needs a Context, so it is skipped when the fragment is not attached. The field
     * is still cleared.
     */
    private fun showNumberBlockerError() {
        with(vb.fetInput) {
            setText("")
        }
        context?.let {
            it.showMessage(getString(R.string.warning_login_block))
        }
    }

    /**
     * Clears the rejected password and marks the field with the incorrect-password error.
     */
    private fun showInvalidPasswordError() {
        with(vb.fetInput) {
            setText("")
            setupFieldAsError(R.string.error_incorrect_password)
        }
    }
}
