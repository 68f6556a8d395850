/*
 * Binds one image chat message into the ImageMessageView of an inflated item layout. onBind loads
 * the picture first and then applies the message type and status to the same view. loadImage
 * chooses where the picture comes from by content type and, for URLs, by whether a GlideUrl can be
 * built. The companion create inflates the layout against the parent without attaching it, as
 * RecyclerView view holders require.
 */
package kg.nurtelecom.chat_engine.base.chat.adapter.message_vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.model.GlideUrl

import core.extension.getImgLinkByTheme

import kg.nurtelecom.chat_engine.custom_views.message.ImageMessageView
import kg.nurtelecom.chat_engine.databinding.ChatEngineItemImageMessageBinding
import kg.nurtelecom.chat_engine.model.Message
import kg.nurtelecom.chat_engine.model.MessageContentType
import o.chat.chat_engine.model.MessageType

/**
 * glideUrlCreator is optional; when it is absent, images are loaded from plain string URLs.
 */
class ImageMessageViewHolder(
    private val vb: ChatEngineItemImageMessageBinding,
    private val glideUrlCreator: ((String) -> GlideUrl)? = null
) : RecyclerView.ViewHolder(vb.root) {

    fun onBind(message: Message) {
        val imageMessage = vb.imageMessage
        loadImage(imageMessage, message)
        imageMessage.setupMessageType(message.messageType)
        imageMessage.setupMessageStatus(message.status)
    }

    private fun loadImage(imageMessage: ImageMessageView, message: Message) {
        // Content types other than these two load nothing here, yet onBind still applies type and
        // status.
        when (message.contentType) {
            MessageContentType.IMAGE_URL -> {
                // The content goes through getImgLinkByTheme with the view's context before
                // loading.
                val imageUrl = message.content.getImgLinkByTheme(vb.root.context)
                // A custom GlideUrl (e.g. with headers) takes precedence over the plain URL
                val glideUrl = glideUrlCreator?.invoke(imageUrl)
                // If the creator is absent or returns null, the string branch runs instead; in
                // both branches USER messages use loadUserImageFromUrl and every other type uses
                // loadImageFromUrl.
                if (glideUrl != null) {
                    if (message.messageType == MessageType.USER) imageMessage.loadUserImageFromUrl(glideUrl)
                    else imageMessage.loadImageFromUrl(glideUrl)
                } else {
                    if (message.messageType == MessageType.USER) imageMessage.loadUserImageFromUrl(imageUrl)
                    else imageMessage.loadImageFromUrl(imageUrl)
                }
            }

            // File paths are passed on unchanged, with no theme lookup and no USER split, so the
            // message type does not affect this branch.
            MessageContentType.IMAGE_FILE_PATH -> imageMessage.loadImageFormFilePath(message.content)

            else -> {}
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glideUrlCreator: ((String) -> GlideUrl)? = null
        ): ImageMessageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ChatEngineItemImageMessageBinding.inflate(inflater, parent, false)
            return ImageMessageViewHolder(binding, glideUrlCreator)
        }
    }
}
