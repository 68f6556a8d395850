package o.credits.new_ui.input_form.input_forms_model

import java.io.Serializable

/**
 * @property formId to identify each form
 * **/

data class InputForm(val formId: String, val title: String? = null, val formItems: List<FormItem>? = null) :
    Serializable
