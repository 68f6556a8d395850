package kg.nurtelecom.chat_engine.model

import java.io.Serializable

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
