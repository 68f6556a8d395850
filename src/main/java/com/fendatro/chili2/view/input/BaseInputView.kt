/*
 * Wraps an inflated layout that holds the edit field, a message line, an action text and an end
 * icon, and forwards settings from attributes and setters to those views. The message and the
 * error share one text view. setMessage stores the text; setupFieldAsError overwrites what is
 * shown and swaps the field background; clearFieldError puts back the stored message, its original
 * colour and the plain background. The text listener setters add watchers to the edit field rather
 * than replace them, so each call stacks another watcher.
 */
package com.fendatro.chili2.view.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewInputBaseBinding
import com.fendatro.chili2.extensions.getColorFromAttr
import com.fendatro.chili2.extensions.setTextOrHide
import com.fendatro.chili2.view.input.text_watchers.SimpleTextWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * A labelled input field with a message below it (a hint or, in red, an error), an action text
 * and an end icon.
 */
open class BaseInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.inputViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_InputViewStyle,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout. Subclasses reach the same views through this binding.
     */
    protected val vb: ChiliViewInputBaseBinding =
        ChiliViewInputBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /** The message shown while the field holds no error. */
    private var message: CharSequence? = null
    private var isError = false
    /**
     * Captured from the layout before any error is shown, so clearFieldError can restore the
     * original colours.
     */
    private var defaultMessageColor = vb.tvMessage.textColors

    val inputText: String
        /**
         * A null text reads as an empty string.
         */
        @JvmName("inputTextValue") get() = vb.etInput.text?.toString().orEmpty()

    val inputField: SelectionEditText
        @JvmName("inputFieldValue") get() = vb.etInput

    /**
     * Int.MAX_VALUE until a length is set. It tracks only setMaxLength, not filters put in by
     * clearAndSetFilters.
     */
    private var maxLengthValue = Int.MAX_VALUE

    var maxLength: Int
        get() = maxLengthValue
        @JvmName("assignMaxLength") set(value) = setMaxLength(value)

    var hint: CharSequence?
        get() = vb.etInput.hint
        @JvmName("assignHint") set(value) = setHint(value)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BaseInputView, defStyleAttr, defStyleRes).run {
            setHint(getText(R.styleable.BaseInputView_android_hint))
            setMessage(getText(R.styleable.BaseInputView_message))
            // -1 marks an absent attribute, in which case the field keeps the input type from its
            // layout.
            getInt(R.styleable.BaseInputView_android_inputType, -1).takeIf { it != -1 }?.let { setInputType(it) }
            // Only a positive length installs a filter; 0 or a missing value leaves the text
            // unbounded.
            getInt(R.styleable.BaseInputView_android_maxLength, -1).takeIf { it > 0 }?.let { setMaxLength(it) }
            getText(R.styleable.BaseInputView_actionButtonText)?.let { setAction(it.toString()) }
            getDrawable(R.styleable.BaseInputView_endIconDrawable)?.let { setInputTailedIcon(it) }
            getResourceId(R.styleable.BaseInputView_fieldBackground, -1).takeIf { it != -1 }
                ?.let { vb.tilInputContainer.setBackgroundResource(it) }
            // Without the attribute, the layout's own gravity is kept.
            vb.etInput.gravity = getInt(R.styleable.BaseInputView_android_gravity, vb.etInput.gravity)
            // Fields are enabled unless the attribute says otherwise.
            setIsInputEnabled(getBoolean(R.styleable.BaseInputView_android_enabled, true))
            recycle()
        }
    }

    fun getInputText(): String = inputText

    fun getInputField(): SelectionEditText = vb.etInput

    fun isInputEmpty(): Boolean = inputText.isEmpty()

    open fun setText(text: CharSequence?) {
        vb.etInput.setText(text)
    }

    fun setText(@StringRes resId: Int) {
        setText(context.getText(resId))
    }

    fun setHint(hint: CharSequence?) {
        vb.etInput.hint = hint
    }

    fun setHint(@StringRes resId: Int) {
        setHint(context.getText(resId))
    }

    fun setInputType(inputType: Int) {
        vb.etInput.inputType = inputType
    }

    fun setDigitKeyListener(digits: String) {
        vb.etInput.keyListener = DigitsKeyListener.getInstance(digits)
    }

    fun setMaxLength(length: Int) {
        maxLengthValue = length
        // Any earlier LengthFilter is dropped and the other filters are kept, so the new limit
        // replaces the old one. For example, [AllCaps, LengthFilter(10)] with length 5 becomes
        // [AllCaps, LengthFilter(5)].
        vb.etInput.filters = vb.etInput.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
            InputFilter.LengthFilter(length)
    }

    fun addFilter(filter: InputFilter) {
        // This appends, so adding the same kind of filter twice applies it twice.
        vb.etInput.filters = vb.etInput.filters + filter
    }

    /** Lets through only the typed symbols that match [regex]. */
    fun addRegexFilter(regex: Regex) {
        // Each typed or pasted character is tested on its own. Returning null accepts the text as
        // it is; otherwise only the matching characters are inserted. With Regex("[0-9]"), typing
        // "a1b2" inserts "12".
        addFilter(InputFilter { source, start, end, _, _, _ ->
            val kept = source.subSequence(start, end).filter { regex.matches(it.toString()) }
            if (kept.length == end - start) null else kept
        })
    }

    fun clearAndSetFilters(filters: Array<InputFilter>) {
        // Replaces every filter, including the length filter.
        vb.etInput.filters = filters
    }

    /** Shows [message] below the field in the error colour and marks the field. */
    fun setupFieldAsError(message: CharSequence?) {
        // The stored message is left alone so clearFieldError can show it again.
        isError = true
        vb.tvMessage.setTextOrHide(message)
        vb.tvMessage.setTextColor(context.getColorFromAttr(R.attr.ChiliErrorTextColor))
        // This replaces whatever background fieldBackground gave the container.
        vb.tilInputContainer.setBackgroundResource(R.drawable.chili_bg_input_view_error_rounded)
    }

    fun setupFieldAsError(@StringRes resId: Int) {
        setupFieldAsError(context.getText(resId))
    }

    fun isFieldInError(): Boolean = isError

    /** Takes the error away and shows the message again. */
    fun clearFieldError() {
        // Returns early when there is no error, so the message and background are left untouched.
        if (!isError) return
        isError = false
        vb.tvMessage.setTextColor(defaultMessageColor)
        vb.tvMessage.setTextOrHide(message)
        // The plain rounded drawable comes back, not a background set through fieldBackground.
        vb.tilInputContainer.setBackgroundResource(R.drawable.chili_bg_input_view_rounded)
    }

    fun setMessage(message: CharSequence?) {
        this.message = message
        // While an error is shown, the new message is only stored; it appears once clearFieldError
        // runs.
        if (!isError) vb.tvMessage.setTextOrHide(message)
    }

    fun setMessage(@StringRes resId: Int) {
        setMessage(context.getText(resId))
    }

    /** The message serves as the field's label: shown under it, replaced by an error only while that lasts. */
    fun setupMessageAsLabelBehavior(isLabel: Boolean) {
        // Passing false leaves the message line as it is.
        if (isLabel && !isError) vb.tvMessage.setTextOrHide(message)
    }

    fun hideMessage() {
        // The stored message is cleared too, so a later clearFieldError has no message to bring
        // back.
        message = null
        vb.tvMessage.visibility = View.GONE
    }

    /** Calls the listeners on each change of the text. */
    fun setTextChangeListener(
        afterTextChanged: ((Editable) -> Unit)? = null,
        beforeTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
        onTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    ) {
        // Each call adds one more watcher, and the earlier ones stay.
        vb.etInput.addTextChangedListener(SimpleTextWatcher(afterTextChanged, beforeTextChanged, onTextChanged))
    }

    /** Calls [action] after each change of the text. */
    fun doAfterTextChanged(action: (Editable) -> Unit) {
        setTextChangeListener(afterTextChanged = action)
    }

    /** Hides the typed characters, as a password field does. */
    fun setupAsPasswordField() {
        // Replaces the whole input type, so earlier settings such as a number class are lost.
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }

    fun setSimpleTextChangedListener(onTextChanged: (String) -> Unit) {
        vb.etInput.addTextChangedListener(SimpleTextWatcher(afterTextChanged = { onTextChanged(it.toString()) }))
    }

    /** Calls [onTextChanged] once the text has not changed for [debouncingMillis]. */
    fun setTextChangeListenerWithDebounce(onTextChanged: () -> Unit, debouncingMillis: Long) {
        val changes = PublishSubject.create<String>()
        // Each text change is pushed into changes. debounce passes on only the last change once
        // debouncingMillis have passed with no new one, and the result is handled on the main
        // thread. With 300 ms and edits at 0, 100 and 250 ms, onTextChanged runs once, near 550
        // ms. Errors are swallowed by the empty handler.
        changes.debounce(debouncingMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onTextChanged() }, {})
        vb.etInput.addTextChangedListener(SimpleTextWatcher(afterTextChanged = { changes.onNext(it.toString()) }))
    }

    fun setFocusChangeListener(onFocus: () -> Unit, onDefocus: () -> Unit) {
        // Sets the field's single focus listener, replacing any earlier one.
        vb.etInput.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocus() else onDefocus() }
    }

    fun requestInputFocus() {
        vb.etInput.requestFocus()
    }

    fun setSelectionToEnd() {
        // A null text puts the cursor at 0.
        vb.etInput.setSelection(vb.etInput.text?.length ?: 0)
    }

    fun showSystemKeyboard() {
        // Turned back on first, because disableSystemKeyboard turns it off and focus alone would
        // then not bring up the keyboard.
        vb.etInput.showSoftInputOnFocus = true
        vb.etInput.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(vb.etInput, InputMethodManager.SHOW_IMPLICIT)
    }

    fun disableSystemKeyboard() {
        // After this, focus no longer opens the keyboard, and any keyboard open for this window is
        // hidden.
        vb.etInput.showSoftInputOnFocus = false
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(vb.etInput.windowToken, 0)
    }

    fun setIsInputEnabled(isEnabled: Boolean) {
        vb.etInput.isEnabled = isEnabled
        // The mask is visible only while the field is disabled.
        vb.clickableMask.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }

    fun setAction(text: String, onClick: (() -> Unit)? = null) {
        vb.tvAction.text = text
        vb.flActionBg.visibility = View.VISIBLE
        vb.tvAction.visibility = View.VISIBLE
        // A null onClick sets a null listener, which clears any previous one. Otherwise the lambda
        // wraps onClick as a View listener.
        vb.tvAction.setOnClickListener(onClick?.let { { _: View -> it() } })
    }

    fun setActionWithColor(buttonText: String, @ColorInt textColor: Int, clickListener: (() -> Unit)? = null) {
        setAction(buttonText, clickListener)
        vb.tvAction.setTextColor(textColor)
    }

    fun setActionEnabled(isEnabled: Boolean) {
        vb.tvAction.isEnabled = isEnabled
    }

    fun hideAction() {
        vb.flActionBg.visibility = View.GONE
        vb.tvAction.visibility = View.GONE
    }

    /**
     * Shows a clear button at the end unless the field counts as empty by [conditionAction] (by
     * default, while it holds no text). A tap runs [onTextClearListener], or else clears the text.
     */
    fun setupClearTextButton(
        onTextClearListener: (() -> Unit)? = null,
        conditionAction: () -> Boolean = { isInputEmpty() },
    ) {
        vb.ivEndIcon.setImageResource(R.drawable.chili_ic_clear)
        // When onTextClearListener is given, its invoke returns Unit, not null, so only that
        // listener runs. The text is cleared only when no listener is given.
        vb.ivEndIcon.setOnClickListener { onTextClearListener?.invoke() ?: vb.etInput.text?.clear() }
        // A true result from conditionAction means the field counts as empty, which hides the
        // icon.
        val update = { vb.ivEndIcon.visibility = if (conditionAction()) View.GONE else View.VISIBLE }
        // Checked after each text change and once right away, so the icon matches the current
        // text. Each call adds another watcher.
        vb.etInput.addTextChangedListener(SimpleTextWatcher(afterTextChanged = { update() }))
        update()
    }

    fun setInputTailedIcon(drawable: Drawable?) {
        // Draws the icon inside the edit field at its end, separate from the end icon view that
        // the clear button uses.
        vb.etInput.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setInputTailedIcon(@DrawableRes resId: Int) {
        setInputTailedIcon(ContextCompat.getDrawable(context, resId))
    }

    fun changeInputPositionToCenter() {
        vb.etInput.gravity = Gravity.CENTER
    }

    fun changeInputPositionToStart() {
        vb.etInput.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    fun matchInputWidthToParentWidth() {
        // Reassigns the field's own layout params so the new width takes effect.
        vb.etInput.layoutParams = vb.etInput.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
    }
}
