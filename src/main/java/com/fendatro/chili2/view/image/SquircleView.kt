/*
 * Draws an image clipped to a superellipse outline. The outline is rebuilt into one shared Path
 * each time the view's size changes. onDraw clips to that path, fills it with the background
 * colour, lets the image draw inside it, and then strokes the border over the unclipped canvas.
 * Until the first size change the path is empty.
 */
package com.fendatro.chili2.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.fendatro.chili2.R

/**
 * An image clipped to a squircle (a superellipse), with an optional background and border.
 */
class SquircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path = Path()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SquircleImageView, defStyleAttr, 0).run {
            // Both colours default to transparent and the border width defaults to 0, which turns
            // the border off in onDraw.
            backgroundPaint.color = getColor(R.styleable.SquircleImageView_civ_circle_background_color, Color.TRANSPARENT)
            borderPaint.color = getColor(R.styleable.SquircleImageView_civ_border_color, Color.TRANSPARENT)
            borderPaint.strokeWidth = getDimension(R.styleable.SquircleImageView_civ_border_width, 0f)
            recycle()
        }
    }

    fun setSquircleBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildSquircle(w.toFloat(), h.toFloat())
    }

    private fun buildSquircle(w: Float, h: Float) {
        // A superellipse |x|^n + |y|^n = 1 with n = 5, sampled around its outline.
        path.reset()
        // 72 segments give 73 points. The last point, at t = 2π, lands back on the first, and
        // close() seals any gap.
        val steps = 72
        for (i in 0..steps) {
            val t = 2 * Math.PI * i / steps
            val cos = Math.cos(t)
            val sin = Math.sin(t)
            // Raising |cos| and |sin| to the power 2/5 keeps their signs and puts the point on
            // |x|^5 + |y|^5 = 1. At t = π/4 both values are about 0.8706 instead of a circle's
            // 0.7071, which pushes the corners outward.
            val x = Math.signum(cos) * Math.pow(Math.abs(cos), 2.0 / 5)
            val y = Math.signum(sin) * Math.pow(Math.abs(sin), 2.0 / 5)
            // Maps [-1, 1] onto [0, w] and [0, h]. t = 0 gives (w, h/2), and t = π/4 gives about
            // (0.935w, 0.935h).
            val px = (w / 2 * (1 + x)).toFloat()
            val py = (h / 2 * (1 + y)).toFloat()
            if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        // Clipping before the fill and before super.onDraw keeps both the background and the image
        // inside the squircle.
        canvas.clipPath(path)
        canvas.drawPath(path, backgroundPaint)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        // The border is drawn after the restore, so its stroke, which is centred on the path, is
        // not cut in half by the clip.
        if (borderPaint.strokeWidth > 0) canvas.drawPath(path, borderPaint)
    }
}
