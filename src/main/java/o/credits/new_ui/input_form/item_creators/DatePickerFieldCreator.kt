/*
 * Builds a date picker input view for one form item, stretched to the parent's width with equal
 * top and bottom margins taken from a dimension resource, then passes the item's description and
 * the change callback to the view's own setup. Each call returns a new view, and the object keeps
 * no state between calls.
 */
package o.credits.new_ui.input_form.item_creators

import android.content.Context
import android.widget.LinearLayout
import com.fendatro.chili2.R
import o.credits.new_ui.input_form.input_form_custom_views.DatePickerInputField
import o.credits.new_ui.input_form.input_forms_model.DatePickerFieldInfo

object DatePickerFieldCreator : ValidatableItem() {

    fun create(
        context: Context,
        datePickerFieldInfo: DatePickerFieldInfo,
        onSetValue: (List<String>, Boolean) -> Unit,
    ): DatePickerInputField {
        val datePickerInputField = DatePickerInputField(context)
        // The field id is stored as the view tag, which lets code holding the parent look the view
        // up by its id.
        datePickerInputField.tag = datePickerFieldInfo.fieldId

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            datePickerInputField.resources.getDimensionPixelSize(R.dimen.padding_4dp),
            0,
            datePickerInputField.resources.getDimensionPixelSize(R.dimen.padding_4dp)
        )
        datePickerInputField.layoutParams = layoutParams
        datePickerInputField.setupViews(datePickerFieldInfo, onSetValue)

        return datePickerInputField
    }

}
