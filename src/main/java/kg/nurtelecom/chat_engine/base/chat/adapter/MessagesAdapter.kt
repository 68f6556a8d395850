/*
 * Renders the chat's message list as one RecyclerView: text, image and table messages, answer
 * buttons in accent or secondary style, and a trailing typing row. items holds the real entries,
 * and the typing row is a virtual position just past them, driven by isTyping. addItems merges
 * incoming items by identity and always drops the old buttons first, while updateItem swaps one
 * entry by id. Button taps go to onButtonClick, and text holders get onFooterClick for links.
 */
package kg.nurtelecom.chat_engine.base.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.model.GlideUrl
import kg.nurtelecom.chat_engine.base.chat.adapter.message_vh.ImageMessageViewHolder
import kg.nurtelecom.chat_engine.base.chat.adapter.message_vh.TableMessageViewHolder
import kg.nurtelecom.chat_engine.base.chat.adapter.message_vh.TextMessageViewHolder
import kg.nurtelecom.chat_engine.databinding.ChatEngineItemAccentChatButtonBinding
import kg.nurtelecom.chat_engine.databinding.ChatEngineItemSecondaryChatButtonBinding
import kg.nurtelecom.chat_engine.databinding.ItemTypingBinding
import kg.nurtelecom.chat_engine.model.ButtonProperties
import kg.nurtelecom.chat_engine.model.ButtonStyle
import kg.nurtelecom.chat_engine.model.ChatButton
import kg.nurtelecom.chat_engine.model.Message
import kg.nurtelecom.chat_engine.model.MessageAdapterItem
import kg.nurtelecom.chat_engine.model.MessageContentType
import kg.nurtelecom.chat_engine.model.TableMessage

/**
 * The chat list: messages in order, then the current answer buttons, then the typing indicator
 * while it shows. onFooterClick gets the links tapped in HTML messages; providerUrl wraps image
 * URLs (e.g. with a token header).
 */
