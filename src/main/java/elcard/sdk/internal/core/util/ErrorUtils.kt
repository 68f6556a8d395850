package elcard.sdk.internal.core.util

/** The errors that are present, joined by the separator. */
fun List<String?>.joinErrors(separator: String): String = filterNotNull().joinToString(separator)
