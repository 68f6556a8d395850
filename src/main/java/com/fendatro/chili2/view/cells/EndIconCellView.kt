/*
 * Extends BaseCellView with one ImageView, placed at the end through addEndView. The constructor
 * reads the EndIconCellView style attributes into the icon's drawable, size, clickability and
 * visibility, and the public setters change the same view afterwards. ivEndIcon is created in a
 * property initializer above init, so it exists before addEndView and the attribute reads use it.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.fendatro.chili2.R

/**
 * A cell with an icon at its end, clickable on its own when isEndIconClickable.
 */
class EndIconCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.endIconCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_BaseCellViewStyle_EndIcon,
) : BaseCellView(context, attrs, defStyleAttr, defStyleRes) {

    private val ivEndIcon = ImageView(context)

    init {
        addEndView(ivEndIcon)
        context.obtainStyledAttributes(attrs, R.styleable.EndIconCellView, defStyleAttr, defStyleRes).run {
            setEndIcon(getDrawable(R.styleable.EndIconCellView_endIcon))
            // An absent or non-positive size keeps the default layout params. A positive one, e.g.
            // 24dp resolved to 72px, sets square 72×72 FrameLayout.LayoutParams.
            getDimensionPixelSize(R.styleable.EndIconCellView_endIconSize, -1).takeIf { it > 0 }
                ?.let { ivEndIcon.layoutParams = FrameLayout.LayoutParams(it, it) }
            // The icon takes taps itself only when the attribute is true; by default it is not
            // clickable.
            ivEndIcon.isClickable = getBoolean(R.styleable.EndIconCellView_isEndIconClickable, false)
            setIsEndIconVisible(getBoolean(R.styleable.EndIconCellView_isEndIconVisible, true))
            // recycle comes after every read; the TypedArray can't be read once it is recycled.
            recycle()
        }
    }

    fun setEndIcon(@DrawableRes resId: Int) {
        ivEndIcon.setImageResource(resId)
    }

    fun setEndIcon(drawable: Drawable?) {
        ivEndIcon.setImageDrawable(drawable)
    }

    fun setIsEndIconVisible(isVisible: Boolean) {
        ivEndIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setEndIconClickListener(onClick: () -> Unit) {
        // setOnClickListener also makes the ImageView clickable, whatever isEndIconClickable said.
        // Each call replaces the previous listener.
        ivEndIcon.setOnClickListener { onClick() }
    }
}
