package o.credits.model.process_flow

import java.io.Serializable
import o.credits.new_ui.input_form.input_forms_model.Validation

/**
 * A text field a flow step asks for (an SMS code, or an item of an input form).
 */
data class FlowInputField(
    val fieldId: String,
    val label: String? = null,
    val hint: String? = null,
    val placeholder: String? = null,
    val value: String? = null,
    val mask: String? = null,
    val maskSymbols: List<String>? = null,
    val inputType: InputFieldInputType? = null,
    val validations: List<Validation>? = null,
    val errorMessage: String? = null,
    val disabled: Boolean? = null
) : Serializable
