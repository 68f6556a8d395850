package kg.nurtelecom.chat_engine.model

import java.io.Serializable

/**
 * formItem is an InputField, GroupButtonFormItem, DropDownFieldInfo or DatePickerFieldInfo as type
 * says; anything else is shown as an unsupported field.
 */
data class FormItem(val type: FormItemType, val formItem: Any? = null) : Serializable
