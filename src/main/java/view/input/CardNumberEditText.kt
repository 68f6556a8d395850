/*
 * A ConstraintLayout that inflates a binding holding an editable field between two fixed text
 * views, tvStart and tvEnd, plus a message line and an optional action button. Styled attributes
 * are read once at construction and set the colors, backgrounds, message, error, input type, text
 * appearance and maximum length. Showing an error swaps both the container background and the
 * message color, and clearFieldError restores the normal message from the stored messageText. The
 * field text is saved in a Bundle next to the superclass state and restored from it, and
 * getFullInputText joins the three text parts.
 */
package view.input

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fendatro.chili2.view.input.SelectionEditText
import com.fendatro.chili2.view.input.text_watchers.SimpleTextWatcher

import extensions.getString
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible

import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.CardNumberEditTextBinding

open class CardNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.inputViewDefaultStyle,
    defStyle: Int = R.style.Chili_InputViewStyle_Simple
) : ConstraintLayout(context, attrs, defStyleAttr, defStyle) {


    /**
     * Every watcher added through addTextWatcher is also kept here, so subclasses can reach them;
     * watchers added by doAfterTextChanged are not recorded.
     */
    protected val textWatchers: MutableList<TextWatcher> by lazy { mutableListOf<TextWatcher>() }
    private val vb = CardNumberEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The -1 values mark fields not yet set; obtainAttributes overwrites them during construction.
     */
    protected var hintTextColor: Int = -1
    protected var fieldBackground: Int = -1
    protected var fieldErrorBackground: Int = -1

    protected var messageTextColor: Int = -1
    protected var errorMessageTextColor: Int = -1

    protected var messageText: String? = null

    protected var isErrorShown = false

    /**
     * When true, setMessage hides the message unless the input field has focus.
     */
    protected var isLabelBehaviorEnabled = false

    protected var inputViewTextAppearanceRes: Int = -1

    init {
        obtainAttributes(attrs, defStyleAttr, defStyle)
    }

    private fun obtainAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyle: Int) {
        // The order matters here. The error background is applied before the normal one, so the
        // container ends up with the normal background. Colors are read before setMessage and
        // setupFieldAsError, so those calls use them. An errorMessage attribute is applied after
        // message, so its text and color replace the plain message.
        context?.obtainStyledAttributes(attrs, R.styleable.BaseInputView, defStyleAttr, defStyle)
            ?.apply {
                setupErrorFieldBackground(
                    getResourceId(
                        R.styleable.BaseInputView_errorFieldBackground,
                        ContextCompat.getColor(context, R.color.red_3)
                    )
                )

                errorMessageTextColor = getColor(
                    R.styleable.BaseInputView_errorMessageTextColor,
                    ContextCompat.getColor(context, R.color.red_1)
                )

                messageTextColor = getColor(
                    R.styleable.BaseInputView_messageTextColor,
                    ContextCompat.getColor(context, R.color.black_5)
                )

                setupFieldBackground(
                    getResourceId(
                        R.styleable.BaseInputView_fieldBackground,
                        ContextCompat.getColor(context, R.color.gray_5)
                    )
                )

                getString(R.styleable.BaseInputView_message)?.let(::setMessage)
                getString(R.styleable.BaseInputView_errorMessage)?.let(::setupFieldAsError)

                getString(R.styleable.BaseInputView_actionButtonText)?.let(this@CardNumberEditText::setAction)

                // If no inputType attribute is given, the field accepts numbers.
                setInputType(getInteger(R.styleable.BaseInputView_android_inputType, InputType.TYPE_CLASS_NUMBER))

                // A value of -1 means no textAppearance attribute was set, so the field keeps its
                // current appearance.
                getResourceId(R.styleable.BaseInputView_android_textAppearance, -1)
                    .takeUnless { it == -1 }
                    ?.let(::setupInputTextAppearance)

                getColorStateList(R.styleable.BaseInputView_android_editTextColor)?.let(::setEditTextColor)

                // A LengthFilter is added only when android:maxLength is present.
                getInteger(R.styleable.BaseInputView_android_maxLength, -1)
                    .takeUnless { it == -1 }
                    ?.let(::setMaxLength)

                // The TypedArray is recycled after the last read and must not be used afterwards.
                recycle()
            }
    }

    /**
     * The same colors go to the field and both fixed texts, so the joined number looks like a
     * single string.
     */
    fun setEditTextColor(colorStateList: ColorStateList) {
        inputField.setTextColor(colorStateList)
        vb.tvStart.setTextColor(colorStateList)
        vb.tvEnd.setTextColor(colorStateList)
    }

    fun setInputType(type: Int) {
        inputField.inputType = type
    }

    fun setMessage(@StringRes messageId: Int) {
        setMessage(resources.getString(messageId))
    }

    /**
     * The message is stored even when it is blank, so clearFieldError can restore exactly this
     * value later.
     */
    fun setMessage(message: String?) {
        this.messageText = message
        if (message.isNullOrBlank()) {
            vb.tvMessage.gone()
        } else {
            vb.tvMessage.apply {
                text = messageText
                setTextColor(messageTextColor)
                visible()

                if (isLabelBehaviorEnabled && !inputField.hasFocus()) {
                    gone()
                }
            }
        }
    }


    private fun setupErrorFieldBackground(background: Int) {
        fieldErrorBackground = background
        vb.llInputContainer.setBackgroundResource(background)
    }

    private fun setupFieldBackground(background: Int) {
        fieldBackground = background
        vb.llInputContainer.setBackgroundResource(background)
    }

    fun setupFieldAsError(@StringRes errorTextResId: Int) {
        setupFieldAsError(resources.getString(errorTextResId))
    }

    /**
     * The error text is not saved to messageText, so the plain message survives and comes back
     * after clearFieldError.
     */
    fun setupFieldAsError(errorText: String) {
        vb.tvMessage.apply {
            text = errorText
            setTextColor(errorMessageTextColor)
            isErrorShown = true
        }.visible()
        vb.llInputContainer.setBackgroundResource(fieldErrorBackground)
    }

    /**
     * The guard makes repeated calls cheap. Without an error shown, the background and message are
     * left as they are.
     */
    fun clearFieldError() {
        if (!isErrorShown) return
        vb.llInputContainer.setBackgroundResource(fieldBackground)
        setMessage(messageText)
        this.isErrorShown = false
    }

    /**
     * The default no-op action lets a title from XML attributes show the button without a click
     * handler.
     */
    fun setAction(title: String, action: () -> Unit = {}) {
        vb.flActionBg.visible()
        vb.tvAction.apply {
            text = title
            setOnSingleClickListener(action)
            visible()
        }
    }

    fun setupInputTextAppearance(@StyleRes textAppearance: Int) {
        this.inputViewTextAppearanceRes = textAppearance
        // setTextAppearance(int) exists only from API 23 (M). Older devices use the overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            inputField.setTextAppearance(textAppearance)
            vb.tvStart.setTextAppearance(textAppearance)
            vb.tvEnd.setTextAppearance(textAppearance)
        } else {
            inputField.setTextAppearance(context, textAppearance)
            vb.tvStart.setTextAppearance(context, textAppearance)
            vb.tvEnd.setTextAppearance(context, textAppearance)
        }
    }

    /**
     * The watcher is attached to the field and also recorded in textWatchers.
     */
    fun addTextWatcher(textWatcher: TextWatcher) {
        vb.inputField.addTextChangedListener(textWatcher)
        textWatchers.add(textWatcher)
    }

    fun setMaxLength(length: Int) {
        addFilter(InputFilter.LengthFilter(length))
    }

    /**
     * filters += builds a new array with the old filters plus this one, so any earlier limits stay
     * in force.
     */
    fun addFilter(inputFilter: InputFilter) {
        with(inputField) {
            filters += inputFilter
        }
    }

    val inputField: SelectionEditText
        get() = vb.inputField

    fun disableSystemKeyboard() {
        vb.inputField.showSoftInputOnFocus = false
    }

    /**
     * State that is not a Bundle leaves the text unchanged and passes null to the superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        val superState = bundle?.let {
            vb.inputField.setText(it.getString(EditText::class.java.canonicalName))
            it.getParcelable<Parcelable>(SUPER_STATE_KEY)
        }
        super.onRestoreInstanceState(superState)
    }

    /**
     * The field text is stored under the EditText class name, and onRestoreInstanceState reads it
     * back with the same key.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val bundle = Bundle()
        val editTextKey = EditText::class.java.canonicalName
        bundle.run {
            putString(editTextKey, inputField.getString())
            putParcelable(SUPER_STATE_KEY, superState)
        }
        return bundle
    }

    fun setInputText(input: String) {
        vb.inputField.setText(input)
    }
    fun setStartText(start: String) {
        vb.tvStart.text = start
    }
    fun setEndText(end: String) {
        vb.tvEnd.text = end
    }

    /**
     * A '*' placeholder still in the text counts as unfilled. Null text also returns true.
     */
    fun isInputNotFilled() = inputField.text?.contains('*') ?: true

    /**
     * The parts are joined in order start, field, end. For example, "1234", "5678" and "9012" give
     * "123456789012". Null parts count as empty.
     */
    fun getFullInputText(): String {
        val startText = vb.tvStart.text?.toString().orEmpty()
        val endText = vb.tvEnd.text?.toString().orEmpty()
        val cardNumber = vb.inputField.text?.toString().orEmpty()
        return startText + cardNumber + endText
    }

    /**
     * This watcher is added straight to the field and is not stored in textWatchers.
     */
    fun doAfterTextChanged(action: (Editable) -> Unit) {
        vb.inputField.addTextChangedListener(SimpleTextWatcher(afterTextChanged = action))
    }

    companion object {
        /**
         * This is the Bundle key for the superclass state, shared by save and restore.
         */
        private val SUPER_STATE_KEY = "superState"
    }
}
