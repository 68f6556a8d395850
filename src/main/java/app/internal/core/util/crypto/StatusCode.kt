package app.internal.core.util.crypto

/**
 * The card number's digits start with a valid major industry identifier (1 to 9); a number
 * starting with 0 belongs to no card scheme.
 */
fun List<Int>.hasValidStatusCode(): Boolean = firstOrNull() in 1..9
