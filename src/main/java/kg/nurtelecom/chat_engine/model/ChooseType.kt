/*
 * Two choice modes, MULTIPLE and SINGLE.
 */
package kg.nurtelecom.chat_engine.model

enum class ChooseType {
    MULTIPLE, SINGLE
}
