/*
 * Builds a button group for a form field, tags it with the field id and reports each selection
 * change with its validation result.
 */
package kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators

import android.content.Context

import kg.nurtelecom.chat_engine.custom_views.ChatButtonsGroup
import o.credits.new_ui.input_form.input_forms_model.GroupButtonFormItem

internal object GroupButtonsCreator : ValidatableItem() {

    fun create(
        context: Context,
        groupInfo: GroupButtonFormItem,
        onSelectedChanged: (selected: List<String>, isValidated: Boolean) -> Unit,
    ): ChatButtonsGroup {
        return ChatButtonsGroup(context).apply {
            tag = groupInfo.fieldId
            // Each change is checked with validateItem, where a REQUIRED rule looks only at the
            // first selected id. renderButtons is called only after the type, choose type and
            // options are set.
            setSelectedItemChangedListener {
                val enabled = validateItem(groupInfo.validations, it)
                onSelectedChanged(it, enabled)
            }
            groupInfo.buttonType?.let { setButtonType(it) }
            groupInfo.chooseType?.let { setChooseType(it) }
            groupInfo.options?.let { setAllButtons(it) }
            renderButtons()
        }
    }
}
