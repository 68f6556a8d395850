/*
 * Runs the single-input screen where the user enters the phone number to recover. setupInputField
 * stores the input view and reports whether the number is valid after each edit, so the host can
 * enable the main button. The click handler sends the number to the view model. handleEvent then
 * either replaces the screen with the failure guidance or moves the navigator forward.
 */
package registrar.number_recovery.ui.fragments

import android.widget.Button
import com.fendatro.chili2.view.input.MaskedInputView
import core.extension.clearSymbols
import extensions.gone
import core.extension.hideKeyboard
import extensions.setOnSingleClickListener
import extensions.setupFieldForPhone
import kg.o.nurtelecom.registrar.R
import registrar.base.Navigator
import registrar.domain.model.Event
import registrar.domain.model.PhoneNumberRecoveryEvent
import registrar.number_recovery.ui.NumberRecoveryActivity

open class PhoneNumberViewOrganizer(open val activity: NumberRecoveryActivity) :
    SingleInputFragmentViewOrganizer {
    override val title: String
        get() = activity.getString(R.string.specify_recovery_number)

    override fun setupMainButton(mainButton: Button) {
        mainButton.setText(R.string.check_number)
        mainButton.setOnSingleClickListener {
            activity.hideKeyboard()
            // The input view stays null until setupInputField runs, so an earlier click only hides
            // the keyboard. The check receives the clearSymbols result, while validation uses the
            // raw text.
            maskedInputView?.let { it -> activity.vm.checkRecoveryPhoneNumber(it.inputText.clearSymbols()) }
        }
    }

    override fun setupSecondaryButton(secondaryButton: Button) {
        secondaryButton.gone()
    }

    protected var maskedInputView: MaskedInputView? = null

    override fun setupInputField(maskedInputView: MaskedInputView, onInputEntered: (Boolean) -> Unit) {
        this.maskedInputView = maskedInputView

        maskedInputView.setupFieldForPhone()
        maskedInputView.doAfterTextChanged { onInputEntered(activity.vm.isPhoneValid(maskedInputView.inputText)) }
        // Any edit clears an error shown on the field.
        maskedInputView.setTextChangeListener { _, _, _, _ -> maskedInputView.clearFieldError() }
    }

    private fun setupErrorFragment(message: String, title: String? = null) {
        // The activity serves as both the result listener and the context, which also satisfies
        // the failure screen's cast to Activity.
        val organizer = PhoneNumberRecoveryFail(message, activity, activity, title)
        activity.replaceFragment(GuidanceFragment.getInstance(organizer))
    }

    override fun handleEvent(navigator: Navigator, event: Event) {
        when (event) {
            is PhoneNumberRecoveryEvent.RequestFailed -> {
                // For this error code the empty, non-null title replaces the default unavailable
                // title. Every other code keeps the default.
                if (event.errorCode == "simRecoveryLimitExceeded") {
                    setupErrorFragment(event.message, "")
                } else {
                    setupErrorFragment(event.message)
                }
            }

            is PhoneNumberRecoveryEvent.RecoveryAvailable -> {
                navigator.openNext()
            }

            else -> Unit
        }
    }
}
