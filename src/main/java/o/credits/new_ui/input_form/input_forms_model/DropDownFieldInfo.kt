package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable
import kg.nurtelecom.chat_engine.model.ChooseType

/**
 * A drop-down whose options come with it, or, when options is null, are fetched from the server
 * (after parentFieldId's selection when that is set).
 */
data class DropDownFieldInfo(
    val fieldId: String,
    val label: String? = null,
    val options: List<Option>? = null,
    val chooseType: ChooseType? = null,
    val parentFieldId: String? = null,
    val validations: List<Validation>? = null
) : Serializable
