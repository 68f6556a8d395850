/*
 * Contract for a bottom text item with a title and a click action.
 */
package scanner.model

interface ClickableBottomText {
    val title: String
    fun onClick()
}
