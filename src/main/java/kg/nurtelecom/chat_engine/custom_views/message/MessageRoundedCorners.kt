package kg.nurtelecom.chat_engine.custom_views.message

/**
 * Which corners of a bubble are rounded on the sender's side: a message alone (ALL), first (TOP),
 * inside (MIDDLE) or last (BOTTOM) of a run from the same sender.
 */
enum class MessageRoundedCorners {
    TOP, MIDDLE, BOTTOM, ALL
}
