package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable

/**
 * @property fieldId to identify each item
 * **/

data class EnteredValue(val fieldId: String, val enteredValue: List<String>?) : Serializable