class MessagesAdapter(
    private val onButtonClick: (buttonId: String, properties: ButtonProperties?) -> Unit,
    private val onFooterClick: (url: String) -> Unit,
    private val providerUrl: ((String) -> GlideUrl)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only real entries. The typing row is never stored here.
     */
    private val items = mutableListOf<MessageAdapterItem>()
    /**
     * When true, position items.size is the typing row and getItemCount adds one.
     */
    private var isTyping = false

    /**
     * Items already in the list (same itemId) are replaced in place, new ones appended. The
     * previous buttons are dropped: the buttons given last stand at the end.
     */
    fun addItems(newItems: List<MessageAdapterItem>) {
        // Buttons are removed first, so only the newly given buttons remain. For example, [m1, m2,
        // b1] plus [m2', b2] gives [m1, m2', b2].
        items.removeAll { it is ChatButton }
        newItems.forEach { item ->
            val index = items.indexOfFirst { it.areItemsTheSame(item) }
            // areItemsTheSame decides identity. A match keeps its position, and anything else is
            // appended after the current entries.
            if (index >= 0) items[index] = item else items.add(item)
        }
        // Removals, replacements and appends are mixed, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    fun updateItem(itemId: String, item: MessageAdapterItem) {
        val index = items.indexOfFirst { it.itemId == itemId }
        // An unknown id is ignored. An equal-content update skips the redraw.
        if (index >= 0 && !items[index].areContentTheSame(item)) {
            items[index] = item
            notifyItemChanged(index)
        }
    }

    fun setTyping(isTyping: Boolean) {
        // Guards against inserting or removing the typing row twice, which would break the
        // adapter's position count.
        if (this.isTyping == isTyping) return
        this.isTyping = isTyping
        // The typing row is always at items.size. It is inserted there when shown and removed from
        // there when hidden.
        if (isTyping) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
    }

    /**
     * Example: 3 items while typing give 4 rows, the last being the typing row.
     */
    override fun getItemCount(): Int = items.size + if (isTyping) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Any position past items is the typing row.
        val item = items.getOrNull(position) ?: return TYPE_TYPING
        return when {
            item is TableMessage -> TYPE_TABLE
            // Only ACCENT gets the accent layout. Every other style, null included, uses the
            // secondary one.
            item is ChatButton -> if (item.style == ButtonStyle.ACCENT) TYPE_ACCENT_BUTTON else TYPE_SECONDARY_BUTTON
            // Both image sources use the image holder. Every other message falls through to text.
            item is Message && (item.contentType == MessageContentType.IMAGE_URL ||
                item.contentType == MessageContentType.IMAGE_FILE_PATH) -> TYPE_IMAGE
            else -> TYPE_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TABLE -> TableMessageViewHolder.create(parent)
            // providerUrl may be null, and the image holder receives it as is.
            TYPE_IMAGE -> ImageMessageViewHolder.create(parent, providerUrl)
            TYPE_ACCENT_BUTTON -> AccentButtonVH(ChatEngineItemAccentChatButtonBinding.inflate(inflater, parent, false))
            TYPE_SECONDARY_BUTTON -> SecondaryButtonVH(ChatEngineItemSecondaryChatButtonBinding.inflate(inflater, parent, false))
            TYPE_TYPING -> TypingVH(ItemTypingBinding.inflate(inflater, parent, false))
            else -> TextMessageViewHolder.create(parent, onFooterClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null only for the typing row, whose holder matches no branch below and gets no binding.
        val item = items.getOrNull(position)
        when (holder) {
            is TableMessageViewHolder -> holder.onBind(item as TableMessage)
            is ImageMessageViewHolder -> holder.onBind(item as Message)
            is TextMessageViewHolder -> {
                val message = item as Message
                holder.onBind(message)
                // The neighbours decide the two flags passed to renderCorners. At position 0,
                // getOrNull(-1) yields false, and the same holds next to the typing row.
                holder.renderCorners(isSameSender(position - 1, message), isSameSender(position + 1, message))
            }
            is AccentButtonVH -> holder.onBind(item as ChatButton)
            is SecondaryButtonVH -> holder.onBind(item as ChatButton)
        }
    }

    private fun isSameSender(position: Int, message: Message): Boolean {
        // A neighbour counts only if it is a Message of the same messageType. Image messages never
        // count, so a text next to an image is treated as a separate group.
        val other = items.getOrNull(position) as? Message ?: return false
        return other.messageType == message.messageType && other.contentType != MessageContentType.IMAGE_URL &&
            other.contentType != MessageContentType.IMAGE_FILE_PATH
    }

    inner class AccentButtonVH(private val vb: ChatEngineItemAccentChatButtonBinding) : RecyclerView.ViewHolder(vb.root) {
        fun onBind(button: ChatButton) {
            vb.btn.text = button.text
            // While loading, the progress shows and the button is disabled, so a pending answer
            // cannot be tapped again.
            vb.progress.isVisible = button.isLoading
            vb.btn.isEnabled = !button.isLoading
            vb.btn.setOnClickListener { onButtonClick(button.buttonId, button.properties) }
        }
    }

    inner class SecondaryButtonVH(private val vb: ChatEngineItemSecondaryChatButtonBinding) : RecyclerView.ViewHolder(vb.root) {
        fun onBind(button: ChatButton) {
            vb.btn.text = button.text
            vb.progress.isVisible = button.isLoading
            vb.btn.isEnabled = !button.isLoading
            vb.btn.setOnClickListener { onButtonClick(button.buttonId, button.properties) }
        }
    }

    /**
     * Has no data. Its layout alone is the indicator.
     */
    class TypingVH(vb: ItemTypingBinding) : RecyclerView.ViewHolder(vb.root)

    companion object {
        /**
         * The six view types must stay distinct. onCreateViewHolder builds a text holder for any
         * value it does not list.
         */
        private const val TYPE_TEXT = 0
        private const val TYPE_IMAGE = 1
        private const val TYPE_TABLE = 2
        private const val TYPE_ACCENT_BUTTON = 3
        private const val TYPE_SECONDARY_BUTTON = 4
        private const val TYPE_TYPING = 5
    }
}
