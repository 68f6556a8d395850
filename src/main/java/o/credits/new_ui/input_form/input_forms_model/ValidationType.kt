/*
 * Names the validation kinds a Validation rule can carry: required or regex.
 */
package o.credits.new_ui.input_form.input_forms_model

enum class ValidationType {
    REQUIRED,
    REGEX,
}
