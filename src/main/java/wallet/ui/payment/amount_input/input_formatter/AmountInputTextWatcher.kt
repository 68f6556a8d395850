/*
 * Reformats an amount field after every edit and puts the cursor back at the same place among the
 * digits. beforeTextChanged saves the old text. onTextChanged then formats the new text, writes it
 * back with itself detached, restores the cursor and finally calls the callback.
 */
package wallet.ui.payment.amount_input.input_formatter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import core.extension.round
import core.extension.safeToDouble

class AmountInputTextWatcher(private val editText: EditText, private val onTextChanged: () -> Unit) :
    TextWatcher {
    private var decimalSeparator = ","
    private var beforeText = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeText = s.toString()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // This is the old text after the edited range. For example, old "12,5" with "3" typed at
        // start 2 and before 0 gives ",5".
        val textToTheRight = beforeText.substring(start + before, beforeText.length)

        val numOfCharsToTheRightOfCursor = getNumberOfCharactersToTheRightOfCursor(textToTheRight)

        var newAmount = charSequence.toString()
        newAmount = format(newAmount)

        // Detaching first keeps setText from calling this watcher again and looping.
        editText.removeTextChangedListener(this)
        editText.setText(newAmount)
        editText.setSelection(getNewCursorPosition(numOfCharsToTheRightOfCursor, newAmount))
        editText.addTextChangedListener(this)
        onTextChanged()
    }

    override fun afterTextChanged(s: Editable?) {
        //do nothing
    }

    private fun format(original: String): String {
        /*if string is ",", there's no need to manipulate it, return "0,".*/
        if (original == decimalSeparator) return "0$decimalSeparator"
        var formatted = original.safeToDouble().round()
        //so if user entered ex "21,", the rounded value has no separator,
        // so below we add the rest of the original string starting at the separator.
        // e.g. "21,4" -> "21" + ",4"
        if (original.contains(decimalSeparator) && !formatted.contains(decimalSeparator))
            formatted += original.substring(original.indexOf(decimalSeparator))
        return formatted
    }

    private fun getNumberOfCharactersToTheRightOfCursor(text: String): Int {
        var length = 0
        for (char in text) {
            if (char == decimalSeparator.single() || char.isDigit()) {
                length++
            }
        }
        return length
    }

    /**
     * Walks the new text from the end, counting only digits and the separator, until the saved
     * count is reached. For ",5" (count 2) in "123,5" it stops at index 2, which gives position 3,
     * just before the separator. Characters that formatting adds or drops are skipped, so the
     * cursor keeps its place among the digits.
     */
    private fun getNewCursorPosition(numOfCharsToTheRightOfCursor: Int, newAmount: String): Int {
        var counter = 0
        var index = 0
        for (char in newAmount.reversed()) {
            if (counter == numOfCharsToTheRightOfCursor) {
                break
            }
            if (char == decimalSeparator.single() || char.isDigit()) {
                counter += 1
            }
            index += 1
        }
        return newAmount.length - index
    }
}
