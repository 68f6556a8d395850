/*
 * Two visual styles a chat button can use: accent or secondary.
 */
package kg.nurtelecom.chat_engine.model

enum class ButtonStyle {
    ACCENT, SECONDARY
}
