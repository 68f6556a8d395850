/*
 * Lists the two input masks; their ordinals double as attribute values.
 */
package view.input

enum class MaskType {
    PHONE,
    ICCID
}
