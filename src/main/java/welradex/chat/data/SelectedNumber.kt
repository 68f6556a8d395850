/*
 * Wraps one number String in a data class, so instances compare by value.
 */
package welradex.chat.data

data class SelectedNumber(val number: String)
