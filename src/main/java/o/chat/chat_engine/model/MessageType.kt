/*
 * Marks whether a Message comes from the user or the system.
 */
package o.chat.chat_engine.model

enum class MessageType {
    USER,
    SYSTEM
}
