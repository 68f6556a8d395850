/*
 * Wraps a TextInputLayout, its edit text and a progress bar into one field that switches between
 * visual states. Styled attributes set three divider colors, a hint and a maximum length during
 * construction. Each state method tints the edit text background and shows or hides the progress
 * bar. Every state method except the error state also clears any error message. Most other methods
 * forward to inputLayout.editText and do nothing when it is null.
 */
package core.custom

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.BaseKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import core.extension.disableCopyPaste
import core.extension.moveCursorToEnd
import kg.o.nurtelecom.core.R

class StateInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var lengthFilter: InputFilter? = null

    /**
     * Each divider color stays black unless its attribute is present in XML.
     */
    private var dividerNormalColor: Int = Color.BLACK
    private var dividerActivatedColor: Int = Color.BLACK
    private var dividerSuccessColor: Int = Color.BLACK

    lateinit var editText: TextInputEditText
    private lateinit var inputLayout: TextInputLayout
    private lateinit var progressBar: ProgressBar

    /**
     * The views are looked up before initViews runs, because setHint and addInputFilter need
     * inputLayout already assigned. The edit text also takes focus as soon as the view is built.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.state_input_edit_text,
            this,
            true,
        ).also { root ->
            editText = root.findViewById<TextInputEditText>(R.id.tiet_view)
            inputLayout = root.findViewById(R.id.til_container)
            progressBar = root.findViewById(R.id.pb_progress)
            editText.requestFocus()
            initViews(attrs)
        }
    }

    private fun initViews(attrs: AttributeSet?) {
        with(context.obtainStyledAttributes(attrs, R.styleable.StateInputEditTextStyle, 0, 0)) {
            parseColors(this)
            recycle()
        }
    }

    private fun parseColors(typedArray: TypedArray) {

        if (typedArray.hasValue(R.styleable.StateInputEditTextStyle_normal_color)) {
            dividerNormalColor = typedArray.getColor(R.styleable.StateInputEditTextStyle_normal_color, R.color.black_1)
        }

        if (typedArray.hasValue(R.styleable.StateInputEditTextStyle_activatedColor)) {
            dividerActivatedColor = typedArray.getColor(R.styleable.StateInputEditTextStyle_activatedColor, R.color.black_1)
        }

        if (typedArray.hasValue(R.styleable.StateInputEditTextStyle_success_color)) {
            dividerSuccessColor = typedArray.getColor(R.styleable.StateInputEditTextStyle_success_color, R.color.black_1)
        }

        if (typedArray.hasValue(R.styleable.StateInputEditTextStyle_android_hint)) {
            setHint(typedArray.getString(R.styleable.StateInputEditTextStyle_android_hint))
        }

        // A LengthFilter is added only when android:maxLength is given, and it goes after any
        // filters the edit text already has.
        if (typedArray.hasValue(R.styleable.StateInputEditTextStyle_android_maxLength)) {
            lengthFilter =
                InputFilter.LengthFilter(
                    typedArray.getInt(R.styleable.StateInputEditTextStyle_android_maxLength, 9999),
                )
            addInputFilter(lengthFilter!!)
        }
    }

    /**
     * Copies the current filters and appends the new one, so earlier filters keep working: with
     * existing [A], adding B gives [A, B]. Adding the same filter twice keeps both copies.
     */
    fun addInputFilter(filter: InputFilter) {
        val newInputFilters: MutableList<InputFilter> =
            inputLayout.editText?.filters?.toMutableList() ?: mutableListOf()

        newInputFilters.add(filter)

        inputLayout.editText?.filters = newInputFilters.toTypedArray()
    }

    fun setHint(hint: String?) {
        inputLayout.run {
            // The hint is enabled first, so the text shows even if the layout had hints turned
            // off.
            isHintEnabled = true
            this.hint = hint
        }
    }

    fun setKeylistener(keyListener: BaseKeyListener) {
        inputLayout.editText?.keyListener = keyListener
    }

    /**
     * Focus listeners go to the inner edit text, not to this container, so focus events come from
     * the field itself.
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        inputLayout.editText?.onFocusChangeListener = l
    }

    fun getKeyListener(): KeyListener? {
        return inputLayout.editText?.keyListener
    }

    fun setSuccessState() {
        changeColor(dividerSuccessColor)
        goneProgress()
        clearError()
    }

    fun setLoadingState() {
        // Color value 0 is fully transparent, so the background tint disappears while the progress
        // bar is shown.
        changeColor(0)
        showProgress()
        clearError()
    }

    fun setNormalState() {
        changeColor(dividerNormalColor)
        goneProgress()
        clearError()
    }

    fun setActivatedState() {
        changeColor(dividerActivatedColor)
        goneProgress()
        clearError()
    }

    /**
     * An empty message falls back to the invalid_requisite string. The error stays until another
     * state method calls clearError.
     */
    fun setErrorState(msg: String) {
        inputLayout.run {
            error = msg.ifEmpty { this@StateInputEditText.context.getString(R.string.invalid_requisite) }
            isErrorEnabled = true
        }
        goneProgress()
    }

    private fun clearError() {
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }

    private fun goneProgress() {
        progressBar.visibility = View.GONE
    }

    private fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Expects a color value, not a resource id, as the annotation says. The same color is used for
     * every view state.
     */
    private fun changeColor(@ColorInt colorRes: Int) {
        with(editText) {
            this.setSupportBackgroundTintList(
                ColorStateList.valueOf(
                    colorRes,
                ),
            )
        }
    }

    fun setInputType(inputType: Int) {
        inputLayout.editText?.inputType = inputType
    }

    /**
     * The cursor is moved after the text is set, so typing continues at the end.
     */
    fun setText(text: String) {
        inputLayout.editText?.run {
            setText(text)
            moveCursorToEnd()
        }
    }

    /**
     * Only the inner edit text is enabled or disabled; this container's own enabled flag is not
     * changed. isEnabled reports true when there is no inner edit text.
     */
    override fun setEnabled(enabled: Boolean) {
        inputLayout.editText?.isEnabled = enabled
    }

    override fun isEnabled(): Boolean {
        return inputLayout.editText?.isEnabled ?: true
    }

    fun getText(): String {
        return inputLayout.editText?.text.toString()
    }

    fun isEmpty(): Boolean {
        return inputLayout.editText?.text.isNullOrEmpty()
    }

    /**
     * The position must lie within the current text, since EditText.setSelection throws otherwise.
     */
    fun setSelection(length: Int) {
        inputLayout.editText?.setSelection(length)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        inputLayout.editText?.addTextChangedListener(watcher)
    }

    fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?,
    ) {
        inputLayout.editText?.setCompoundDrawables(left, top, right, bottom)
    }

    fun setLetterSpacing(spacing: Float) {
        inputLayout.editText?.letterSpacing = spacing
    }

    fun setTextScaleX(scale: Float) {
        inputLayout.editText?.textScaleX = scale
    }

    fun disableCopyPaste() {
        inputLayout.editText?.disableCopyPaste()
    }

    /**
     * The !! throws if inputLayout has no edit text attached.
     */
    fun getEditText() = inputLayout.editText!!
}
