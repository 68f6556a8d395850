/*
 * Binds one InputField to an input view and exposes that view's state to the host screen. create
 * inflates the layout, marks the holder non-recyclable and sets listener, which must be set before
 * onBind because onBind calls it. onBind copies the hint, description, maximum length, input type
 * and value into the view, and reports each text change to the listener. The activity then calls
 * isValid, getText, isInputEmpty and the error-state setters on bound holders.
 */
package o.municipal.ui.adapter

import android.text.InputType
import android.view.ViewGroup
import core.extension.inflate
import o.municipal.R
import o.municipal.databinding.InputFiledViewBinding
import o.municipal.domain.model.InputField
import view.divider.vh.CoreViewHolder

class InputFieldVH(
    private val binding: InputFiledViewBinding
) : CoreViewHolder<InputField>(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            listener: AddMunicipalServicesAdapter.Listener
        ): InputFieldVH {
            val view = parent.inflate(R.layout.input_filed_view)
            val binding = InputFiledViewBinding.bind(view)
            return InputFieldVH(binding).apply {
                setIsRecyclable(false)
                this.listener = listener
            }
        }

        const val INPUT_TYPE_NUMBER = "integer"
    }


    lateinit var listener: AddMunicipalServicesAdapter.Listener

    lateinit var fieldConfig: InputField

    lateinit var value: String

    override fun onBind(item: InputField, isLast: Boolean) {
        value = item.value
        fieldConfig = item
        with(binding.etView) {
            hint = item.hint
            setupMessageAsLabelBehavior(true)
            setMessage(item.description)
            setText(value)
            item.max_length?.let { setMaxLength(it) }
            setInputType(getViewInputType(item.type))
            // An empty value only gets a mask. A pre-filled value is locked unless its row is the
            // last one, where the listener is called at once so the host collects the pre-filled
            // text.
            if (value.isEmpty()) {
                // Uses "*" as the mask when the field has none.
                setupNewMask(item.mask ?: "*")
            } else {
                if (!isLast) {
                    binding.etView.setIsInputEnabled(false)
                    binding.etView.isFocusable = false
                } else {
                    listener.onUserInteraction()
                }
                binding.etView.setText(value)
            }
            setTextChangeListener { _, _, _, _ ->
                listener.onUserInteraction()
            }
            doAfterTextChanged {
                listener.onUserInteraction()
            }
            setupClearTextButton()
        }
    }

    /**
     * Only the type string "integer" gives a numeric keyboard; null or any other type gives plain
     * text.
     */
    private fun getViewInputType(type: String?): Int = when(type) {
        INPUT_TYPE_NUMBER -> InputType.TYPE_CLASS_NUMBER
        else -> InputType.TYPE_CLASS_TEXT
    }

    fun setErrorState() {
        binding.etView.setupFieldAsError(R.string.invalid_message)
    }

    fun setNormalState() {
        binding.etView.clearFieldError()
    }

    /**
     * Valid when the text length reaches min_length and the text has no '_'; with min_length 4,
     * "1234" passes while "12_4" fails.
     */
    fun isValid(): Boolean {
        return binding.etView.inputText.length >= fieldConfig.min_length!!
                && !binding.etView.inputText.contains('_')
    }

    fun isInputEmpty(): Boolean {
        return binding.etView.isInputEmpty()
    }

    /**
     * Trimmed, so surrounding spaces are never stored in the entry map.
     */
    fun getText(): String =
        binding.etView.inputText.trim()
}
