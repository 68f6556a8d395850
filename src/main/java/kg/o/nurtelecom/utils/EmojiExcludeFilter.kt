package kg.o.nurtelecom.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps emoji out of a name field: characters of surrogate pairs and other symbols are dropped
 * from what is typed or pasted.
 */
class EmojiExcludeFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) kept.append(source[i])
        }
        // null keeps the source as it is.
        return if (kept.length == end - start) null else kept
    }
}
