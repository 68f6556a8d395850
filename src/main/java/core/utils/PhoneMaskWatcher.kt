/*
 * Formats phone input in place as a fixed-prefix mask, acting as an Android TextWatcher plus a
 * mask-state controller. Each edit runs through afterTextChanged: it restores the "+996 " prefix,
 * keeps only digits, drops a repeated code or leading zero after the code, then regroups the
 * digits with spaces and cuts the result to 16 characters. The isFormatting flag is shared by all
 * callbacks so that the watcher's own edits, which fire the callbacks again, pass through
 * untouched. beforeTextChanged records whether only the prefix was present, and setClearFlag arms
 * a one-time reset for the next change.
 */
package core.utils

import android.text.Editable
import android.text.TextWatcher

import text_watcher.MaskedTextWatcherStateController

class PhoneMaskWatcher(private val onTextChange: () -> Unit = {}) : TextWatcher,
    MaskedTextWatcherStateController {

    // Set for the span of the watcher's own edits so that the callbacks those edits trigger return
    // at once instead of formatting again.
    private var isFormatting: Boolean = false
    private var isClearFlagEnabled = false
    // True when the text before the edit was exactly the prefix, so newly entered or pasted
    // content may repeat the code.
    private var isRemoveMask: Boolean = false
    private var countryCode = "+996 "
    private val numberLength = 16
    // Last formatted Editable, read by isOnlyMaskVisible.
    private var text: Editable = Editable.Factory.getInstance().newEditable("")

    override fun afterTextChanged(text: Editable) {
        if (isFormatting) {
            return
        }
        if (isClearFlagEnabled) {
            clearText(text)
            setClearFlag(false)
            return
        }

        isFormatting = true

        // Inserts each prefix character that is missing or different at its position, so "555"
        // becomes "+996 555".
        var i = 0
        for (m in countryCode) {
            if (text.length <= i || m != text[i]) {
                text.insert(i, m.toString())
            }
            i++
        }
        replaceNotNumbers(text)
        replaceAll(text, '+')
        if (isRemoveMask) {
            removeNumberMask(text)
        }
        // Example: digits "996555123456" become "+996 555 123 456" after the inserts at 4, 8 and
        // 12, which is exactly 16 characters.
        text.insert(0, "+")
        replaceAll(text, ' ')
        if (text.length >= 4) {
            text.insert(4, " ")
        }
        if (text.length > 8) {
            text.insert(8, " ")
        }
        if (text.length > 12) {
            text.insert(12, " ")
        }
        // Anything past 16 characters, such as extra typed digits, is cut off.
        if (text.length > numberLength) {
            text.replace(numberLength, text.length, "")
        }
        isFormatting = false
        this.text = text

    }

    // Empties the field down to the bare prefix while guarded, and is used once per armed clear
    // flag.
    private fun clearText(s: Editable) {
        isFormatting = true
        s.clear()
        var i = 0
        for (m in countryCode) {
            if (s.length <= i || m != s[i]) {
                s.insert(i, m.toString())
            }
            i++
        }
        isFormatting = false
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (isFormatting) return
        isFormatting = false
        isRemoveMask = s.toString() == countryCode
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Not guarded by isFormatting, so the callback also runs for the watcher's own edits.
        onTextChange.invoke()
    }

    private fun replaceAll(editable: Editable, char: Char) {
        var i = 0
        for (ch in editable) {
            if (ch == char) {
                try {
                    editable.replace(i, i + 1, "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            i++
        }
    }

    private fun replaceNotNumbers(editable: Editable) {
        var i = 0
        while (i < editable.length) {
            if (!Character.isDigit(editable[i]) && editable[i] != '+') {
                editable.replace(i, i + 1, "")
            } else {
                i++
            }
        }
    }

    // Runs on digits only. The skip count is the number of digits in the prefix, 3 here. Pasting
    // "+996555…" after "+996 " leaves "996996555…", and the second "996" is removed; "9960555…"
    // loses the "0".
    private fun removeNumberMask(editable: Editable) {
        var i = 0
        for (c in countryCode.indices) {
            if (Character.isDigit(countryCode[c])) {
                i++
            }
        }
        val tail = editable.subSequence(i, editable.length).toString()
        when {
            tail.startsWith("0") -> editable.replace(i, i + 1, "")
            tail.startsWith("996") -> editable.replace(i, i + 3, "")
        }
    }

    override fun setClearFlag(isEnabled: Boolean) {
        isClearFlagEnabled = isEnabled
    }

    override fun isOnlyMaskVisible(): Boolean {
        // Strips whitespace and checks for the prefix without its trailing space, so "+996 "
        // yields true.
        val patternDelete = "(\\s)".toRegex()
        val text = text.toString().replace(patternDelete, "")
        val code = countryCode.substring(0, countryCode.length - 1)
        return text.endsWith(code)
    }
}
