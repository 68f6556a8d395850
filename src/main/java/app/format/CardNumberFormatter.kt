/*
 * Text watcher that regroups the entered card digits into blocks of four separated by spaces,
 * rewriting the whole Editable after each change.
 */
package app.format

import android.text.Editable

class CardNumberFormatter : EditTextWatcher {

    private var lastText = ""

    override fun afterTextChanged(s: Editable) {
        val textToFormat: String = s.toString().trim()
        if (lastText == textToFormat) {
            return
        }

        val noSpaceFormat: String = textToFormat.replace( " ", "" )
        // Space after every group of four digits, except at the end of the text
        val formattedText: String = Regex("(\\d{4})(?<!\\d\$)").replace(noSpaceFormat, "\$1 ")

        if (formattedText == lastText) {
            return
        }

        lastText = formattedText

        // Replacing the text fires this watcher again, and the nested call finds the trimmed text
        // equal to lastText and returns; for example, 12345 becomes 1234 5.
        s.replace(0, s.length, lastText)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


}
