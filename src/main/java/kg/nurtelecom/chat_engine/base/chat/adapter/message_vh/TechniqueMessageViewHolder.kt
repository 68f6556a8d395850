/*
 * Puts a message's text into the header of an inflated item layout, rendering HTML content and
 * showing any other content as plain text. The companion create inflates that layout without
 * attaching it.
 */
package kg.nurtelecom.chat_engine.base.chat.adapter.message_vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import kg.nurtelecom.chat_engine.databinding.ChatEngineItemTechniqueMessageBinding
import kg.nurtelecom.chat_engine.model.Message
import kg.nurtelecom.chat_engine.model.MessageContentType

class TechniqueMessageViewHolder(
    val vb: ChatEngineItemTechniqueMessageBinding
) : RecyclerView.ViewHolder(vb.root) {

    fun onBind(message: Message) {
        val text = when (message.contentType) {
            MessageContentType.TEXT_HTML -> {
                // Legacy mode separates block elements with blank lines, and trimEnd removes
                // trailing whitespace such as the newline after a closing paragraph, so the header
                // ends on its last visible character.
                HtmlCompat.fromHtml(message.content, HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd()
            }
            else -> {
                // Every other content type, including non-text ones, is shown as the raw content
                // string.
                message.content
            }
        }
        vb.tvHeader.text = text
    }

    companion object {
        fun create(parent: ViewGroup): TechniqueMessageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ChatEngineItemTechniqueMessageBinding.inflate(inflater, parent, false)
            return TechniqueMessageViewHolder(binding)
        }
    }
}
