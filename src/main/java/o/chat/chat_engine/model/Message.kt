/*
 * Represents one chat message; only content has a default, the other fields are required.
 */
package o.chat.chat_engine.model

data class Message(
    val id: String,
    val content: String = "",
    val contentType: MessageContentType,
    val messageType: MessageType
)
