package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable
import kg.nurtelecom.chat_engine.model.ButtonType
import kg.nurtelecom.chat_engine.model.ChooseType

/**
 * @property fieldId to identify each group
 * @property chooseType, how many options of the group can be chosen
 * @property buttonType, the kind of button shown for each option
 * **/

data class GroupButtonFormItem(val fieldId: String,
                               val options: List<Option>? = null,
                               val chooseType: ChooseType = ChooseType.MULTIPLE,
                               val buttonType: ButtonType = ButtonType.CHECK_BOX,
                               val validations: List<Validation>? = null,
                               val label: String? = null
                             ) : Serializable
