/*
 * Recomputes a scale-and-shift matrix whenever the view's frame is set. The drawable is scaled to
 * the view width and its bottom edge is lined up with the view's bottom.
 */
package wallet.custom

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * Fills its width with the picture and keeps the picture's bottom, cutting off the top.
 */
class BottomCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // Matrix mode is needed, or the image matrix set in setFrame would be ignored.
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        drawable?.let {
            if (it.intrinsicWidth > 0) {
                val scale = (r - l).toFloat() / it.intrinsicWidth
                imageMatrix = Matrix().apply {
                    setScale(scale, scale)
                    // Example: a 200x300 drawable in a 400x500 view scales by 2 to 400x600 and
                    // shifts up by 100 px, cutting 100 px from the top. A drawable without a
                    // positive width keeps the earlier matrix.
                    postTranslate(0f, (b - t) - it.intrinsicHeight * scale)
                }
            }
        }
        return super.setFrame(l, t, r, b)
    }
}
