/*
 * Values a key reports: a digit, one of two action keys, or backspace.
 */
package view.keyboard.buttons

sealed class Input {
    class Digit(val digit: Int) : Input()
    object ActionText : Input()
    object ActionDrawable : Input()
    object Backspace : Input()
}
