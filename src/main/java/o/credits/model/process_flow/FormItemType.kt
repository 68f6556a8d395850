/*
 * Enumerates the kinds of form items, used to tag FormItemJson entries.
 */
package o.credits.model.process_flow

enum class FormItemType {
    INPUT_FIELD,
    GROUP_BUTTON_FORM_ITEM,
    DROP_DOWN_FORM_ITEM,
    DATE_PICKER_FORM_ITEM,
    LABEL
}
