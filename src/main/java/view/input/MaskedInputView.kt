/*
 * Wraps a MaskedEditText with a message line and an action text, and configures it for a MaskType
 * mask. XML attributes are read on construction, and the integer input_mask value is matched
 * against MaskType ordinals, the same way setMask works at runtime. The chosen mask is kept in
 * inputMaskType so setTextWithMaskPrefix can strip that mask's fixed prefix. Saved state stores
 * the field's raw text and keep-hint flag in a Bundle next to the parent state.
 */
package view.input

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import extensions.color
import kg.o.nurtelecom.ui_view.R

class MaskedInputView : BaseInputView<MaskedEditText> {

    /**
     * Null until a mask is applied, and getMaskPrefix then returns an empty prefix.
     */
    private var inputMaskType: MaskType? = null

    /**
     * Resolved on first access, which has to come after initView inflates the layout that holds
     * et_input.
     */
    override val inputField: MaskedEditText by lazy {
        findViewById<MaskedEditText>(R.id.et_input)
    }

    override val tvMessage: TextView by lazy {
        findViewById<TextView>(R.id.tv_message)
    }

    override val tvAction: TextView by lazy {
        findViewById<TextView>(R.id.tv_action)
    }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    /**
     * Inflates into this view first so the lazy children can be found. The bottom padding is
     * always replaced by padding_8dp while the other sides are kept, and recycle comes only after
     * every attribute is read.
     */
    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_masked_input, this)
        context?.obtainStyledAttributes(attrs, R.styleable.BaseInputView)?.run {
            val paddingBottom = resources.getDimension(R.dimen.padding_8dp).toInt()
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

            // A missing input_mask reads as 0, which equals PHONE.ordinal, so such views get the
            // phone mask; any value other than 0 or 1 leaves the field unmasked.
            setupMask(getInt(R.styleable.BaseInputView_input_mask, 0))
            getString(R.styleable.BaseInputView_message)?.let { setMessage(it) }
            if (!getBoolean(R.styleable.BaseInputView_android_enabled, true)) {
                disableEdition()
            }
            getString(R.styleable.BaseInputView_clickable_text)?.let {
                setAction(it)
            }
            // 0 means the attribute is absent, so the field's current input type is left alone.
            getInteger(R.styleable.BaseInputView_android_inputType, 0).takeIf { it != 0 }?.let { inputType ->
                setInputType(inputType)
            }
            inputField.textAlignment = getInteger(R.styleable.BaseInputView_android_textAlignment, 0)

            recycle()
        }
    }

    fun setMask(maskType: MaskType) {
        setupMask(maskType.ordinal)
    }

    private fun setupMask(inputMaskInt: Int) {
        if (inputMaskInt == MaskType.PHONE.ordinal) {
            setupFieldForPhone()
        } else if (inputMaskInt == MaskType.ICCID.ordinal) {
            setupFieldForICCID()
        }
    }

    private fun setupFieldForPhone() {
        inputField.run {
            setMessage(R.string.hint_phone)
            setAllowedChars(NUMBER_CHARS)
            changeInputPositionToCenter()
            hint = PHONE_MASK_HINT
            setMask(PHONE_MASK)
            // Qualified so the call reaches this view's setInputType, not one on the run receiver.
            this@MaskedInputView.setInputType(InputType.TYPE_CLASS_PHONE)
            inputMaskType = MaskType.PHONE
        }
    }

    private fun setupFieldForICCID() {
        inputField.run {
            setAllowedChars(NUMBER_CHARS)
            hint = ICCID_MASK_HINT
            setMask(ICCID_MASK)
            this@MaskedInputView.setInputType(InputType.TYPE_CLASS_NUMBER)
            inputMaskType = MaskType.ICCID
        }
    }

    /**
     * Also fills the input field's background with the message background colour.
     */
    override fun setMessageWithColor(text: String, @ColorRes textColorId: Int, @ColorRes bgrColorId: Int) {
        super.setMessageWithColor(text, textColorId, bgrColorId)
        val bgrColor = context.color(bgrColorId)
        inputField.background = ColorDrawable(bgrColor)
    }

    /**
     * Only a Bundle is handled: the parent state is unwrapped from "superState", then the raw text
     * and keep-hint flag are put back.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? Bundle)?.run {
            super.onRestoreInstanceState(getParcelable("superState"))
            inputField.setText(getString(MASKED_EDIT_TEXT_STATE))
            inputField.setKeepHint(getBoolean(KEEP_HINT_STATE, false))
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putString(MASKED_EDIT_TEXT_STATE, inputField.rawText)
        bundle.putBoolean(KEEP_HINT_STATE, inputField.isKeepHint)
        bundle.putParcelable("superState", superState)
        return bundle
    }

    /**
     * Uses the X placeholder from both mask hints: input counts as complete once no X remains.
     */
    fun isInputMaskFilled() = !inputText.contains("X")

    /**
     * @param textWithMaskPrefix Text that contains mask prefix and value
     */
    fun setTextWithMaskPrefix(textWithMaskPrefix: String) {
        // With the phone mask, "+996555123456" loses "+996", and setText gets "555123456"; text
        // without the prefix passes through unchanged.
        val textWithoutPrefix = textWithMaskPrefix.removePrefix(getMaskPrefix())
        setText(textWithoutPrefix)
    }

    /**
     * Drops every # and trims, so "+996 ### ### ###" yields "+996" and the ICCID mask yields
     * "899960900".
     */
    private fun getMaskPrefix() : String {
        return when(inputMaskType) {
            MaskType.PHONE -> PHONE_MASK.replace("#", "").trim()
            MaskType.ICCID -> ICCID_MASK.replace("#", "").trim()
            else -> ""
        }
    }

    fun setSelection(size: Int) {
        // Positions past the current length are ignored instead of being passed to the EditText.
        if (size <= inputField.length()) {
            inputField.setSelection(size)
        }
    }

    companion object {
        const val NUMBER_CHARS = "0123456789"
        const val PHONE_MASK = "+996 ### ### ###"
        const val PHONE_MASK_HINT = "XXXXXXXXX"

        const val ICCID_MASK = "899960900#########"
        const val ICCID_MASK_HINT = "XXXXXXXXX"

        const val MASKED_EDIT_TEXT_STATE = "masked_state"
        const val KEEP_HINT_STATE = "keep_hint"
    }
}
