/*
 * Measures itself as a bar that takes the width its parent offers and picks its own height. A
 * divider colour is applied only when no background came from the layout or a style.
 */
package view.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kg.o.nurtelecom.ui_view.R

/**
 * A one-dp line in the divider colour, as wide as its parent allows.
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        if (background == null) setBackgroundResource(R.color.divider_light)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            // An exact height from the parent wins. Otherwise the display density is truncated to
            // whole pixels with a floor of 1, so density 2.75 gives 2 px and density 0.75 gives 1
            // px.
            MeasureSpec.getSize(heightMeasureSpec) else maxOf(1, resources.displayMetrics.density.toInt())
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
