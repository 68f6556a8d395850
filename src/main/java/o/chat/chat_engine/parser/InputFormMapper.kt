/*
 * Converts a parsed form description into an InputForm by turning each raw form item into a typed
 * FormItem. The item's type tag chooses the class that Gson deserializes its JSON into. The same
 * tag is then carried over to the same-named value of the input-form model's own FormItemType
 * enum.
 */
package o.chat.chat_engine.parser

import com.google.gson.Gson
import o.credits.new_ui.input_form.input_forms_model.DatePickerFieldInfo
import o.credits.new_ui.input_form.input_forms_model.DropDownFieldInfo
import o.credits.new_ui.input_form.input_forms_model.FormItem
import o.credits.new_ui.input_form.input_forms_model.GroupButtonFormItem
import kg.nurtelecom.chat_engine.model.InputField
import o.credits.new_ui.input_form.input_forms_model.InputForm
import o.chat.chat_engine.model.FormInfoJson
import o.chat.chat_engine.model.FormItemType

open class InputFormMapper {
    /**
     * Has its own Gson instance, separate from the one in ChatModelConverter.
     */
    private val gson: Gson = Gson()
    open fun map(formJson: FormInfoJson): InputForm {
        // Each source item produces exactly one FormItem, so the order and count of items are kept
        // whatever their types.
        val formItemList = formJson.formItems.map {
            // Any type not matched below becomes an item tagged INPUT_FIELD whose payload is the
            // string UnsupportedItem rather than parsed JSON. For example, an INPUT_FIELD item
            // followed by an unmatched one gives two FormItems, and the second holds that string.
            when (it.formItemType) {
                FormItemType.INPUT_FIELD ->
                    FormItem(
                        formItemType = o.credits.new_ui.input_form.input_forms_model.FormItemType.INPUT_FIELD,
                        formItem = gson.fromJson(it.formItem, InputField::class.java)
                    )
                FormItemType.GROUP_BUTTON_FORM_ITEM ->
                    FormItem(
                        formItemType = o.credits.new_ui.input_form.input_forms_model.FormItemType.GROUP_BUTTON_FORM_ITEM,
                        formItem = gson.fromJson(it.formItem, GroupButtonFormItem::class.java)
                    )
                FormItemType.DROP_DOWN_FORM_ITEM ->
                    FormItem(
                        formItemType = o.credits.new_ui.input_form.input_forms_model.FormItemType.DROP_DOWN_FORM_ITEM,
                        formItem = gson.fromJson(it.formItem, DropDownFieldInfo::class.java)
                    )
                FormItemType.DATE_PICKER_FORM_ITEM ->
                    FormItem(
                        formItemType = o.credits.new_ui.input_form.input_forms_model.FormItemType.DATE_PICKER_FORM_ITEM,
                        formItem = gson.fromJson(it.formItem, DatePickerFieldInfo::class.java)
                    )
                else -> FormItem(
                    formItemType = o.credits.new_ui.input_form.input_forms_model.FormItemType.INPUT_FIELD,
                    formItem = "UnsupportedItem"
                )
            }
        }
        // The form id and title pass through unchanged.
        return InputForm(formJson.formId, formJson.title, formItemList)
    }
}
