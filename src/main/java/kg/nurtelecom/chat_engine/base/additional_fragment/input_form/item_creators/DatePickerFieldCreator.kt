/*
 * Builds a date picker view for one form field. The view gets the field id as its tag, full width
 * with vertical margins, and the field info plus value callback through its own setupViews. It
 * extends ValidatableItem for the shared checks.
 */
package kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators

import android.content.Context
import android.widget.LinearLayout

import com.fendatro.chili2.R

import o.credits.new_ui.input_form.input_form_custom_views.DatePickerInputField
import o.credits.new_ui.input_form.input_forms_model.DatePickerFieldInfo

internal object DatePickerFieldCreator : ValidatableItem() {

    fun create(
        context: Context,
        datePickerFieldInfo: DatePickerFieldInfo,
        onSetValue: (value: List<String>, isValid: Boolean) -> Unit
    ): DatePickerInputField {
        return DatePickerInputField(context).apply {
            // The field id goes in the view tag so the view can be matched back to its field.
            tag = datePickerFieldInfo.fieldId

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                resources.getDimensionPixelSize(R.dimen.padding_4dp),
                0,
                resources.getDimensionPixelSize(R.dimen.padding_4dp)
            )
            this.layoutParams = layoutParams
            setupViews(datePickerFieldInfo, onSetValue)
        }
    }
}
