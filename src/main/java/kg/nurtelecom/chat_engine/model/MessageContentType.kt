/*
 * Kinds of message content: plain or HTML text, or an image by URL or file path.
 */
package kg.nurtelecom.chat_engine.model

enum class MessageContentType {
    TEXT, TEXT_HTML, IMAGE_URL, IMAGE_FILE_PATH
}
