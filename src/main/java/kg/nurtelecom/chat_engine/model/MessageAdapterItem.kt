package kg.nurtelecom.chat_engine.model

/**
 * An item of the chat list: a message, a table or a button. itemId and the two comparisons drive
 * the adapter's diffing.
 */
interface MessageAdapterItem {
    val itemId: String
    fun areItemsTheSame(other: Any): Boolean
    fun areContentTheSame(other: Any): Boolean
}
