/*
 * Pairs a nullable ValidationType with a nullable string value to form one rule.
 */
package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable

data class Validation(val type: ValidationType?, val value: String?) : Serializable
