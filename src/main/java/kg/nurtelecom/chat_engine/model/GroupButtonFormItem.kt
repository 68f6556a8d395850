package kg.nurtelecom.chat_engine.model

import java.io.Serializable
import o.credits.new_ui.input_form.input_forms_model.Validation
import o.credits.new_ui.input_form.input_forms_model.Option

data class GroupButtonFormItem(
    val fieldId: String,
    val options: List<Option>? = null,
    val chooseType: ChooseType? = null,
    val buttonType: ButtonType? = null,
    val validations: List<Validation>? = null
) : Serializable
