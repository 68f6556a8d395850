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
        // if current cursor position is smaller than selectionLimit and not changing selection
        if (selStart == selEnd && selStart < selectionLimit) {
            setSelection(selStart)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
}
