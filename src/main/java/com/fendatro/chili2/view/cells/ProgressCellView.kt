/*
 * A FrameLayout whose binding holds a title, a description and an AnimatedProgressLine. init
 * copies the ProgressCellView attributes into them, and the setters forward to the same views.
 * Percent and colour are passed straight to the progress line, which clamps the percent to 0..100.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCellProgressBinding
import com.fendatro.chili2.extensions.setTextOrHide

/**
 * A cell with a title, a description and a progress line below.
 */
class ProgressCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.progressCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_ProgressCellView,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = ChiliViewCellProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProgressCellView, defStyleAttr, defStyleRes).run {
            setTitle(getText(R.styleable.ProgressCellView_title))
            setDescriptionText(getText(R.styleable.ProgressCellView_description))
            // An absent attribute gives 0. This runs in the constructor, before the view is
            // attached, so the line takes the value at once without animating.
            setProgressPercent(getInteger(R.styleable.ProgressCellView_progressPercent, 0))
            recycle()
        }
    }

    fun setTitle(text: CharSequence?) {
        vb.tvTitle.text = text
    }

    fun setDescriptionText(text: CharSequence?) {
        vb.tvDescription.setTextOrHide(text)
    }

    fun setProgressPercent(percent: Int) {
        vb.aplProgress.setProgressPercent(percent)
    }

    /**
     * color is a colour int, not a resource id; it goes straight to the line's progress paint.
     */
    fun setProgressColor(color: Int) {
        vb.aplProgress.setProgressColor(color)
    }
}
