/*
 * Selects whether the keyboard's action key shows an icon or text.
 */
package view.keyboard

enum class ActionButtonType {
    DRAWABLE,
    TEXT
}
