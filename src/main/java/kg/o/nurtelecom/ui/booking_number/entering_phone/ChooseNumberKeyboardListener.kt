package kg.o.nurtelecom.ui.booking_number.entering_phone

import android.inputmethodservice.KeyboardView
import android.view.KeyEvent

/**
 * Keypad of the number picker (R.xml.choose_number_keyboard): digit keys send KeyEvent.KEYCODE_0..9,
 * the delete key KeyEvent.KEYCODE_DEL.
 */
class ChooseNumberKeyboardListener(
    private val onDigit: (Int) -> Unit,
    private val onDelete: () -> Unit
) : KeyboardView.OnKeyboardActionListener {

    /**
     * Only the primary code matters here; the keyCodes array of alternative codes is not read.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        // Codes outside the two branches fall through silently, so any other key on the keypad
        // does nothing.
        when (primaryCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> onDigit(primaryCode - KeyEvent.KEYCODE_0)
            // Deletion is left entirely to onDelete; this listener keeps no text of its own.
            KeyEvent.KEYCODE_DEL -> onDelete()
        }
    }

    /**
     * The other callbacks are required by the interface but unused: presses, releases, text input
     * and swipes are ignored.
     */
    override fun onPress(primaryCode: Int) = Unit
    override fun onRelease(primaryCode: Int) = Unit
    override fun onText(text: CharSequence?) = Unit
    override fun swipeLeft() = Unit
    override fun swipeRight() = Unit
    override fun swipeDown() = Unit
    override fun swipeUp() = Unit
}
