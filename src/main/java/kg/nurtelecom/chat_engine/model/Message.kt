/*
 * A chat message item whose diffing matches by id and compares content by full data-class
 * equality, so a status change redraws the same item.
 */
package kg.nurtelecom.chat_engine.model

import o.chat.chat_engine.model.MessageType

data class Message(
    val id: String,
    val content: String,
    val contentType: MessageContentType,
    val messageType: MessageType,
    val status: MessageStatus = MessageStatus.DONE
) : MessageAdapterItem {
    override val itemId: String
        get() = id

    override fun areItemsTheSame(other: Any): Boolean = other is Message && other.id == id

    override fun areContentTheSame(other: Any): Boolean = other == this
}
