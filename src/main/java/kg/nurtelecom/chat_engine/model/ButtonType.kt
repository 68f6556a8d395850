/*
 * Three kinds of selectable button: check box, toggle or radio button.
 */
package kg.nurtelecom.chat_engine.model

enum class ButtonType {
    CHECK_BOX, TOGGLE, RADIO_BUTTON
}
