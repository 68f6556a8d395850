/*
 * Rejects text edits that would make a field stop looking like a decimal number. The check uses a
 * comma separator and a limited number of digits before and after it.
 */
package wallet.custom

import android.text.InputFilter
import android.text.Spanned
import core.extension.clearSpaces
import java.util.regex.Pattern

class FloatDigitsInputFilter(digitsBeforeDot: Int, digitsAfterDot: Int) : InputFilter {

    private var pattern: Pattern = Pattern.compile("[0-9]{0,${digitsBeforeDot}}+((,[0-9]{0,${digitsAfterDot}})?)||(,)?")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The whole would-be text is rebuilt by splicing the new input into the current text.
        // Spaces are removed before matching.
        val edited = StringBuilder(dest!!)
        edited.replace(dstart, dend, source?.subSequence(start, end).toString())
        // An empty string cancels the edit, and null accepts it unchanged.
        return if (!pattern.matcher(edited.toString().clearSpaces()).matches()) "" else null
    }
}
