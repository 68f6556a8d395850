package kg.nurtelecom.chat_engine.model

import java.io.Serializable
import o.credits.model.process_flow.InputFieldInputType
import o.credits.new_ui.input_form.input_forms_model.Validation

data class InputField(
    val fieldId: String,
    val label: String? = null,
    val hint: String? = null,
    val placeholder: String? = null,
    val value: String? = null,
    val mask: String? = null,
    val maskSymbols: List<String>? = null,
    val inputType: InputFieldInputType? = null,
    val validations: List<Validation>? = null
) : Serializable
