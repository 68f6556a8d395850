package kg.nurtelecom.chat_engine.custom_views.message

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kg.nurtelecom.chat_engine.R
import kg.nurtelecom.chat_engine.extensions.dpToPx
import o.chat.chat_engine.model.MessageType

/**
 * The bubble behind a text message: user messages on the accent colour, system ones on the grey,
 * with the sender's side corners made small inside a run of messages.
 */
class TextMessageBubbleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setupCorners(corners: MessageRoundedCorners, messageType: MessageType) {
        val big = context.dpToPx(16).toFloat()
        val small = context.dpToPx(4).toFloat()
        val top = if (corners == MessageRoundedCorners.MIDDLE || corners == MessageRoundedCorners.BOTTOM) small else big
        val bottom = if (corners == MessageRoundedCorners.MIDDLE || corners == MessageRoundedCorners.TOP) small else big
        val isUser = messageType == MessageType.USER
        // Radii go top-left, top-right, bottom-right, bottom-left, two values each.
        val radii = if (isUser) {
            floatArrayOf(big, big, top, top, bottom, bottom, big, big)
        } else {
            floatArrayOf(top, top, big, big, big, big, bottom, bottom)
        }
        background = GradientDrawable().apply {
            cornerRadii = radii
            setColor(
                ContextCompat.getColor(
                    context,
                    if (isUser) R.color.chat_engine_user_message_background else R.color.chat_engine_system_message_background
                )
            )
        }
    }
}
