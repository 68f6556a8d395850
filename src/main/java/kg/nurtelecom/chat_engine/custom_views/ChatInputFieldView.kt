/*
 * A chat text field whose hint, input type, preset text and validation rules come from an
 * InputField. The view tags itself with the field's id. Send reports the raw text, and
 * isInputValid checks it against the stored rules. setIsLoading swaps the send icon for a progress
 * bar and locks editing.
 */
package kg.nurtelecom.chat_engine.custom_views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators.ValidatableItem
import kg.nurtelecom.chat_engine.databinding.ChatEngineViewChatInputFieldBinding
import kg.nurtelecom.chat_engine.model.InputField
import o.credits.model.process_flow.InputFieldInputType
import o.credits.new_ui.input_form.input_forms_model.Validation

/**
 * The chat's own text input: a server-sent field (hint, type, rules) with a send button.
 */
class ChatInputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated straight into this LinearLayout, which is the parent of the layout's views.
     */
    private val vb = ChatEngineViewChatInputFieldBinding.inflate(LayoutInflater.from(context), this, true)
    private var validations: List<Validation>? = null

    init {
        // The progress bar starts hidden so only the send icon shows.
        vb.pbProgress.isVisible = false
    }

    fun setupField(field: InputField) {
        // The tag is the current field's id. BaseChatFragment.setupInputField clears it when the
        // input is hidden.
        tag = field.fieldId
        validations = field.validations
        // First non-null wins: placeholder, then label, then hint.
        vb.etInput.hint = field.placeholder ?: field.label ?: field.hint
        // NUMBER gives a digits keyboard and TEXT_ALL_CAPS capitalises typed letters. Every other
        // type is plain text.
        vb.etInput.inputType = when (field.inputType) {
            InputFieldInputType.NUMBER -> InputType.TYPE_CLASS_NUMBER
            InputFieldInputType.TEXT_ALL_CAPS -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            else -> InputType.TYPE_CLASS_TEXT
        }
        // Replaces any text left from the previous field. A null value clears the box.
        setText(field.value.orEmpty())
    }

    fun setOnSendClickListener(onSend: (text: String?) -> Unit) {
        // Passes the text as typed, without validating it. Callers that need the rules check
        // isInputValid.
        vb.ivSend.setOnClickListener { onSend(vb.etInput.text?.toString()) }
    }

    fun setText(text: String) {
        vb.etInput.setText(text)
    }

    fun isInputValid(): Boolean {
        // Validates the text as a one-element list. Empty text is checked as "".
        return ValidatableItem().validateItem(validations, listOf(vb.etInput.text?.toString().orEmpty()))
    }

    fun setIsLoading(isLoading: Boolean) {
        vb.pbProgress.isVisible = isLoading
        vb.ivSend.isVisible = !isLoading
        // The field is locked while loading so the text cannot change during a send.
        vb.etInput.isEnabled = !isLoading
    }
}
