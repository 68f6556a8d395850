/*
 * Combines a main and an additional amount input with one shared hint message below them, passing
 * most calls on to the main input only. Call setup once after construction to give both inputs the
 * same preparation; until then neither input has a filter or a "0" hint. The additional input can
 * be hidden, given a warning background and watched for text changes on its own, while the shared
 * message is colored and shown or hidden by setMessageWithColor.
 */
package view.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.color
import extensions.gone
import extensions.visible
import interfaces.KeyboardKeyEventListener
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewDoubleFilledInputBinding

class DoubleFilledEditText : ConstraintLayout {

    /**
     * Inflated and attached to this layout during construction, so both inner inputs exist before
     * any constructor body or setter runs.
     */
    private val binding: ViewDoubleFilledInputBinding =
        ViewDoubleFilledInputBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun setup(inputFilter: InputFilter) {
        // Only the bottom padding is replaced with the 8dp dimension; the other three sides keep
        // their current values.
        val padding = resources.getDimension(R.dimen.padding_8dp).toInt()
        setPadding(paddingLeft, paddingTop, paddingRight, padding)
        // Both inputs get the same steps, so a filter that rejects a character rejects it in
        // either field.
        arrayOf(
            binding.amountMain,
            binding.amountSecond
        ).forEach { it.apply {
            it.disableSystemKeyboard()
            it.changeInputPositionToCenter()
            it.setFilter(inputFilter)
            it.setHint("0")
        }}
    }

    fun setMainInputHint(hint: String?) {
        binding.amountMain.setHint(hint)
    }

    fun setMainInputText(text: String) {
        binding.amountMain.setText(text)
    }

    fun setAdditionalInputText(text: String) {
        binding.amountSecond.setText(text)
    }

    fun getAmountInputEditText(): EditTextWithSelectionLimit = binding.amountMain.inputField

    fun getAdditionalInputEditText(): EditTextWithSelectionLimit = binding.amountSecond.inputField

    fun getMainInputText() = binding.amountMain.getInputText()

    fun getAdditionalInputText() = binding.amountSecond.getInputText()

    /**
     * GONE takes the additional input out of the layout, so the remaining views may shift, unlike
     * INVISIBLE.
     */
    fun setAdditionalInputVisibility(isVisible: Boolean) {
        binding.amountSecond. visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Returns false for INVISIBLE as well as GONE, because only VISIBLE counts.
     */
    fun isAdditionalInputVisible(): Boolean {
        return binding.amountSecond.visibility == VISIBLE
    }

    fun disableMainInputEdition() {
        binding.amountMain.disableEdition()
    }

    /**
     * Affects only the main input; the additional input keeps its own enabled state.
     */
    fun setIsEnabled(isEnabled: Boolean) {
        binding.amountMain.setIsInputEnabled(isEnabled)
    }

    fun setMainInputIcon(drawable: Drawable) {
        binding.amountMain.setInputTailedIcon(drawable)
    }

    fun setMainInputIcon(drawableFirst: Int) {
        binding.amountMain.setInputTailedIcon(drawableFirst)
    }

    fun requestMainInputFocus() {
        binding.amountMain.requestInputFocus()
    }

    fun requestAdditionalInputFocus() {
        binding.amountSecond.requestInputFocus()
    }

    /**
     * Goes to the main input's own message view, not to the shared tvHintMessage that
     * setInputMessage uses.
     */
    fun setMainInputMessage(message: String) {
        binding.amountMain.setMessage(message)
    }

    fun setMainInputWarningMessage(message: String) {
        binding.amountMain.setWarningMessage(message)
    }

    fun clearError() {
        binding.amountMain.clearError()
    }

    fun setMainInputKeyboardKeyEventListener(keyboard: KeyboardKeyEventListener) {
        binding.amountMain.setKeyboardKeyEventListener(keyboard)
    }

    fun setMainInputTextChangeListener(onTextChanged: ((CharSequence?, Int?, Int?, Int?) -> Unit)? = null) {
        binding.amountMain.setTextChangeListener(onTextChanged)
    }

    fun setAdditionalInputTextChangeListener(onTextChanged: ((CharSequence?, Int?, Int?, Int?) -> Unit)? = null) {
        binding.amountSecond.setTextChangeListener(onTextChanged)
    }

    /**
     * Both arguments are resource ids: the first goes to the main input, the second to the
     * additional one.
     */
    fun setInputIcons(drawableFirst: Int, drawableSecond: Int) {
        binding.amountMain.setInputTailedIcon(drawableFirst)
        binding.amountSecond.setInputTailedIcon(drawableSecond)
    }

    fun setInputMessage(message: String) {
        setMessageWithColor(message)
    }

    /**
     * Restores only the background; any warning text in tvHintMessage stays until setInputMessage
     * is called with a blank string.
     */
    fun setDefaultAdditionalInputState() {
        binding.amountSecond.setInputBackgroundColor(R.color.filled_inp_background)
    }

    /**
     * The background change and the red shared message go together, so both point at the
     * additional input's warning.
     */
    fun setAdditionalInputWarningMessage(text: String) {
        binding.amountSecond.setInputBackgroundColor(R.color.filled_inp_warning_bgr)
        setMessageWithColor(text, R.color.error_text)
    }

    /**
     * A null or blank text hides the message with gone(), so "  " takes up no space, while "5"
     * shows in the default gray unless another color id is passed.
     */
    private fun setMessageWithColor(text: String?, textColorId: Int = R.color.black_5_gray_3) {
        binding.tvHintMessage.apply {
            this.text = text
            this.setTextColor(this.context.color(textColorId))
            if (text.isNullOrBlank()) gone()
            else visible()
        }
    }

}
