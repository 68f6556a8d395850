/*
 * Builds a drop-down view for one form field. The view is tagged with the field id, full width
 * with vertical margins, and wired through setupViews to the selection callback. It is then filled
 * with options and given the field label as its hint.
 */
package kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators

import android.content.Context
import android.widget.LinearLayout

import com.fendatro.chili2.R
import com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet.Option

import o.credits.new_ui.input_form.input_form_custom_views.DropDownInputField
import o.credits.new_ui.input_form.input_forms_model.DropDownFieldInfo

internal object DropDownFieldCreator : ValidatableItem() {

    fun create(
        context: Context,
        dropDownFieldInfo: DropDownFieldInfo,
        onSelectionChanged: (value: List<String>, isValid: Boolean) -> Unit
    ): DropDownInputField {
        return DropDownInputField(context).apply {
            tag = dropDownFieldInfo.fieldId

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
            setupViews(dropDownFieldInfo, onSelectionChanged)
            // A null option list skips setOptions. A null label becomes an empty string, and
            // isSelected counts only when it is exactly true, so null means unselected.
            dropDownFieldInfo.options?.map {
                Option(it.id, it.label.orEmpty(), it.isSelected == true)
            }?.let { setOptions(it) }
            setHint(dropDownFieldInfo.label.orEmpty())
        }
    }
}
