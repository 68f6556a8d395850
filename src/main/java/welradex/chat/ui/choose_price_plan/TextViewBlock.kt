/*
 * Describes one value cell: the tag it matches, its size and its fallback text.
 */
package welradex.chat.ui.choose_price_plan

data class TextViewBlock(
    val tag: String,
    val width: Int,
    val height: Int,
    val defaultValue: String,
)
