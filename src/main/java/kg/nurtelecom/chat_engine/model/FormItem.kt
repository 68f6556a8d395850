package kg.nurtelecom.chat_engine.model

import java.io.Serializable
import o.chat.chat_engine.model.FormItemType
import o.credits.new_ui.input_form.input_forms_model.DropDownFieldInfo
import o.credits.new_ui.input_form.input_forms_model.DatePickerFieldInfo

/**
 * formItem is an InputField, GroupButtonFormItem, DropDownFieldInfo or DatePickerFieldInfo as type
 * says; anything else is shown as an unsupported field.
 */
data class FormItem(val type: FormItemType, val formItem: Any? = null) : Serializable
