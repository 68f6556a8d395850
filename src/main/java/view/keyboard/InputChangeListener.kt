/*
 * Callbacks the keyboard uses to report digit, backspace and action key presses.
 */
package view.keyboard

interface InputChangeListener {
    fun onDigitKeyPressed(digit: Int)
    fun onBackspaceKeyPressed()
    fun onActionKeyPressed()
}
