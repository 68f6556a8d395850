/*
 * Builds a masked text input for a flow form field. A text listener trims the input, validates it
 * and reports the value together with a combined validity flag. The view is then filled with its
 * initial text, message and hint texts, mask, input type, error state and enabled state. The order
 * of these steps decides which text ends up shown as message and which as hint.
 */
package o.credits.new_ui.input_form.item_creators

import android.content.Context
import android.text.InputType
import android.widget.LinearLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.view.input.MaskedInputView
import o.credits.model.process_flow.FlowInputField
import o.credits.model.process_flow.InputFieldInputType

object InputFieldCreator : ValidatableItem() {

    fun create(
        context: Context,
        fieldInfo: FlowInputField,
        onFiledChanged: (List<String>, Boolean) -> Unit,
    ): MaskedInputView {
        return MaskedInputView(context).apply {
            this.tag = fieldInfo.fieldId
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                this.resources.getDimensionPixelSize(R.dimen.padding_4dp),
                0,
                this.resources.getDimensionPixelSize(R.dimen.padding_4dp)
            )
            this.layoutParams = layoutParams
            setSimpleTextChangedListener {
                // The trimmed text is wrapped in a one-element list so it fits the List<String>
                // shape used by validateItem and the callback. For example, "  abc " is reported
                // as ["abc"].
                val value = getInputText().trim().toString().let {
                    listOf(it)
                }
                val isValid = validateItem(fieldInfo.validations, value)
                val isInputMaskFilled = isInputMaskFilled
                // The field counts as valid only when all validations pass and the input mask is
                // completely filled.
                val isFieldValid = isValid && isInputMaskFilled
                // Any error shown earlier, including one from errorMessage, is cleared on each
                // text change.
                clearFieldError()
                onFiledChanged(value, isFieldValid)
            }
            setText(fieldInfo.value ?: "")
            fieldInfo.hint?.let {
                setMessage(it)
            }
            // The final message is the label if there is one, otherwise the hint. The final hint
            // is the placeholder if there is one, otherwise the label, because the placeholder is
            // applied after the label.
            fieldInfo.label?.let {
                setHint(it)
                setMessage(it)
                setupMessageAsLabelBehavior(true)
            }
            fieldInfo.placeholder?.let {
                setHint(it)
            }

            fieldInfo.mask?.let { setupNewMask(it) }
            // Only the first character of each mask symbol string is used. Each string must be
            // non-empty, because first() throws on an empty one.
            fieldInfo.maskSymbols?.map { it.first() }?.let {
                setupNewMaskSymbols(it)
            }
            // Every input type other than NUMBER gets plain text input.
            if (fieldInfo.inputType == InputFieldInputType.NUMBER) {
                setInputType(InputType.TYPE_CLASS_NUMBER)
            } else {
                setInputType(InputType.TYPE_CLASS_TEXT)
            }
            fieldInfo.errorMessage?.let {
                setupFieldAsError(it)
            }
            changeInputPositionToCenter()
            // Only an explicit true disables input. In every other case the clear-text button is
            // set up instead.
            if (fieldInfo.disabled == true) {
                setIsInputEnabled(false)
            } else {
                setupClearTextButton()
            }
        }
    }
}
