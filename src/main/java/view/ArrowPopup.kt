/*
 * A full-width, wrap-height popup whose layout is inflated and configured once at construction;
 * setup then fills its text view and makes a tap dismiss the popup before running the caller's
 * action.
 */
package view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import kg.o.nurtelecom.ui_view.R

class ArrowPopup(activity: Activity): PopupWindow() {
    init {
        activity.layoutInflater.inflate(R.layout.view_arrow_popup, null).also {
            this.contentView = it
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.width = WindowManager.LayoutParams.MATCH_PARENT
            this.isOutsideTouchable = true
            this.isFocusable = true
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun setup(text: String, clickAction: () -> Unit) {
        // If no popup_text view is found, setup does nothing.
        contentView.findViewById<TextView>(R.id.popup_text)?.run {
            this.text = text
            setOnClickListener {
                // Dismiss runs first, so the popup is already closed when the action runs.
                dismiss()
                clickAction()
            }
        }
    }
}
