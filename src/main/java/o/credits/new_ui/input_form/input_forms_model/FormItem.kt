/*
 * Wraps an untyped form element payload with an optional FormItemType tag; both may be null.
 */
package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable

data class FormItem(val formItemType: FormItemType? = null, val formItem: Any? = null) :
    Serializable
