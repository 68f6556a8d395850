package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable
import kg.nurtelecom.chat_engine.model.ChooseType

/**
 * A drop-down with the options the server sends with it.
 */
data class DropDownFieldInfo(
    val fieldId: String,
    val label: String? = null,
    val options: List<Option>? = null,
    val chooseType: ChooseType? = null,
    val validations: List<Validation>? = null
) : Serializable
