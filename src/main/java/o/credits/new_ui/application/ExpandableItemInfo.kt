/*
 * Holds the texts for one expandable card row, and both subtitle fields default to null.
 */
package o.credits.new_ui.application

data class ExpandableItemInfo(
    val title: CharSequence?,
    val titleValue: CharSequence?,
    val subtitle: CharSequence? = null,
    val subtitleValue: CharSequence? = null
)
