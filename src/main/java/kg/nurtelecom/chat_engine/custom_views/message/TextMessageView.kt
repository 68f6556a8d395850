/*
 * Shows a chat text bubble: plain or HTML text, alignment and bubble shape by sender, and a status
 * icon for the user's own messages. setupMessageType stores the type, aligns the row and resets
 * the corners to ALL, so call setupMessageRoundedCorners afterwards for TOP, MIDDLE or BOTTOM
 * shapes. setupMessageStatus reads the stored type, so it must follow setupMessageType.
 */
package kg.nurtelecom.chat_engine.custom_views.message

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import kg.nurtelecom.chat_engine.R
import kg.nurtelecom.chat_engine.databinding.ChatEngineViewTextMessageBinding
import kg.nurtelecom.chat_engine.model.MessageStatus
import o.chat.chat_engine.model.MessageType

class TextMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val vb = ChatEngineViewTextMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposes the inner TextView for direct changes by callers.
     */
    val messageTextView: TextView
        get() = vb.tvMessage

    private var messageType = MessageType.SYSTEM

    fun setMessage(text: String) {
        vb.tvMessage.text = text
    }

    fun setMessageHtml(html: String) {
        // trimEnd removes trailing whitespace, such as newlines left after closing block tags.
        vb.tvMessage.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
    }

    /**
     * User messages stand on the right, system messages on the left.
     */
    fun setupMessageType(type: MessageType) {
        messageType = type
        vb.llRoot.gravity = if (type == MessageType.USER) Gravity.END else Gravity.START
        setupMessageRoundedCorners(MessageRoundedCorners.ALL, type)
    }

    /**
     * Only the user's own messages show their sending status.
     */
    fun setupMessageStatus(status: MessageStatus) {
        vb.ivLeftIcon.isVisible = false
        // The icon hides once the status is DONE; LOADING shows a clock and ERROR shows a warning.
        vb.ivRightIcon.isVisible = messageType == MessageType.USER && status != MessageStatus.DONE
        vb.ivRightIcon.setImageResource(
            if (status == MessageStatus.ERROR) R.drawable.chat_engine_ic_circle_warning else R.drawable.chat_engine_ic_clock
        )
    }

    fun setupMessageRoundedCorners(corners: MessageRoundedCorners, type: MessageType) {
        vb.llTextContainer.setupCorners(corners, type)
    }
}
