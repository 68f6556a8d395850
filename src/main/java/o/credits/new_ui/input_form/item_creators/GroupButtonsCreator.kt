/*
 * Builds a group of selectable buttons for one form item. Its selection listener checks every
 * change against the item's validations before the change is reported. Button type, choose type
 * and options are applied only when present, and renderButtons runs last so that it sees all of
 * these settings.
 */
package o.credits.new_ui.input_form.item_creators

import android.content.Context
import o.credits.new_ui.input_form.input_form_custom_views.InputFormGroupButtons
import o.credits.new_ui.input_form.input_forms_model.GroupButtonFormItem

object GroupButtonsCreator : ValidatableItem() {

    fun create(
        context: Context,
        groupInfo: GroupButtonFormItem,
        onSelectedChanged: (List<String>, Boolean) -> Unit
    ): InputFormGroupButtons {
        return InputFormGroupButtons(context).apply {
            this.tag = groupInfo.fieldId
            setSelectedItemChangedListener {
                // The selected values are the list being validated, so a REQUIRED rule checks only
                // the first selected entry.
                val isValid = validateItem(groupInfo.validations, it)
                onSelectedChanged(it, isValid)
            }
            groupInfo.buttonType?.let {
                setButtonType(it)
            }
            groupInfo.chooseType?.let {
                setChooseType(it)
            }
            groupInfo.options?.let {
                setAllButtons(it)
            }
            renderButtons()
        }
    }
}
