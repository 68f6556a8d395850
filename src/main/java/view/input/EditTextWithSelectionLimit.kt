package view.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditTextWithSelectionLimit constructor(context: Context, attributeSet: AttributeSet) :
    AppCompatEditText(context, attributeSet) {

    /**
     * Default 0 leaves selection handling unchanged, because no cursor position is below 0.
     */
    var selectionLimit: Int = 0 // Cursor position limit

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // if current cursor position is smaller than selectionLimit and not changing selection, the
        // cursor goes to the limit (at most the text's end) once the text's watchers are done, as
        // their edits may move it below the limit for a moment
        if (selStart == selEnd && selStart < selectionLimit) {
            post {
                if (selectionStart == selectionEnd && selectionStart < selectionLimit) setSelection(minOf(selectionLimit, length()))
            }
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
}
