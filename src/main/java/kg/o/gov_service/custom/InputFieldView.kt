/*
 * Wraps one inflated input layout so a form can set its title, placeholder, description, keyboard
 * type and enabled state, and read the entered text back. When a date format is set, a watcher
 * added at construction rewrites each edit into that format. The callback given to
 * setOnTextChangeListener runs as a further watcher on the same field.
 */
package kg.o.gov_service.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

import kg.o.gov_service.databinding.ViewInputFieldBinding
import kg.o.nurtelecom.network_api.moy_o.model.InputType

/**
 * One input of a government service's request form: a titled text field with an optional hint and
 * description.
 */
class InputFieldView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = ViewInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null by default, which leaves typing unformatted; setDateFormat may be called at any time
     * and takes effect from the next edit.
     */
    private var dateFormat: String? = null

    init {
        // A date field gets the separators of its format as the digits are typed, e.g.
        // "01011990" with "dd.mm.yyyy" becomes "01.01.1990".
        binding.inpText.doAfterTextChanged { text ->
            val format = dateFormat ?: return@doAfterTextChanged
            // Letters and separators the user typed are dropped, so only digits fill the format's
            // letter slots.
            val digits = text.toString().filter(Char::isDigit)
            val formatted = StringBuilder()
            var next = 0
            for (c in format) {
                // Stops at the first slot with no digit left, so a trailing separator is never
                // added: "01" stays "01" and "010" becomes "01.0"; digits beyond the format's
                // letter count are cut off.
                if (next == digits.length) break
                formatted.append(if (c.isLetter()) digits[next++] else c)
            }
            // The setText below runs this watcher again; the second pass yields the same text and
            // ends here, which keeps the two from looping.
            if (formatted.toString() != text.toString()) {
                binding.inpText.setText(formatted)
                // Places the cursor after the last formatted character so typing continues at the
                // end.
                binding.inpText.setSelection(formatted.length)
            }
        }
    }

    fun setTitle(title: String) {
        binding.inpLayout.hint = title
    }

    fun setHint(hint: String) {
        binding.inpLayout.placeholderText = hint
    }

    fun setDescription(description: String) {
        binding.description.text = description
        binding.description.isVisible = true
    }

    fun setText(text: String?) {
        binding.inpText.setText(text)
    }

    /**
     * NUMBER and DATE pick their own keyboards; null or any other type falls back to plain text.
     */
    fun setInputType(type: InputType?) {
        binding.inpText.inputType = when (type) {
            InputType.NUMBER -> android.text.InputType.TYPE_CLASS_NUMBER
            InputType.DATE -> android.text.InputType.TYPE_CLASS_DATETIME or
                android.text.InputType.TYPE_DATETIME_VARIATION_DATE
            else -> android.text.InputType.TYPE_CLASS_TEXT
        }
    }

    fun setDateFormat(format: String?) {
        dateFormat = format
    }

    fun toggleEnability(isEnabled: Boolean) {
        binding.inpLayout.isEnabled = isEnabled
        binding.inpText.isEnabled = isEnabled
    }

    fun requestInputFocus() {
        binding.inpText.requestFocus()
    }

    /**
     * Adds a watcher without removing earlier ones, and it also fires for the text the date
     * formatter writes back, so one keystroke can call listener twice.
     */
    fun setOnTextChangeListener(listener: () -> Unit) {
        binding.inpText.doAfterTextChanged { listener() }
    }

    /**
     * Null and whitespace-only text count as empty, while getValue still returns whitespace
     * unchanged.
     */
    fun isInputEmpty(): Boolean = binding.inpText.text.isNullOrBlank()

    fun getValue(): String = binding.inpText.text?.toString() ?: ""
}
