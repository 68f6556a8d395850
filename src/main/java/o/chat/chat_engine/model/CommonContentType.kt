/*
 * Three content kinds, one each for input form, input field and web view results.
 */
package o.chat.chat_engine.model

enum class CommonContentType {
    INPUT_FORM_DATA,
    INPUT_FIELD_CONTENT,
    WEB_VIEW_RESULT
}
