/*
 * Keeps the code in a transparent, number-only edit field limited to otpLength characters, and
 * mirrors it into up to six cells. Each text change goes through onTextChanged, which redraws the
 * cells and calls the listener. Taps on the cells or their container focus the hidden field and
 * ask for the keyboard. The message and action texts have plain setters on their own text views.
 */
package com.fendatro.chili2.view.input.otp

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.widget.doAfterTextChanged
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewInputOtpBinding
import com.fendatro.chili2.extensions.setTextOrHide

/**
 * A one-time code input: the code is typed into a hidden field and shown a character a cell.
 * The listener hears every change, and the whole code once as many characters as the cells are
 * typed. Below the cells stand a message and an action text (such as "send again").
 */
class OtpInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.otpInputViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_OtpInputViewStyle,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = ChiliViewInputOtpBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * There are six cells at most; otpLength picks how many of them are used.
     */
    private val items = listOf(vb.otpItem1, vb.otpItem2, vb.otpItem3, vb.otpItem4, vb.otpItem5, vb.otpItem6)
    private var otpLength = items.size
    private var listener: OnOtpCompleteListener? = null

    val inputText: String
        get() = vb.etInput.text?.toString().orEmpty()

    var actionText: String?
        get() = vb.tvAction.text?.toString()
        @JvmName("assignActionText") set(value) = setActionText(value)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.OtpInputView, defStyleAttr, defStyleRes).run {
            // Kept between 1 and the number of cells: 8 becomes 6 and 0 becomes 1.
            otpLength = getInt(R.styleable.OtpInputView_otpLength, items.size).coerceIn(1, items.size)
            setMessageText(getString(R.styleable.OtpInputView_message))
            getColorStateList(R.styleable.OtpInputView_messageTextColor)?.let { vb.tvMessage.setTextColor(it) }
            getResourceId(R.styleable.OtpInputView_messageTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvMessage.setTextAppearance(it) }
            setActionText(getString(R.styleable.OtpInputView_actionText))
            getResourceId(R.styleable.OtpInputView_actionTextTextAppearance, -1).takeIf { it != -1 }
                ?.let { setActionTextAppearance(it) }
            recycle()
        }
        // Cells past otpLength are hidden for the life of the view.
        items.drop(otpLength).forEach { it.visibility = View.GONE }
        // Fully transparent but still focusable, so typing reaches it while only the cells show
        // the code.
        vb.etInput.alpha = 0f
        vb.etInput.inputType = InputType.TYPE_CLASS_NUMBER
        // Replaces any filters, so the code never grows past otpLength.
        vb.etInput.filters = arrayOf(InputFilter.LengthFilter(otpLength))
        vb.etInput.doAfterTextChanged { onTextChanged(it?.toString().orEmpty()) }
        vb.itemContainer.setOnClickListener { requestFocusAndShowKeyboard() }
        items.forEach { it.setOnClickListener { requestFocusAndShowKeyboard() } }
        // Draws the empty state: the first cell is active and the rest are inactive.
        showCode("")
    }

    private fun onTextChanged(text: String) {
        showCode(text)
        listener?.onInput(text)
        // Fires each time the text reaches full length, so deleting a digit and typing it again
        // calls it a second time.
        if (text.length == otpLength) listener?.onOtpInputComplete(text)
    }

    private fun showCode(code: String) {
        items.take(otpLength).forEachIndexed { index, item ->
            item.text = code.getOrNull(index)?.toString()
            // The cell at index code.length, which is the next one to fill, is active. With 4
            // cells and code "12", the third cell is active. A full code leaves no cell active.
            item.setupState(if (index == code.length) OtpItemState.ACTIVE else OtpItemState.INACTIVE)
        }
    }

    fun setText(text: String?) {
        // Longer text is cut to otpLength before it reaches the field, and the change runs through
        // onTextChanged just like typing.
        vb.etInput.setText(text?.take(otpLength))
        // The cursor moves to the end so that further typing appends.
        vb.etInput.setSelection(vb.etInput.length())
    }

    fun setupState(state: OtpItemState) {
        // Sets every used cell to one state. The next text change redraws the cells through
        // showCode.
        items.take(otpLength).forEach { it.setupState(state) }
    }

    fun setOnOtpCompleteListener(listener: OnOtpCompleteListener) {
        this.listener = listener
    }

    fun setMessageText(text: String?) {
        vb.tvMessage.setTextOrHide(text)
    }

    fun setMessageTextColor(@ColorInt color: Int) {
        vb.tvMessage.setTextColor(color)
    }

    fun setActionText(text: String?) {
        vb.tvAction.setTextOrHide(text)
    }

    fun setActionTextEnabled(isEnabled: Boolean) {
        vb.tvAction.isEnabled = isEnabled
    }

    fun setActionTextAppearance(@StyleRes resId: Int) {
        vb.tvAction.setTextAppearance(resId)
    }

    fun setOnActionClickListener(onClick: () -> Unit) {
        // The click runs onClick only while the action is enabled.
        vb.tvAction.setOnClickListener { if (vb.tvAction.isEnabled) onClick() }
    }

    fun requestFocusAndShowKeyboard() {
        vb.etInput.requestFocus()
        // getSystemService by class may return null, hence the safe call.
        context.getSystemService(InputMethodManager::class.java)
            ?.showSoftInput(vb.etInput, InputMethodManager.SHOW_IMPLICIT)
    }
}
