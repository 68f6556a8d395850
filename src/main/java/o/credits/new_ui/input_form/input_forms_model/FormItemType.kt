/*
 * Lists the five kinds of form element that a FormItem can be tagged with.
 */
package o.credits.new_ui.input_form.input_forms_model

enum class FormItemType {
    INPUT_FIELD,
    GROUP_BUTTON_FORM_ITEM,
    DROP_DOWN_FORM_ITEM,
    DATE_PICKER_FORM_ITEM,
    LABEL
}
