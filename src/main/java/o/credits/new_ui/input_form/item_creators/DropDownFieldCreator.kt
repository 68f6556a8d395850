/*
 * Builds a drop-down input view for one form item: full parent width, small equal vertical
 * margins, the label shown as hint, and the item's options converted into the bottom-sheet Option
 * type before being handed to the view. Each call creates a fresh view, and the object keeps
 * nothing between calls.
 */
package o.credits.new_ui.input_form.item_creators

import android.content.Context
import android.widget.LinearLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet.Option
import o.credits.new_ui.input_form.input_form_custom_views.DropDownInputField
import o.credits.new_ui.input_form.input_forms_model.DropDownFieldInfo

object DropDownFieldCreator : ValidatableItem() {

    fun create(
        context: Context,
        dropDownFieldInfo: DropDownFieldInfo,
        onSelectionChanged: (List<String>, Boolean) -> Unit,
    ): DropDownInputField {
        val dropDownInputField = DropDownInputField(context)
        dropDownInputField.tag = dropDownFieldInfo.fieldId

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            dropDownInputField.resources.getDimensionPixelSize(R.dimen.padding_4dp),
            0,
            dropDownInputField.resources.getDimensionPixelSize(R.dimen.padding_4dp)
        )
        dropDownInputField.layoutParams = layoutParams
        // A null label gives an empty hint.
        dropDownInputField.setHint(dropDownFieldInfo.label ?: "")
        dropDownInputField.setupViews(dropDownFieldInfo, onSelectionChanged)

        // setOptions is skipped only when options is null, while an empty list is still passed on.
        // A null label becomes empty text and a null isSelected becomes false, so an option (id,
        // null, null) maps to Option(id, "", false).
        dropDownFieldInfo.options?.let {
            it.map {
                Option(it.id, it.label ?: "", it.isSelected ?: false)
            }.let { modalOptions ->
                dropDownInputField.setOptions(modalOptions)
            }
        }

        return dropDownInputField
    }

}
