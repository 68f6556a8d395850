package kg.nurtelecom.chat_engine.model

/**
 * Sender of a message: the user (shown on the right) or the system (on the left).
 */
enum class MessageType {
    USER, SYSTEM
}
