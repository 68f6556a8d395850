package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable

/**
 * value and the picked date are written as dateFormat (dd.MM.yyyy when none is given).
 */
data class DatePickerFieldInfo(
    val fieldId: String,
    val label: String? = null,
    val helperText: String? = null,
    val value: String? = null,
    val dateFormat: String? = null,
    val validations: List<Validation>? = null
) : Serializable
