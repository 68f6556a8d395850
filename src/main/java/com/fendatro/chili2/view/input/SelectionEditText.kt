/*
 * Overrides two EditText hooks. Selection changes are corrected against selectionStartLimit, and a
 * paste from the context menu goes through pasteListener, which may rewrite the pasted text before
 * it replaces the selection.
 */
package com.fendatro.chili2.view.input

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The input field of the input views. A [pasteListener] decides what a paste inserts, and the
 * cursor is kept at or after [selectionStartLimit] (a fixed prefix) while the text reaches it.
 */
class SelectionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var pasteListener: PasteListener? = null
    var selectionStartLimit = 0

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val limit = selectionStartLimit
        // The limit applies only once the text is at least limit characters long. With limit 5 and
        // 9 characters, a tap at 2 becomes (5, 5), and a selection of (2, 7) becomes (5, 7).
        if (limit > 0 && length() >= limit && selStart < limit) {
            // setSelection calls back into this method with corrected values that pass the check.
            // The return skips super for the rejected values.
            setSelection(limit, selEnd.coerceAtLeast(limit))
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val listener = pasteListener
        if (listener != null && (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val pasted = clipboard.primaryClip?.takeIf { it.itemCount > 0 }
                ?.getItemAt(0)?.coerceToText(context)?.toString() ?: return true
            val start = minOf(selectionStart, selectionEnd).coerceAtLeast(0)
            val inserted = listener.onPasteText(text?.toString().orEmpty(), pasted, start) ?: pasted
            // Replaces the selection with the result. For example, text "12345" with selection
            // 1..3 and pasted "ab", when the listener returns null, gives "1ab45".
            text?.replace(start, maxOf(selectionStart, selectionEnd).coerceAtLeast(start), inserted)
            return true
        }
        return super.onTextContextMenuItem(id)
    }
}
