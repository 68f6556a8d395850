/*
 * Shows one chat image loaded by Glide from a URL or file path and places it by sender.
 * setupMessageType stores the type and sets the container's horizontal bias. setupMessageStatus
 * reads that stored type, so set the type first or the error icon stays hidden.
 */
package kg.nurtelecom.chat_engine.custom_views.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import kg.nurtelecom.chat_engine.R
import kg.nurtelecom.chat_engine.databinding.ChatEngineViewImageMessageBinding
import kg.nurtelecom.chat_engine.model.MessageStatus
import o.chat.chat_engine.model.MessageType
import java.io.File

class ImageMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val vb = ChatEngineViewImageMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as SYSTEM, so status icons stay hidden until a USER type is set.
     */
    private var messageType = MessageType.SYSTEM

    /**
     * url is a String or a GlideUrl (one that carries headers).
     */
    fun loadImageFromUrl(url: Any) {
        Glide.with(this).load(url).into(vb.ivImage)
    }

    fun loadUserImageFromUrl(url: Any) {
        setupMessageType(MessageType.USER)
        loadImageFromUrl(url)
    }

    fun loadImageFormFilePath(path: String) {
        Glide.with(this).load(File(path)).into(vb.ivImage)
    }

    /**
     * User images stand on the right, system ones on the left.
     */
    fun setupMessageType(type: MessageType) {
        messageType = type
        // With other params the type is still stored, but the position stays as it was.
        val params = vb.cvImageContainer.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // A bias of 1 puts the image at the end and 0 at the start.
        params.horizontalBias = if (type == MessageType.USER) 1f else 0f
        vb.cvImageContainer.layoutParams = params
    }

    fun setupMessageStatus(status: MessageStatus) {
        vb.pbProgress.isVisible = status == MessageStatus.LOADING
        // Only a user's failed image shows the warning.
        vb.ivStatus.isVisible = messageType == MessageType.USER && status == MessageStatus.ERROR
        vb.ivStatus.setImageResource(R.drawable.chat_engine_ic_circle_warning)
    }
}
