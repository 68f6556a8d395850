/*
 * Each NV21 camera frame is re-encoded as a JPEG of just the box, decoded to a bitmap and wrapped
 * in a new Frame with the original rotation. That frame is what the delegate sees. Operational
 * state, focus and release pass straight through to the delegate.
 */
package scanner.utils

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import java.io.ByteArrayOutputStream

// Crops each frame to a centered box before passing it to the delegate detector.
class BoxDetector(
    private val mDelegate: Detector<TextBlock>,
    private val mBoxWidth: Int,
    private val mBoxHeight: Int,
) : Detector<TextBlock>() {


    override fun detect(frame: Frame): SparseArray<TextBlock> {

        val width = frame.metadata.width
        val height = frame.metadata.height

        // mBoxHeight sets the horizontal span and mBoxWidth sets the vertical span. For example, a
        // 1920x1080 frame with mBoxHeight 400 and mBoxWidth 1080 gives left 760, right 1160, top 0
        // and bottom 1080.
        val right = (width / 2 + mBoxHeight / 2)
        val left = (width / 2 - mBoxHeight / 2)

        val bottom = (height / 2 + mBoxWidth / 2)
        val top = (height / 2 - mBoxWidth / 2)

        val yuvImage = YuvImage(
            frame.grayscaleImageData?.array(),
            ImageFormat.NV21,
            width,
            height,
            null
        )
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 100 keeps the cropped text as sharp as JPEG allows.
        yuvImage.compressToJpeg(
            Rect(left, top, right, bottom),
            100,
            byteArrayOutputStream
        )
        val jpegArray: ByteArray = byteArrayOutputStream.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.size)
        val croppedFrame = Frame.Builder()
            .setBitmap(bitmap)
            .setRotation(frame.metadata.rotation)
            .build()
        return mDelegate.detect(croppedFrame)
    }

    override fun isOperational(): Boolean = mDelegate.isOperational

    override fun setFocus(id: Int): Boolean = mDelegate.setFocus(id)

    override fun release() {
        mDelegate.release()
        super.release()
    }
}
