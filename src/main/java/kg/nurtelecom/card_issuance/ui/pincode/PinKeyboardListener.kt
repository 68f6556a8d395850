/*
 * Forwards keypad input to the PIN fragment: a digit is appended and then checked, backspace drops
 * the last digit, and the action key does nothing.
 */
package kg.nurtelecom.card_issuance.ui.pincode

import view.keyboard.InputChangeListener

internal class PinKeyboardListener(private val fragment: BasePinCreationFragment) : InputChangeListener {

    override fun onDigitKeyPressed(digit: Int) {
        with(fragment) {
            appendCodeToEnteredPin(digit)
            checkEnteredPin()
        }
    }

    override fun onBackspaceKeyPressed() {
        fragment.removeLastEnteredCode()
    }

    override fun onActionKeyPressed() = Unit
}
