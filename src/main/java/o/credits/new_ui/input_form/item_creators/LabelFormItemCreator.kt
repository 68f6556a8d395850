/*
 * Creates a bold heading-style TextView for a label form item, with 16dp horizontal padding, 14dp
 * vertical padding and the field id as tag.
 */
package o.credits.new_ui.input_form.item_creators

import android.content.Context
import android.widget.TextView
import o.credits.R
import o.credits.new_ui.input_form.input_forms_model.LabelFormItem

object LabelFormItemCreator : ValidatableItem() {

    fun create(context: Context, labelFormItem: LabelFormItem) : TextView {
        return TextView(context).apply {
            tag = labelFormItem.fieldId
            // The setTextAppearance overload that takes only a style id needs API level 23 or
            // higher.
            setTextAppearance(R.style.Chili_H7_Primary_Bold)
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.padding_16dp),
                context.resources.getDimensionPixelSize(R.dimen.padding_14dp),
                context.resources.getDimensionPixelSize(R.dimen.padding_16dp),
                context.resources.getDimensionPixelSize(R.dimen.padding_14dp)
            )
            text = labelFormItem.label
        }
    }
}
