package app.format

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardFieldFormattersTest {

    private fun field(watcher: EditTextWatcher) = EditText(RuntimeEnvironment.getApplication()).apply {
        addTextChangedListener(watcher)
    }

    @Test
    fun `card number is grouped by four with no trailing space`() {
        val field = field(CardNumberFormatter())
        field.setText("411111111")
        assertEquals("4111 1111 1", field.text.toString())
        field.setText("4111 11111111")
        assertEquals("4111 1111 1111", field.text.toString())
    }

    @Test
    fun `expiry keeps a real month and separates the year`() {
        val field = field(ExpiryDateFormatter())
        field.setText("0125")
        assertEquals("01 / 25", field.text.toString())
        field.setText("5")
        assertEquals("05", field.text.toString())
        field.setText("13")
        assertEquals("1", field.text.toString())
        field.setText("00")
        assertEquals("0", field.text.toString())
    }
}
