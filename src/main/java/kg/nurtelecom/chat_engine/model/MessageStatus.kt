/*
 * Sending state, shown by message views as a spinner, clock or warning.
 */
package kg.nurtelecom.chat_engine.model

enum class MessageStatus {
    LOADING, DONE, ERROR
}
