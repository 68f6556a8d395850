/*
 * Shared base for the item creators. validateItem returns false at the first rule that fails and
 * true otherwise, including when the rule list is null.
 */
package kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators

import o.credits.new_ui.input_form.input_forms_model.Validation
import o.credits.new_ui.input_form.input_forms_model.ValidationType

internal open class ValidatableItem {

    fun validateItem(validations: List<Validation>?, values: List<String>): Boolean {
        validations?.forEach { validation ->
            when (validation.type) {
                ValidationType.REQUIRED -> {
                    // A REQUIRED rule applies only when its value is exactly the string "true",
                    // and only the first value is checked.
                    if (validation.value == "true") {
                        val currentValue = values.firstOrNull()
                        if (values.isEmpty() || currentValue.isNullOrBlank()) {
                            return false
                        }
                    }
                }

                ValidationType.REGEX -> {
                    // The pattern must match the whole first value, or an empty string when there
                    // is none; for example \d{4} rejects "12345".
                    validation.value?.let { regex ->
                        if (!values.firstOrNull().orEmpty().matches(regex = Regex(regex))) {
                            return false
                        }
                    }
                }

                else -> {}
            }
        }
        return true
    }
}
