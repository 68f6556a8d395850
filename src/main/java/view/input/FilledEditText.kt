/*
 * Builds a filled text input around EditTextWithSelectionLimit, reading hint, enabled state, caps,
 * message, action text, input type, max length and alignment from XML attributes during
 * construction. The shared input behavior comes from BaseInputView; this type supplies its field,
 * message and action views from the binding and adds cursor control, end icon setup and background
 * coloring. A message color change also recolors the input container, so the message and the field
 * change together.
 */
package view.input

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.material.textfield.TextInputLayout
import extensions.color
import interfaces.KeyboardKeyEventListener
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewFilledInputBinding

open class FilledEditText : BaseInputView<EditTextWithSelectionLimit> {

    internal val binding: ViewFilledInputBinding =
        ViewFilledInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy, so the binding is only read the first time these views are used, not while the base
     * constructor runs.
     */
    override val inputField: EditTextWithSelectionLimit by lazy { binding.etInput }

    override val tvMessage: TextView by lazy { binding.tvMessage }

    override val tvAction: TextView by lazy { binding.tvAction }

    /**
     * Without attrs, initView still reads the styled attributes with a null set, so the padding
     * and the defaults below are applied.
     */
    constructor(context: Context) : super(context) { initView() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initView(attrs) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initView(attrs) }

    private fun initView(attrs: AttributeSet? = null) {
        context?.obtainStyledAttributes(attrs, R.styleable.BaseInputView)?.let {
            val padding = it.resources.getDimension(R.dimen.padding_8dp).toInt()
            setPadding(paddingLeft, paddingTop, paddingRight, padding)

            it.getString(R.styleable.BaseInputView_android_hint)?.run { setHint(this) }

            // Only an explicit android:enabled="false" disables editing; when the attribute is
            // missing it defaults to true.
            if (!it.getBoolean(R.styleable.BaseInputView_android_enabled, true)) {
                disableEdition()
            }
            val allCaps = it.getBoolean(R.styleable.BaseInputView_android_textAllCaps, false)
            inputField.setAllCaps(allCaps)

            it.getString(R.styleable.BaseInputView_message)?.run { setMessage(this) }

            it.getString(R.styleable.BaseInputView_clickable_text)?.run { setAction(this) }

            setInputType(it.getInteger(R.styleable.BaseInputView_android_inputType, InputType.TYPE_CLASS_TEXT))

            // A missing or zero maxLength sets no length limit; only a positive value is applied.
            val maxLength = it.getInteger(R.styleable.BaseInputView_android_maxLength, 0)
            if (maxLength > 0) setMaxLength(maxLength)

            // A default of 0 is View.TEXT_ALIGNMENT_INHERIT, so the field follows its parent
            // unless the XML says otherwise.
            val textAlignment = it.getInteger(R.styleable.BaseInputView_android_textAlignment, 0)
            inputField.setTextAlignment(textAlignment)

            // Every read from the typed array must come before this call, since the array cannot
            // be used after it is recycled.
            it.recycle()

            binding.etInput.requestFocus()
        }
    }

    override fun setText(text: String) {
        binding.etInput.setText(text)
        // Puts the cursor at the end of the new text: for "abc" it lands at 3.
        setSelection(text.length)
    }

    fun appendString(text: String) {
        binding.etInput.append(text)
    }

    /**
     * After this, a single cursor placed before the limit is moved to the limit, or to the text's
     * end if the text is shorter: with limit 2, a tap at 0 in "abcd" ends at 2, and in "a" it ends
     * at 1.
     */
    fun setSelectionLimit(limit: Int) {
        binding.etInput.selectionLimit = limit
    }

    fun setSelection(size: Int) {
        // Positions past the end are ignored instead of passed to EditText.setSelection, which
        // throws for them.
        if (size <= binding.etInput.length()) binding.etInput.setSelection(size)
    }

    fun matchInputWidthToParentWidth() {
        // New FrameLayout params replace any earlier ones, so margins or gravity set before are
        // lost.
        binding.etInput.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Updates right drawable for input field.
     */
    fun setRightDrawable(@DrawableRes drawableId: Int) {
        setRightDrawable(drawableId, TextInputLayout.END_ICON_CUSTOM)
    }

    /**
     * Customizes this component for typical needs of entering passwords,
     * such as input type and the drawable for toggling password visibility.
     */
    fun setupForPasswordInput() {
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        setRightDrawable(R.drawable.password_toggle_drawable, TextInputLayout.END_ICON_PASSWORD_TOGGLE)
    }

    private fun setRightDrawable(@DrawableRes drawableId: Int, iconMode: Int) {
        binding.rlInputContainer.apply {
            // The mode is set before the drawable so that the mode's own default icon cannot
            // replace the drawable given here.
            endIconMode = iconMode
            setEndIconDrawable(drawableId)
            // Gives 2dp top and bottom padding and no right padding, keeping the left, so the end
            // icon fits in the field.
            setPadding(paddingLeft, resources.getDimension(R.dimen.padding_2dp).toInt(), 0, resources.getDimension(R.dimen.padding_2dp).toInt())
        }
    }

    fun setKeyboardKeyEventListener(keyboard: KeyboardKeyEventListener) {
        // Hands the edit text to the keyboard object, which attaches its own key handling to it.
        keyboard.setKeyEventListener(binding.etInput)
    }

    fun setInputBackgroundColor(@ColorRes bgrColorId: Int) {
        // Takes a color resource id, not a color value, and resolves it through the context.
        binding.llInputContainer.background = ColorDrawable(context.color(bgrColorId))
    }

    override fun setMessageWithColor(text: String?, @ColorRes textColorId: Int, @ColorRes bgrColorId: Int) {
        super.setMessageWithColor(text, textColorId, bgrColorId)
        // Uses the same background color id for the input container, so the field's color matches
        // the message state.
        setInputBackgroundColor(bgrColorId)
    }

}
