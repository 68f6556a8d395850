/*
 * Serializable chat button that serves as an adapter item. Its identity is its buttonId, while
 * content comparison covers every constructor field.
 */
package kg.nurtelecom.chat_engine.model

import java.io.Serializable

data class ChatButton(
    val buttonId: String,
    val text: String? = null,
    val style: ButtonStyle? = null,
    val properties: ButtonProperties? = null,
    val isLoading: Boolean = false
) : MessageAdapterItem, Serializable {
    override val itemId: String
        get() = buttonId

    /**
     * A matching buttonId means the same item even if text or loading state differ;
     * non-ChatButtons never match.
     */
    override fun areItemsTheSame(other: Any): Boolean {
        return if (other is ChatButton) {
            other.buttonId == buttonId
        } else {
            false
        }
    }

    /**
     * Uses data-class equality, so any changed field, isLoading included, marks content as
     * changed.
     */
    override fun areContentTheSame(other: Any): Boolean {
        return if (other is ChatButton) {
            other == this
        } else {
            false
        }
    }
}
