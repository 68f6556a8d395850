/*
 * Lists the four kinds of form item a FormItemJson can declare.
 */
package o.chat.chat_engine.model

enum class FormItemType {
    INPUT_FIELD,
    GROUP_BUTTON_FORM_ITEM,
    DROP_DOWN_FORM_ITEM,
    DATE_PICKER_FORM_ITEM
}
