package kg.nurtelecom.chat_engine.model

import java.io.Serializable

data class GroupButtonFormItem(
    val fieldId: String,
    val options: List<Option>? = null,
    val chooseType: ChooseType? = null,
    val buttonType: ButtonType? = null,
    val validations: List<Validation>? = null
) : Serializable
