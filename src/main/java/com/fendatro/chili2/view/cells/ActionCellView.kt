/*
 * Extends BaseCellView with a TextView created in code and placed in the base cell's end slot. It
 * then reads the action's text, enabled state and visibility from XML attributes. Setters let
 * callers change the text, click listener, visibility and enabled look afterwards.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.fendatro.chili2.R

/**
 * A cell with a clickable action text at its end.
 */
class ActionCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.actionCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_BaseCellViewStyle_Action,
) : BaseCellView(context, attrs, defStyleAttr, defStyleRes) {

    private val tvAction = TextView(context)

    init {
        // BaseCellView's own init has already run by this point, because superclass initialisers
        // finish first, so the end slot exists.
        addEndView(tvAction)
        context.obtainStyledAttributes(attrs, R.styleable.ActionCellView, defStyleAttr, defStyleRes).run {
            setActionText(getText(R.styleable.ActionCellView_actionText))
            setIsActionEnabled(getBoolean(R.styleable.ActionCellView_isActionEnabled, true))
            setIsActionVisible(getBoolean(R.styleable.ActionCellView_isActionVisible, true))
            recycle()
        }
    }

    fun setActionText(text: CharSequence?) {
        tvAction.text = text
    }

    fun setActionClickListener(onClick: () -> Unit) {
        tvAction.setOnClickListener { onClick() }
    }

    fun setIsActionVisible(isVisible: Boolean) {
        tvAction.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setIsActionEnabled(isEnabled: Boolean) {
        tvAction.isEnabled = isEnabled
        // A disabled action is dimmed to half opacity as well as made unclickable, so its state
        // shows on screen.
        tvAction.alpha = if (isEnabled) 1f else 0.5f
    }
}
