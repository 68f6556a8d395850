/*
 * Draws a fixed text with an anti-aliased grey 16sp paint, starting at the left edge of its bounds
 * and centred vertically.
 */
package utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * A drawable showing a short text, such as a currency sign beside an input; its size is the
 * size of the text.
 */
class TextDrawable(resources: Resources, private val text: CharSequence) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        color = resources.getColor(android.R.color.darker_gray, null)
        textAlign = Paint.Align.LEFT
    }
    /**
     * The tight ink bounds of the text, measured once, give the intrinsic height. The width comes
     * from measureText, which is the text's advance.
     */
    private val bounds = Rect().also { paint.getTextBounds(text.toString(), 0, text.length, it) }

    override fun draw(canvas: Canvas) {
        val box = getBounds()
        // Ascent is negative, so this puts the baseline below the centre. With ascent -30 and
        // descent 8, y is centreY + 11, so the span from ascent to descent runs from centreY - 19
        // to centreY + 19.
        val y = box.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, 0, text.length, box.left.toFloat(), y, paint)
    }

    override fun getIntrinsicWidth(): Int = paint.measureText(text, 0, text.length).toInt()

    override fun getIntrinsicHeight(): Int = bounds.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
