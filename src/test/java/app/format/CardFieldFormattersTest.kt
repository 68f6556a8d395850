/*
 * Robolectric tests of the card-number and expiry formatters and of the selection limit on
 * EditTextWithSelectionLimit. Each formatter test attaches the watcher to a plain EditText and
 * checks the text after setText.
 */
package app.format

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import view.input.EditTextWithSelectionLimit

@RunWith(RobolectricTestRunner::class)
class CardFieldFormattersTest {

    /**
     * Attaching the watcher before any setText makes every assignment pass through the formatter.
     */
    private fun field(watcher: EditTextWatcher) = EditText(RuntimeEnvironment.getApplication()).apply {
        addTextChangedListener(watcher)
    }

    @Test
    fun `card number is grouped by four with no trailing space`() {
        val field = field(CardNumberFormatter())
        // Nine digits give two full groups and a lone digit, with no space after the last group.
        field.setText("411111111")
        assertEquals("4111 1111 1", field.text.toString())
        // An existing space is ignored: twelve digits regroup as three groups of four with no
        // trailing space.
        field.setText("4111 11111111")
        assertEquals("4111 1111 1111", field.text.toString())
    }

    @Test
    fun `expiry keeps a real month and separates the year`() {
        val field = field(ExpiryDateFormatter())
        field.setText("0125")
        assertEquals("01 / 25", field.text.toString())
        // A single digit above 1 can only be a month, so it is padded to 05.
        field.setText("5")
        assertEquals("05", field.text.toString())
        // 13 and 00 are not months, so their second digit is dropped.
        field.setText("13")
        assertEquals("1", field.text.toString())
        field.setText("00")
        assertEquals("0", field.text.toString())
    }

    @Test
    fun `a cursor placed in the protected prefix of a field goes to the end of the prefix`() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditTextWithSelectionLimit(screen, Robolectric.buildAttributeSet().build())
        screen.setContentView(field)
        field.setText("+996 555")
        // The limit is set after the text, protecting the first five characters, "+996 ".
        field.selectionLimit = 5
        field.setSelection(2)
        // Idling the main looper runs queued work so the corrected selection can be checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, field.selectionStart)
    }
}
