/*
 * A View that draws a base arc and a progress arc over it from the same start angle, with paints,
 * angles and margin read from the AnimatedArcProgressView attributes. setArcProgress turns remain
 * over limit into a sweep and animates from 0 to it. Each frame stores the value in progressSweep
 * and invalidates, and onDraw reads it. onDraw rebuilds the arc rectangle every time from the
 * current size and stroke widths, so the arc fits the view at any size.
 */
package com.fendatro.chili2.view.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.fendatro.chili2.R
import com.fendatro.chili2.extensions.dpF

/**
 * An arc with a second arc drawn over it that shows the part left: remain of limit. The progress
 * arc grows to its value with an animation.
 */
class AnimatedArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val arcRect = RectF()
    /**
     * Degrees, clockwise from the 3 o'clock position as Canvas.drawArc counts them. A 135 start
     * with a 270 sweep runs to 45 and leaves a 90-degree gap at the bottom.
     */
    private var startAngle = 135f
    private var sweepAngle = 270f
    private var arcMargin = 0f
    private var progressSweep = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AnimatedArcProgressView, defStyleAttr, 0).run {
            basePaint.color = getColor(R.styleable.AnimatedArcProgressView_arcBaseStrokeColor, Color.LTGRAY)
            basePaint.strokeWidth = getDimension(R.styleable.AnimatedArcProgressView_arcBaseStrokeWidth, 4.dpF)
            progressPaint.color = getColor(R.styleable.AnimatedArcProgressView_arcProgressStrokeColor, Color.GREEN)
            progressPaint.strokeWidth = getDimension(R.styleable.AnimatedArcProgressView_arcProgressStrokeWidth, 6.dpF)
            startAngle = getFloat(R.styleable.AnimatedArcProgressView_arcStartAngle, startAngle)
            sweepAngle = getFloat(R.styleable.AnimatedArcProgressView_arcSweepAngle, sweepAngle)
            arcMargin = getDimension(R.styleable.AnimatedArcProgressView_arcMargin, 0f)
            recycle()
        }
    }

    fun setProgressStrokeColor(@ColorInt color: Int) {
        progressPaint.color = color
        invalidate()
    }

    /** Animates the progress arc to [remain] of [limit]; with no limit the arc is empty. */
    fun setArcProgress(limit: Long = 0, remain: Long = 0) {
        // remain is clamped into 0..limit, and Float times Long divided by Long stays
        // floating-point. e.g. limit 1000 and remain 250 with a 270 sweep give 270*250/1000 =
        // 67.5. A remain above the limit fills the arc, and a negative one gives 0.
        val target = if (limit > 0) sweepAngle * remain.coerceIn(0, limit) / limit else 0f
        // Each call animates from 0, not from the current sweep.
        ValueAnimator.ofFloat(0f, target).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                progressSweep = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the wider stroke plus the margin keeps the stroke inside the bounds. e.g. strokes
        // of 4 and 6 px with a margin of 2 give an inset of 5, so a 100×100 view draws the arc in
        // 5..95.
        val inset = maxOf(basePaint.strokeWidth, progressPaint.strokeWidth) / 2 + arcMargin
        arcRect.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, basePaint)
        // The progress arc is skipped while its sweep is zero.
        if (progressSweep > 0f) canvas.drawArc(arcRect, startAngle, progressSweep, false, progressPaint)
    }

    private companion object {
        /**
         * In milliseconds.
         */
        const val ANIMATION_DURATION = 700L
    }
}
