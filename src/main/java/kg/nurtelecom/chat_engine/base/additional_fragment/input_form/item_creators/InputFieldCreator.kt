/*
 * Builds a masked text input for a form field, and adds an extension that ties its label to focus.
 * create sizes and tags the view, applies the label, placeholder, mask and input type, then
 * attaches a text listener that reports the text with its validation result. It sets the initial
 * value last.
 */
package kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.widget.LinearLayout

import com.fendatro.chili2.R
import com.fendatro.chili2.view.input.MaskedInputView

import kg.nurtelecom.chat_engine.model.InputField
import o.credits.model.process_flow.InputFieldInputType

internal object InputFieldCreator : ValidatableItem() {

    fun create(
        context: Context,
        fieldInfo: InputField,
        onFiledChanged: (value: List<String>, isValidated: Boolean) -> Unit,
    ): MaskedInputView {
        return MaskedInputView(context).apply {
            tag = fieldInfo.fieldId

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
            gravity = Gravity.START

            // When there is a label, it becomes the hint and the field's hint is shown as a
            // message on focus. The placeholder below calls setHint again, so when both are
            // present the placeholder is the hint set last.
            fieldInfo.label?.let { setupLabelBehavior(it, fieldInfo.hint) }
            fieldInfo.placeholder?.let { setHint(it) }

            fieldInfo.mask?.let {
                setupNewMask(it)
            }
            // Only the first character of each mask symbol string is used, and an empty string
            // there makes first() throw NoSuchElementException.
            fieldInfo.maskSymbols?.map { it.first() }?.let {
                setupNewMaskSymbols(it)
            }

            when (fieldInfo.inputType) {
                InputFieldInputType.TEXT_ALL_CAPS -> {
                    setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    clearAndSetFilters(arrayOf(InputFilter.AllCaps()))
                }

                InputFieldInputType.NUMBER -> {
                    setInputType(InputType.TYPE_CLASS_NUMBER)
                }

                else -> {
                    setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                }
            }
            setupClearTextButton()
            setSimpleTextChangedListener {
                // The value counts as valid only when every validation passes and
                // isInputMaskFilled is true. Text that meets the rules but leaves mask slots empty
                // still reports false.
                val validated = validateItem(
                    fieldInfo.validations,
                    listOf(this.inputText.orEmpty())
                ) && isInputMaskFilled
                onFiledChanged(listOf(inputText.orEmpty()), validated)
            }
            setText(fieldInfo.value.orEmpty())
        }
    }
}

fun MaskedInputView.setupLabelBehavior(label: String, message: String?) {
    setHint(label)

    // Shows the hint (or the label when there is no hint) while focused
    setFocusChangeListener(
        {
            setMessage(if (message.isNullOrBlank()) label else message)
        },
        {
            hideMessage()
        }
    )
}
