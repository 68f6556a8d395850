/*
 * Defines one selectable choice whose mutable, nullable isSelected flag defaults to false.
 */
package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable

data class Option(val id: String, val label: String? = null, var isSelected: Boolean? = false) :
    Serializable
