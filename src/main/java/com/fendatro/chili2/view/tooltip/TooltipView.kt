/*
 * Builds the tooltip's views and PopupWindow once, in init, and reuses them on every show. The
 * closedByAction flag links the click handlers to the popup's dismiss listener. close sets the
 * flag before dismissing, so a close by the button or the icon skips onHideAction. show clears the
 * flag before each display.
 */
package com.fendatro.chili2.view.tooltip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.fendatro.chili2.R
import com.fendatro.chili2.extensions.dp

/**
 * A tooltip shown under its anchor view: a text, a close icon and a button. The button runs its
 * action and closes the tooltip; the close icon runs the dismiss action; a tap outside hides the
 * tooltip and runs the hide action.
 */
class TooltipView(
    context: Context,
    private val anchorView: View,
    buttonTitle: String,
    titleText: String,
    private val onButtonClickAction: () -> Unit,
    private val onDismissAction: () -> Unit,
    private val onHideAction: () -> Unit,
) {
    private var closedByAction = false

    private val popup: PopupWindow

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16.dp, 12.dp, 16.dp, 12.dp)
            setBackgroundResource(R.drawable.chili_bg_dialog)
        }
        val header = LinearLayout(context)
        // Width 0 with weight 1 gives the title the space the close icon leaves, so a long title
        // wraps instead of pushing the icon off the row.
        header.addView(TextView(context).apply { text = titleText }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(ImageView(context).apply {
            setImageResource(R.drawable.chili_ic_close)
            setOnClickListener { close(onDismissAction) }
        })
        content.addView(header)
        content.addView(Button(context).apply {
            text = buttonTitle
            setOnClickListener { close(onButtonClickAction) }
        })
        // The true argument makes the popup focusable, so a back press also dismisses it; because
        // the flag is still false, that runs onHideAction.
        popup = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            setOnDismissListener {
                if (!closedByAction) onHideAction()
            }
        }
    }

    /**
     * The flag must be set before dismiss, because dismiss calls the listener at once. The action
     * runs while the popup is still shown.
     */
    private fun close(action: () -> Unit) {
        closedByAction = true
        action()
        popup.dismiss()
    }

    fun show() {
        // Nothing happens when the popup is already visible or the anchor has no window, since
        // showAsDropDown needs the anchor's window.
        if (popup.isShowing || !anchorView.isAttachedToWindow) return
        closedByAction = false
        popup.showAsDropDown(anchorView)
    }
}

fun Context.createTooltipView(
    anchorView: View,
    buttonTitle: String,
    titleText: String,
    onButtonClickAction: () -> Unit,
    onDismissAction: () -> Unit,
    onHideAction: () -> Unit,
) = TooltipView(this, anchorView, buttonTitle, titleText, onButtonClickAction, onDismissAction, onHideAction)
