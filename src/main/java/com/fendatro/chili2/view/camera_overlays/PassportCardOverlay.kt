/*
 * Everything is computed in onDraw from the current size: a rounded frame in the card ratio
 * centred vertically, the shade around it and centred text blocks placed against the frame's
 * edges. Texts and shade alpha come from attributes; only the description can change later, and
 * changing it redraws.
 */
package com.fendatro.chili2.view.camera_overlays

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.fendatro.chili2.R
import com.fendatro.chili2.extensions.dpF

/**
 * A camera overlay for an ID card: the picture is darkened around a card-shaped frame in the
 * middle, with the header and title above the frame and the description below it.
 */
class PassportCardOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2.dpF
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 14.dpF
    }
    private val frame = RectF()
    private val shade = Path()
    private var headerText: String? = null
    private var title: String? = null
    private var description: String? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PassportCardOverlay, defStyleAttr, R.style.Chili_CameraOverlayPassportCard).run {
            headerText = getString(R.styleable.PassportCardOverlay_headerText)
            title = getString(R.styleable.PassportCardOverlay_title)
            description = getString(R.styleable.PassportCardOverlay_description)
            // overlayAlpha is a fraction, so the default 0.6 gives an alpha of 153 out of 255.
            shadePaint.alpha = (getFloat(R.styleable.PassportCardOverlay_overlayAlpha, 0.6f) * 255).toInt()
            recycle()
        }
    }

    fun setDescription(description: String?) {
        this.description = description
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val margin = 16.dpF
        // For a width of 360 dp, the frame is 328 dp wide and about 207 dp high (328 / 1.585),
        // with equal shade above and below.
        val frameWidth = width - 2 * margin
        val frameHeight = frameWidth / CARD_RATIO
        frame.set(margin, (height - frameHeight) / 2, width - margin, (height + frameHeight) / 2)
        shade.reset()
        // Even-odd filling leaves the inner rounded rectangle unfilled, cutting the frame out of
        // the shade; the corner radius equals the margin.
        shade.fillType = Path.FillType.EVEN_ODD
        shade.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        shade.addRoundRect(frame, margin, margin, Path.Direction.CW)
        canvas.drawPath(shade, shadePaint)
        canvas.drawRoundRect(frame, margin, margin, framePaint)
        // A null header or title is dropped, so a single present line is drawn alone with no empty
        // line.
        val above = listOfNotNull(headerText, title).joinToString("\n")
        drawText(canvas, above, frame.top - margin, isAbove = true)
        drawText(canvas, description.orEmpty(), frame.bottom + margin, isAbove = false)
    }

    private fun drawText(canvas: Canvas, text: String, y: Float, isAbove: Boolean) {
        // Nothing is drawn for empty text or while the view has no width.
        if (text.isEmpty() || width <= 0) return
        // The text is as wide as the frame and shifted by the same 16 dp; above the frame it moves
        // up by its own height so its bottom ends one margin over the frame.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width - 32.dpF.toInt())
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()
        canvas.save()
        canvas.translate(16.dpF, if (isAbove) y - layout.height else y)
        layout.draw(canvas)
        canvas.restore()
    }

    private companion object {
        /** Width to height of an ID-1 card, 85.6 by 54 mm. */
        const val CARD_RATIO = 85.6f / 54f
    }
}
