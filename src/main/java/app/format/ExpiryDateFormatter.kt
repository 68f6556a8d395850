/*
 * Text watcher that keeps only the digits of an expiry date, limits the month's leading digits and
 * puts a separator before the year.
 */
package app.format

import android.text.Editable

class ExpiryDateFormatter : EditTextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private var lastText: String? = null

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        if (text == lastText) {
            return
        }

        lastText = text

        val rawText = text.filter(Char::isDigit)
        val size = rawText.length

        s.replace(0, s.length, if (size > 0) {
            // The first digit picks the case: 0 followed by 0 is cut back to 0; 1 keeps a second
            // digit only from 0 to 2, so 13 becomes 1; any other single digit gets a 0 prefix, so
            // 5 becomes 05; longer input starting above 1 is cleared.
            when (rawText[0]) {
                '0' -> formatExpiry(if (size > 1 && rawText[1] == '0') rawText.substring(0, 1) else rawText)
                '1' -> if (size > 1) {
                    if (rawText[1] in '0'..'2') {
                        formatExpiry(rawText)
                    } else rawText.substring(0, 1)
                } else rawText
                else -> if (size == 1) "0$rawText" else ""
                // if month >1, suggest 0 prefixed month
            }
        } else "")
    }

    // Inserts the month / year separator after the first two digits
    private fun formatExpiry(text: String): String {
        val len = text.length
        // Two digits or fewer stay without a separator, so 12 shows as 12 and 123 as 12 / 3.
        return if (len > 2) {
            "${text.substring(0, 2)} / ${text.substring(2, len)}"
        } else text
    }

}
