/*
 * Records finger strokes into one Path and draws them with a 3dp black round stroke. Touch down
 * starts a subpath, moves extend it, and lifting ends it and reports the state through
 * onDrawChanged. clear resets the path and reports empty. getBitmap renders the path onto white
 * for saving.
 */
package kg.nurtelecom.chat_engine.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kg.nurtelecom.chat_engine.extensions.dpToPx

/**
 * A canvas the user draws on with a finger (the signature pad).
 */
class TouchAndDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Holds every stroke drawn since the last clear. It is both what onDraw shows and what isEmpty
     * tests.
     */
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // Width is given in dp and converted to pixels, so the line looks the same on every screen
        // density.
        strokeWidth = context.dpToPx(3).toFloat()
    }

    /**
     * Fired on lift and on clear, not during a move.
     */
    var onDrawChanged: ((isEmpty: Boolean) -> Unit)? = null

    val isEmpty: Boolean
        get() = path.isEmpty

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Each touch starts a new subpath at the finger, so separate strokes are not joined.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                onDrawChanged?.invoke(isEmpty)
            }
            else -> return false
        }
        // Stops a scrolling parent from taking over the gesture mid-stroke.
        parent?.requestDisallowInterceptTouchEvent(true)
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    fun clear() {
        path.reset()
        invalidate()
        // Reports empty at once, since nothing remains to draw.
        onDrawChanged?.invoke(true)
    }

    /**
     * The drawing on a white background.
     */
    fun getBitmap(): Bitmap {
        // Bitmap.createBitmap rejects a zero size, so a view not yet laid out still gives a 1×1
        // bitmap.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filled first, so the saved image has a white background rather than a transparent one.
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        return bitmap
    }
}
