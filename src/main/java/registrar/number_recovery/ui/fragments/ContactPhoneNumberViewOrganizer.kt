/*
 * Drives the screen where the contact phone number is entered. The main button hides the keyboard
 * and sends the field's text, after clearSymbols, to the activity's view model for checking. The
 * view model's answer comes back as an event through handleEvent. A created recovery request moves
 * the navigator to the next step, and a failure marks the input field as an error using the
 * event's message. The hint message is shown at setup and shown again on every input callback.
 */
package registrar.number_recovery.ui.fragments

import android.widget.Button

import com.fendatro.chili2.view.input.MaskedInputView

import core.extension.clearSymbols

import core.extension.hideKeyboard
import extensions.setOnSingleClickListener

import kg.o.nurtelecom.registrar.R

import registrar.base.Navigator
import registrar.domain.model.Event
import registrar.domain.model.PhoneNumberRecoveryEvent
import registrar.number_recovery.ui.NumberRecoveryActivity

class ContactPhoneNumberViewOrganizer(override val activity: NumberRecoveryActivity) :
    PhoneNumberViewOrganizer(activity) {

    override val title: String
        get() = activity.getString(R.string.specify_contact_number)

    override fun setupMainButton(mainButton: Button) {
        mainButton.setText(R.string.next)
        mainButton.setOnSingleClickListener {
            activity.hideKeyboard()
            // maskedInputView comes from the superclass and can be null; in that case the click
            // only hides the keyboard and nothing is checked.
            maskedInputView?.let {
                activity.vm.checkContactPhoneNumber(it.inputText.clearSymbols())
            }
        }
    }

    override fun setupInputField(maskedInputView: MaskedInputView, onInputEntered: (Boolean) -> Unit) {
        // Wraps the caller's callback so the hint is restored on each input notification, which
        // replaces any error message left by a failed request.
        super.setupInputField(maskedInputView) {
            maskedInputView.setMessage(R.string.contac_number_input_info)
            onInputEntered.invoke(it)
        }
        // Set once here so the hint is visible before the user types anything.
        maskedInputView.setMessage(R.string.contac_number_input_info)
    }

    /**
     * Only these two event types are handled; any other event is ignored.
     */
    override fun handleEvent(navigator: Navigator, event: Event) {
        if (event is PhoneNumberRecoveryEvent.RecoveryRequestCreated) {
            navigator.openNext()
        } else if (event is PhoneNumberRecoveryEvent.RequestFailed) {
            maskedInputView?.setupFieldAsError(event.message)
        }
    }
}
