/*
 * Wraps one editable field that a subclass supplies, together with a message line and an action
 * text, and routes every method here to those three views. Text, hint, filters, enablement, icons,
 * focus and keyboard calls all act on inputField, while the message calls switch tvMessage between
 * GONE and VISIBLE. The abstract views are read on each call, so a subclass must have them
 * available before any method here runs.
 */
package view.input

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import extensions.color
import kg.o.nurtelecom.ui_view.R

/**
 * An input field with a message line under it and an action text beside it; subclasses supply
 * the views.
 */
abstract class BaseInputView<T : EditText> : FrameLayout, InputInterface {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    abstract val inputField: T

    abstract val tvMessage: TextView

    abstract val tvAction: TextView

    /**
     * Counts null or zero-length text as empty; a field holding only spaces is not empty.
     */
    override val isInputEmpty: Boolean
        get() = inputField.text.isNullOrEmpty()

    /**
     * On the JVM the property getter is already named isInputEmpty(), so this function gets
     * another name for Java callers to avoid the clash. Both return the same value.
     */
    @JvmName("checkInputEmpty")
    fun isInputEmpty(): Boolean = isInputEmpty

    override fun setText(text: String) {
        inputField.setText(text)
    }

    override fun setHint(text: String?) {
        inputField.hint = text
    }

    override fun getInputText(): String = inputField.text.toString()

    fun setInputType(type: Int) {
        inputField.inputType = type
    }

    fun setMaxLength(length: Int) {
        // Drops any earlier LengthFilter and appends the new one, so repeated calls replace the
        // limit instead of stacking several, and the other filters keep their order.
        inputField.filters = inputField.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
            InputFilter.LengthFilter(length)
    }

    /** Adds the filter to those the field has. */
    fun setFilter(filter: InputFilter) {
        // Duplicates are not checked: adding the same filter twice runs it twice. A LengthFilter
        // added here is also removed by a later setMaxLength.
        inputField.filters = inputField.filters + filter
    }

    fun setMessage(message: String?) {
        tvMessage.text = message
        // A null or empty message hides the line so it takes no space; any other text shows it.
        tvMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setMessage(@StringRes messageId: Int) = setMessage(context.getString(messageId))

    fun hideMessage() {
        tvMessage.visibility = View.GONE
    }

    /**
     * Goes through setMessage, so an empty text still hides the line, then tints the text with the
     * colour resolved from textColorId.
     */
    open fun setMessageWithColor(text: String?, @ColorRes textColorId: Int, @ColorRes bgrColorId: Int) {
        setMessage(text)
        tvMessage.setTextColor(context.color(textColorId))
    }

    fun setWarningMessage(message: String?) =
        setMessageWithColor(message, R.color.error_text, R.color.filled_inp_warning_bgr)

    fun clearError() {
        hideMessage()
        // Replaces the field's whole background with a flat colour drawable. Any shape or state
        // drawable set in layout is gone after this call.
        inputField.background = ColorDrawable(context.color(R.color.filled_inp_background))
    }

    /** Shows the action text, clickable when a listener is given. */
    fun setAction(text: String, onClick: (() -> Unit)? = null) {
        tvAction.text = text
        tvAction.visibility = View.VISIBLE
        // A null listener leaves an earlier click listener attached, so the text can still react
        // to a listener set by a previous call.
        onClick?.let { action -> tvAction.setOnClickListener { action() } }
    }

    fun disableEdition() = setIsInputEnabled(false)

    fun setIsInputEnabled(isEnabled: Boolean) {
        inputField.isEnabled = isEnabled
        // Focus is switched off along with the enabled state, so a disabled field cannot be
        // focused by touch or keys; passing true restores all three.
        inputField.isFocusable = isEnabled
        inputField.isFocusableInTouchMode = isEnabled
    }

    fun setInputTailedIcon(@DrawableRes drawableId: Int) =
        setInputTailedIcon(ContextCompat.getDrawable(context, drawableId))

    fun setInputTailedIcon(drawable: Drawable?) {
        // Puts the drawable at the right-hand end and clears the left, top and bottom drawables;
        // null removes the icon.
        inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun changeInputPositionToCenter() {
        inputField.gravity = Gravity.CENTER
    }

    fun showSystemKeyboard() {
        // Focus comes first because the input method shows the keyboard only for a focused view.
        // SHOW_IMPLICIT marks the request as not made by the user, so the system may ignore it.
        inputField.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT)
    }

    /** The field keeps its cursor but no longer opens the system keyboard. */
    fun disableSystemKeyboard() {
        inputField.showSoftInputOnFocus = false
    }

    fun requestInputFocus() {
        inputField.requestFocus()
        // Moves the cursor after the last character so typing continues the existing text.
        inputField.setSelection(inputField.length())
    }

    fun setTextChangeListener(onTextChanged: ((CharSequence?, Int?, Int?, Int?) -> Unit)?) {
        // Each call adds another watcher and keeps the earlier ones. Only onTextChanged is
        // forwarded, and a null callback still registers a watcher that does nothing.
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged?.invoke(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setTextChangeListener(watcher: TextWatcher) {
        inputField.addTextChangedListener(watcher)
    }

    fun setFocusChangeListener(onFocused: () -> Unit, onUnfocused: () -> Unit) {
        // Replaces any previous focus listener, since the field holds only one; each focus change
        // calls exactly one of the two callbacks.
        inputField.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocused() else onUnfocused() }
    }
}
