/*
 * Reformats a phone field after each change into '+', the country code digits and space-separated
 * groups, editing the Editable in place. isFormatting is set while it edits, because each insert
 * or replace calls the watcher again; those nested calls return at once and onTextChange is
 * skipped for them.
 */
package text_watcher

import android.text.Editable
import android.text.TextWatcher

open class PhoneMaskWatcher(
    private val onTextChange: () -> Unit = {},
) : TextWatcher {

    private var countryCode: String = "+996"
    private var isFormatting: Boolean = false

    override fun afterTextChanged(text: Editable) {

        if (isFormatting) {
            return
        }

        isFormatting = true

        // Each code character missing at its index is inserted there, e.g. "555123456" becomes
        // "+996555123456".
        var i = 0
        countryCode.forEach {
            if (text.length <= i || text[i] != it) {
                text.insert(i, it.toString())
            }
            i++
        }

        // Spaces and other non-digits go, every '+' is removed, then one is put back at the front.
        replaceNotNumbers(text)
        replaceAll(text, '+')
        text.insert(0, "+")
        replaceAll(text, ' ')

        // Spaces go after the code and after each three digits, turning the example into "+996 555
        // 123 456".
        if (text.length >= 4) {
            text.insert(4, " ")
        }
        if (text.length > 8) {
            text.insert(8, " ")
        }
        if (text.length > 12) {
            text.insert(12, " ")
        }

        isFormatting = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (isFormatting) {
            return
        }

        isFormatting = false
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        if (isFormatting) return
        onTextChange()
    }

    /*
     * Убрать все вхождения символа symbol
     */
    private fun replaceAll(text: Editable, symbol: Char) {
        var index = 0
        while (index < text.length) {
            if (text[index] == symbol) {
                try {
                    text.replace(index, index + 1, "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                index++
            }
        }
    }

    /**
     * Убрать все не цифровые значения
     */
    private fun replaceNotNumbers(text: Editable) {
        var index = 0
        while (index < text.length) {
            if (text[index].isDigit() or (text[index] == '+')) {
                ++index
            } else {
                text.replace(index, index + 1, "")
            }
        }
    }
}
