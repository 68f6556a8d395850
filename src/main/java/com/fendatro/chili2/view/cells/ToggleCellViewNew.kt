package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import com.fendatro.chili2.R

/**
 * The switch cell of the titled toggle card.
 */
class ToggleCellViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toggleCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_BaseCellViewStyle_Toggle,
) : ToggleCellView(context, attrs, defStyleAttr, defStyleRes)
