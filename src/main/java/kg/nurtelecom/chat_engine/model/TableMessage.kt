package kg.nurtelecom.chat_engine.model

import o.chat.chat_engine.model.MessageType

/**
 * A message shown as a table: each row is a list of cells.
 */
data class TableMessage(
    val id: String,
    val messageType: MessageType,
    val rows: List<List<String>>?
) : MessageAdapterItem {
    override val itemId: String
        get() = id

    override fun areItemsTheSame(other: Any): Boolean = other is TableMessage && other.id == id

    override fun areContentTheSame(other: Any): Boolean = other == this
}
