package camera.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * Overlays laid over the camera preview of PhotoCaptureActivity: the picture is darkened around
 * a clear frame that shows where the face or the document goes.
 */
abstract class FrameOverlay(context: Context) : View(context) {

    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(153, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val frames = Path()
    private val shade = Path()

    /** Adds the clear frame(s) for a view of the given size. */
    abstract fun addFrames(path: Path, width: Float, height: Float)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frames.reset()
        addFrames(frames, width.toFloat(), height.toFloat())
        shade.reset()
        shade.fillType = Path.FillType.EVEN_ODD
        shade.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        shade.addPath(frames)
        canvas.drawPath(shade, shadePaint)
        canvas.drawPath(frames, framePaint)
    }

    protected fun cardFrame(width: Float, height: Float, ratio: Float): RectF {
        val margin = width * 0.06f
        val frameHeight = (width - 2 * margin) / ratio
        return RectF(margin, (height - frameHeight) / 2, width - margin, (height + frameHeight) / 2)
    }
}

/** A face-shaped oval in the upper middle, for selfies. */
class FaceRectangleOverlay(context: Context) : FrameOverlay(context) {
    override fun addFrames(path: Path, width: Float, height: Float) {
        val faceWidth = width * 0.6f
        val top = height * 0.15f
        path.addOval(RectF((width - faceWidth) / 2, top, (width + faceWidth) / 2, top + faceWidth * 1.35f), Path.Direction.CW)
    }
}

/** A passport page frame with the inner frame of its photo, for both passport sides. */
class NestedRectanglesOverlay(context: Context) : FrameOverlay(context) {
    override fun addFrames(path: Path, width: Float, height: Float) {
        val card = cardFrame(width, height, 1.42f)
        path.addRect(card, Path.Direction.CW)
        val inset = card.width() * 0.06f
        val photoWidth = card.width() * 0.3f
        path.addRect(card.left + inset, card.top + inset, card.left + inset + photoWidth, card.bottom - inset, Path.Direction.CW)
    }
}

/** A document frame in portrait, for pages and sheets. */
class TransparentBlackRectangleOverlay(context: Context) : FrameOverlay(context) {
    override fun addFrames(path: Path, width: Float, height: Float) {
        path.addRect(cardFrame(width, height, 0.7f), Path.Direction.CW)
    }
}

/** A card-shaped frame lying horizontally. */
class HorizontalBlackRectangleOverlay(context: Context) : FrameOverlay(context) {
    override fun addFrames(path: Path, width: Float, height: Float) {
        path.addRect(cardFrame(width, height, 1.58f), Path.Direction.CW)
    }
}
