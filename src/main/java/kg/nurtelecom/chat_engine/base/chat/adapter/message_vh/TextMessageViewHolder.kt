/*
 * Binds a text chat message into a message view, either as plain text or as themed HTML with
 * clickable links. onBind stores the message, which renderCorners then reads, so renderCorners has
 * an effect only after onBind has run. renderCorners picks the bubble corner style from whether
 * the neighbouring items are grouped with this one. The companion create inflates the layout and
 * passes the link callback through.
 */
package kg.nurtelecom.chat_engine.base.chat.adapter.message_vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.extension.getImgLinkByTheme

import kg.nurtelecom.chat_engine.custom_views.message.MessageRoundedCorners
import kg.nurtelecom.chat_engine.databinding.ChatEngineItemTextMessageBinding
import kg.nurtelecom.chat_engine.extensions.handleUrlClicks
import kg.nurtelecom.chat_engine.model.Message
import kg.nurtelecom.chat_engine.model.MessageContentType

class TextMessageViewHolder(
    private val vb: ChatEngineItemTextMessageBinding,
    private val onLinkClick: ((url: String) -> Unit)
) : RecyclerView.ViewHolder(vb.root) {

    /**
     * This stays null until the first bind, and while it is null renderCorners returns without
     * changing anything.
     */
    private var message: Message? = null

    fun onBind(message: Message) {
        val textMessage = vb.textMessage
        this.message = message
        when (message.contentType) {
            MessageContentType.TEXT -> textMessage.setMessage(message.content)
            MessageContentType.TEXT_HTML -> {
                textMessage.setMessageHtml(message.content.getImgLinkByTheme(vb.root.context))
                // Only HTML content gets the link handler, which forwards each clicked URL to
                // onLinkClick; plain TEXT installs no handler.
                textMessage.messageTextView.handleUrlClicks(onLinkClick)
            }

            else -> {}
        }
        textMessage.setupMessageType(message.messageType)
        textMessage.setupMessageStatus(message.status)
    }

    /**
     * For example, hasPrev true and hasNext false gives BOTTOM, both true gives MIDDLE, and both
     * false gives ALL; the stored message type is passed along with the chosen style.
     */
    fun renderCorners(hasPrev: Boolean, hasNext: Boolean) {
        val message = message ?: return
        vb.textMessage.setupMessageRoundedCorners(
            when {
                hasPrev && hasNext -> MessageRoundedCorners.MIDDLE
                hasPrev -> MessageRoundedCorners.BOTTOM
                hasNext -> MessageRoundedCorners.TOP
                else -> MessageRoundedCorners.ALL
            }, message.messageType
        )
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onLinkClick: ((url: String) -> Unit)
        ): TextMessageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ChatEngineItemTextMessageBinding.inflate(inflater, parent, false)
            return TextMessageViewHolder(binding, onLinkClick)
        }
    }
}
