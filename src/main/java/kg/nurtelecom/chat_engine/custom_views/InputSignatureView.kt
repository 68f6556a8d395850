/*
 * Wraps TouchAndDrawView with a hint, a clear button and a description. Canvas changes drive the
 * hint and clear icon and are passed on through onSignatureChanged. isSigned reads the canvas
 * state directly. saveSignature writes the drawing as a PNG file.
 */
package kg.nurtelecom.chat_engine.custom_views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import kg.nurtelecom.chat_engine.databinding.ChatEngineViewInputSignatureBinding
import java.io.File
import java.io.FileOutputStream

/**
 * The signature pad with its hint (shown while empty), clear button and description.
 */
class InputSignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val vb = ChatEngineViewInputSignatureBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called with true after a stroke leaves a drawing, and with false after a clear.
     */
    var onSignatureChanged: ((isSigned: Boolean) -> Unit)? = null

    val isSigned: Boolean
        get() = !vb.drawingCanvas.isEmpty

    init {
        // The hint shows only on an empty pad, and the clear icon only on a drawn one.
        vb.drawingCanvas.onDrawChanged = { isEmpty ->
            vb.tvHint.isVisible = isEmpty
            vb.ivClear.isVisible = !isEmpty
            onSignatureChanged?.invoke(!isEmpty)
        }
        // The pad starts empty, so the clear icon starts hidden.
        vb.ivClear.isVisible = false
        vb.ivClear.setOnClickListener { vb.drawingCanvas.clear() }
    }

    fun setHint(hint: String) {
        vb.tvHint.text = hint
    }

    fun setDescription(description: String) {
        vb.tvDescription.text = description
    }

    /**
     * Writes the signature as a PNG into dir and returns the file's path.
     */
    fun saveSignature(dir: File): String {
        // The millisecond timestamp gives each save its own name in dir.
        val file = File(dir, "signature_${System.currentTimeMillis()}.png")
        // use closes the stream even if compress throws. PNG is lossless, so the quality value has
        // no effect.
        FileOutputStream(file).use { vb.drawingCanvas.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
