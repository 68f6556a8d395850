/*
 * Forwards custom keypad presses to LockViewModel; each digit is appended and then checked
 * immediately.
 */
package kg.o.nurtelecom.ui.lock_screen

import view.keyboard.InputChangeListener

class InputChangeListenerLock(private val vm: LockViewModel) : InputChangeListener {

    override fun onDigitKeyPressed(digit: Int) {
        vm.appendCodeToEnteredPin(digit)
        vm.checkEnteredPin()
    }

    override fun onBackspaceKeyPressed() {
        vm.removeLastEnteredCode()
    }

    override fun onActionKeyPressed() {
        vm.onActionEvent()
    }
}
