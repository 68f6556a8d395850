/*
 * One answer: the id of the chosen response item plus optional attached content.
 */
package o.chat.chat_engine.model

data class ChatAnswer(
    val responseItemId: String,
    val additionalContents: List<AdditionalContent>? = null
)
