/*
 * Lists the four formats a Message's content string can be tagged with.
 */
package o.chat.chat_engine.model

enum class MessageContentType {
    TEXT,
    TEXT_HTML,
    IMAGE_URL,
    PRICE_PLAN_CONFIG
}
