/*
 * Shows a full-width popup that offers to paste a given text, with its height taken from a
 * dimension resource, and runs a caller-supplied action when it is tapped.
 */
package wallet.ui.payment.custom

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import kg.o.nurtelecom.wallet.R

class PasteSuggestionPopup(activity: Activity) : PopupWindow() {
    init {
        val view = activity.layoutInflater.inflate(R.layout.view_paste_suggestions, null)
        contentView = view
        // If resources are null, the height stays at the value PopupWindow already had.
        height = activity.resources?.getDimension(R.dimen.view_40dp)?.toInt() ?: height
        width = WindowManager.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setup(text: String, clickAction: () -> Unit) {
        val textView = contentView.findViewById<TextView>(R.id.suggestion_text)
        // If the layout has no suggestion_text view, no text or listener is set.
        textView?.let {
            it.text = it.context.getString(R.string.paste, text)
            it.setOnClickListener {
                // The popup is dismissed before the action runs, so the action always sees it
                // closed.
                dismiss()
                clickAction()
            }

        }
    }
}
