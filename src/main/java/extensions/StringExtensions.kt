/*
 * String checks and formatting helpers.
 */
package extensions

/**
 * Returns "" when there is no uppercase letter; "john Doe" gives "D".
 */
fun String.getFirstUpperCaseLetter() = firstOrNull { char -> char.isUpperCase() }?.toString().orEmpty()

/**
 * Strips $, spaces and +, then requires one or more digits: "+996 555" is true and "" is false.
 */
fun String.isNumeric() = replace("[$ +]".toRegex(), "").matches("\\d+".toRegex())

/**
 * Collapses runs of newlines; lines holding only spaces are kept.
 */
fun String.clearEmptyLines() = replace("\n+".toRegex(), "\n")

/**
 * "+7 701" is true, "+996 555" is false, and text without "+" is false.
 */
fun String.isInternationalPhoneNumber() = this.contains("+") && !this.trim().startsWith("+996")

fun String.isRequisiteWithSymbol() = matches("[\\-\\+\\s()\\d]+".toRegex())

fun String.ellipsizeEnd(
    maxLength: Int
): String =
    run {
        if (this.length > maxLength) {
            // The result can be maxLength+3 long: "abcdef" with 3 gives "abc...".
            take(maxLength) + "..."
        } else {
            this
        }
    }

@Suppress("unused")
fun getRandomString(length: Int): String {
    // 62 letters and digits; length 0 gives "".
    val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}
