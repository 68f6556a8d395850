/*
 * Subclass that reads one more attribute at construction and draws it as the end compound drawable
 * of the parent's additional text view. It adds no setters of its own.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import com.fendatro.chili2.R

/**
 * An [AdditionalTextCellView] with an icon drawn after its additional text.
 */
class AdditionalTextWithIconCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.additionalTextWithIconCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_BaseCellViewStyle_AdditionalTextWithIcon,
) : AdditionalTextCellView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AdditionalTextWithIconCellView, defStyleAttr, defStyleRes).run {
            // Relative placement puts the icon on the end side, which flips in right-to-left
            // layouts. A missing attribute passes null, which shows no icon.
            additionalVb.tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, getDrawable(R.styleable.AdditionalTextWithIconCellView_additionalIcon), null
            )
            recycle()
        }
    }
}
