/*
 * The kind of item a ChatResponses entry holds.
 */
package o.chat.chat_engine.model

enum class ChatResponseType {
    BUTTON,
    INPUT_FORM,
    RETRY,
    WEB_VIEW,
    INPUT_FIELD
}
