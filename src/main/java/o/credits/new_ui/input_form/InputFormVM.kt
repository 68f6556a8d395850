package o.credits.new_ui.input_form

import core.base.BaseVM
import javax.inject.Inject
import o.credits.new_ui.input_form.input_forms_model.EnteredValue
import o.credits.new_ui.input_form.input_forms_model.FormResponse
import o.credits.repo.CreditProcessFlowRepository

/**
 * Holds what the user entered in a process step's form, field by field, and whether each field
 * passes its validations.
 */
class InputFormVM @Inject constructor(
    private val _chatRepository: CreditProcessFlowRepository
) : BaseVM<Any>() {

    private val values = linkedMapOf<String, List<String>>()
    private val validity = linkedMapOf<String, Boolean>()

    fun clear() {
        values.clear()
        validity.clear()
    }

    fun setValue(fieldId: String, value: List<String>, isValid: Boolean) {
        values[fieldId] = value
        validity[fieldId] = isValid
    }

    fun isFormValid(): Boolean = validity.values.all { it }

    fun getFormResponse(): FormResponse = FormResponse(values.map { EnteredValue(it.key, it.value) })
}
