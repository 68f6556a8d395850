/*
 * Holds a list of typed choices and the one currently selected.
 */
package dialog

data class DialogOptions<T>(
    var list: List<Option<T>> = emptyList(),
    var selectedOption: Option<T>? = null
) {
    data class Option<T>(val type: T, val description: String?)
}
