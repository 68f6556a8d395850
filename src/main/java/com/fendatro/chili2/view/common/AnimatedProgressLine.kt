/*
 * A View that draws a rounded background across its full width and, over it, a rounded bar
 * covering drawnPercent of the width. setProgressPercent clamps the value into progressPercent,
 * then either animates drawnPercent toward it or jumps there. Only an attached view with
 * animateProgress true animates, so the value set from attributes in init is drawn at once.
 */
package com.fendatro.chili2.view.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.fendatro.chili2.R

/**
 * A horizontal progress line: [progressPercent] of its width in the progress colour over the
 * background colour, animated when animateProgress is set.
 */
class AnimatedProgressLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Read before setProgressPercent in init, so the attribute's choice applies to that first
     * call.
     */
    private var animateProgress = true
    /**
     * The value onDraw uses; it lags behind progressPercent while an animation runs.
     */
    private var drawnPercent = 0f

    var progressPercent: Int = 0
        private set

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AnimatedProgressLine, defStyleAttr, 0).run {
            backgroundPaint.color = getColor(R.styleable.AnimatedProgressLine_progressBackgroundColor, Color.LTGRAY)
            progressPaint.color = getColor(R.styleable.AnimatedProgressLine_progressColor, Color.GREEN)
            animateProgress = getBoolean(R.styleable.AnimatedProgressLine_animateProgress, true)
            setProgressPercent(getInteger(R.styleable.AnimatedProgressLine_progressPercent, 0))
            recycle()
        }
    }

    fun setProgressPercent(percent: Int) {
        // e.g. 150 becomes 100, and -5 becomes 0.
        progressPercent = percent.coerceIn(0, 100)
        if (animateProgress && isAttachedToWindow) {
            // Starts from the drawn value, so a new percent continues from where the bar is now.
            // The default ValueAnimator duration applies.
            ValueAnimator.ofFloat(drawnPercent, progressPercent.toFloat()).apply {
                addUpdateListener {
                    drawnPercent = it.animatedValue as Float
                    invalidate()
                }
            }.start()
        } else {
            drawnPercent = progressPercent.toFloat()
            invalidate()
        }
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Half the height makes both ends round. e.g. a 200×8 px view at 25% draws a bar 50 px
        // wide with a radius of 4.
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, backgroundPaint)
        canvas.drawRoundRect(0f, 0f, width * drawnPercent / 100f, height.toFloat(), radius, radius, progressPaint)
    }
}
