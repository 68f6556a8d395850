/*
 * Holds a serializable list of EnteredValue entries, each keyed by its fieldId.
 */
package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable

data class FormResponse(val values: List<EnteredValue>) : Serializable
