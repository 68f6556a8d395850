package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable

/**
 * @property fieldId to identify the item
 * */
data class LabelFormItem(val fieldId: String? = null, val label: String? = null) : Serializable
