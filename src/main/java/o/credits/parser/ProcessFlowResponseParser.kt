/*
 * Picks the allowed answers of one response type and has a shared Gson instance deserialize each
 * responseItem into that type's model. List methods keep every match and drop items that Gson
 * turns into null. Single-item methods take the first match only. Input forms first pass through
 * the private FormJson shape, and each form item's own type then chooses the class its payload is
 * parsed into.
 */
package o.credits.parser

import com.google.gson.Gson
import com.google.gson.JsonElement
import o.credits.model.process_flow.FlowAllowedAnswer
import o.credits.model.process_flow.FlowButton
import o.credits.model.process_flow.FlowInputField
import o.credits.model.process_flow.FlowResponseType
import o.credits.model.process_flow.FlowRetryInfo
import o.credits.model.process_flow.FlowWebView
import o.credits.model.process_flow.FormItemJson
import o.credits.model.process_flow.FormItemType
import o.credits.new_ui.input_form.input_forms_model.DatePickerFieldInfo
import o.credits.new_ui.input_form.input_forms_model.DropDownFieldInfo
import o.credits.new_ui.input_form.input_forms_model.FormItem
import o.credits.new_ui.input_form.input_forms_model.GroupButtonFormItem
import o.credits.new_ui.input_form.input_forms_model.InputForm
import o.credits.new_ui.input_form.input_forms_model.LabelFormItem

/**
 * Turns a flow step's allowed answers into the app's models. Each method reads only the answers of
 * its own type; a null list gives null.
 */
class ProcessFlowResponseParser {
    private val gson = Gson()

    /**
     * Mirrors the JSON of an input form; each entry in formItems keeps its payload raw until its
     * type is known.
     */
    private class FormJson(val formId: String, val title: String? = null, val formItems: List<FormItemJson>? = null)

    /**
     * Gson returns null for a JSON null responseItem, and mapNotNull drops such entries.
     */
    fun parseButtons(answers: List<FlowAllowedAnswer>?): List<FlowButton>? =
        answers?.filter { it.responseType == FlowResponseType.BUTTON }
            ?.mapNotNull { gson.fromJson(it.responseItem, FlowButton::class.java) }

    fun parseInputField(answers: List<FlowAllowedAnswer>?): FlowInputField? =
        answers?.firstOrNull { it.responseType == FlowResponseType.INPUT_FIELD }
            ?.let { gson.fromJson(it.responseItem, FlowInputField::class.java) }

    /**
     * A RETRY answer whose item is JSON null still yields a default FlowRetryInfo, so the mere
     * presence of a RETRY answer is reported.
     */
    fun parseRetry(answers: List<FlowAllowedAnswer>?): FlowRetryInfo? =
        answers?.firstOrNull { it.responseType == FlowResponseType.RETRY }
            ?.let { if (it.responseItem.isJsonNull) FlowRetryInfo() else gson.fromJson(it.responseItem, FlowRetryInfo::class.java) }

    fun parseWebView(answers: List<FlowAllowedAnswer>?): List<FlowWebView>? =
        answers?.filter { it.responseType == FlowResponseType.WEB_VIEW }
            ?.mapNotNull { gson.fromJson(it.responseItem, FlowWebView::class.java) }

    fun parseInputForms(answers: List<FlowAllowedAnswer>?): List<InputForm>? =
        answers?.filter { it.responseType == FlowResponseType.INPUT_FORM }
            ?.mapNotNull { gson.fromJson(it.responseItem, FormJson::class.java) }
            ?.map { form ->
                InputForm(form.formId, form.title, form.formItems?.map { FormItem(it.formItemType.toModel(), parseFormItem(it.formItemType, it.formItem)) })
            }

    /**
     * Maps the flow enum to the UI enum by constant name; valueOf throws IllegalArgumentException
     * if the UI enum lacks that name.
     */
    private fun FormItemType?.toModel() =
        this?.let { o.credits.new_ui.input_form.input_forms_model.FormItemType.valueOf(it.name) }

    /**
     * Returns Any?, so callers must cast the payload according to the FormItem's type; a null type
     * gives a null payload.
     */
    private fun parseFormItem(type: FormItemType?, item: JsonElement?): Any? = when (type) {
        FormItemType.INPUT_FIELD -> gson.fromJson(item, FlowInputField::class.java)
        FormItemType.GROUP_BUTTON_FORM_ITEM -> gson.fromJson(item, GroupButtonFormItem::class.java)
        FormItemType.DROP_DOWN_FORM_ITEM -> gson.fromJson(item, DropDownFieldInfo::class.java)
        FormItemType.DATE_PICKER_FORM_ITEM -> gson.fromJson(item, DatePickerFieldInfo::class.java)
        FormItemType.LABEL -> gson.fromJson(item, LabelFormItem::class.java)
        null -> null
    }
}
