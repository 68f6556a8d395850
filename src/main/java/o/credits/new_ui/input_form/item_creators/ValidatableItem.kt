/*
 * Holds the validation shared by the form item creators. Each Validation is checked in list order
 * against the first value only, and the first rule that fails ends the check with false.
 */
package o.credits.new_ui.input_form.item_creators

import o.credits.new_ui.input_form.input_forms_model.Validation
import o.credits.new_ui.input_form.input_forms_model.ValidationType

open class ValidatableItem {

    /**
     * A null or empty validation list returns true. REQUIRED applies only when its value is
     * exactly "true"; in that case [] and ["  "] both fail. REGEX must match the whole first
     * value, and a missing value is treated as "". For example, "\d+" accepts ["123"] but rejects
     * ["12a"] and []. All other rule types are ignored.
     */
    fun validateItem(
        validations: List<Validation>?,
        values: List<String>
    ): Boolean {
        validations?.let {
            validations.forEach { valItem ->
                when (valItem.type) {
                    ValidationType.REQUIRED -> {
                        val inputValue = values.firstOrNull()
                        if (valItem.value == "true") {
                            if (values.isEmpty() || inputValue == null || inputValue.isBlank()) {
                                return false
                            }
                        }
                    }

                    ValidationType.REGEX -> {
                        val regex = valItem.value
                        val inputValue = values.firstOrNull() ?: ""
                        if (regex != null && !regex.toRegex().matches(inputValue)) {
                            return false
                        }
                    }

                    else -> Unit
                }
            }
        }
        return true
    }
}
