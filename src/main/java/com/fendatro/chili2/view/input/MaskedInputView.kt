/*
 * Adds a mask to the base input through a MaskedTextWatcher attached to the edit field, and
 * rebuilds that watcher whenever the mask or its separators change. The view remembers the allowed
 * symbols and separators so every rebuilt watcher gets them. It also keeps its own list of extra
 * watchers so those can be removed without touching the mask. The remaining members pass settings,
 * filters and gestures straight to the edit field.
 */
package com.fendatro.chili2.view.input

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.text.InputType
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView
import com.fendatro.chili2.R
import com.fendatro.chili2.view.input.text_watchers.MaskedTextWatcher
import com.fendatro.chili2.view.input.text_watchers.SimpleTextWatcher

/**
 * An input view whose text keeps the form of a mask, e.g. "+996 XXX XXX XXX": each X takes one
 * typed symbol, the other characters are put in by the view.
 */
open class MaskedInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.maskedInputDefaultStyle,
    defStyleRes: Int = R.style.Chili_InputViewStyle_Masked,
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes) {

    private var maskWatcher: MaskedTextWatcher? = null
    /**
     * The characters of the mask that stand for typed ones. The list is just 'X' until separators
     * are given.
     */
    private var maskSymbols = listOf('X')
    private var maskSeparators: List<Char>? = null
    private var allowedSymbols: String? = null
    private val textWatchers = mutableListOf<TextWatcher>()

    val inputRightImageView: ImageView
        get() = vb.ivEndIcon

    /**
     * Without a mask, the input always counts as filled.
     */
    val isInputMaskFilled: Boolean
        @JvmName("inputMaskFilledValue") get() = maskWatcher?.isFilled(inputText) ?: true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaskedInputView, defStyleAttr, defStyleRes).run {
            allowedSymbols = getString(R.styleable.MaskedInputView_allowedInputSymbols)
            // Read after allowedSymbols so that the first watcher already gets them.
            getString(R.styleable.MaskedInputView_mask)?.let { setupNewMask(it) }
            recycle()
        }
    }

    fun isInputMaskFilled(): Boolean = isInputMaskFilled

    fun setupNewMask(mask: String) {
        // The old watcher is removed first so that two masks never act on the text at once.
        maskWatcher?.let { vb.etInput.removeTextChangedListener(it) }
        // With separators set, every other character of the mask becomes a representation char.
        // For example, mask "XX-XX" with separators ['-'] gives ['X', 'X', 'X', 'X']. Without
        // separators, the list stays as it was.
        maskSeparators?.let { separators -> maskSymbols = mask.filter { it !in separators }.toList() }
        maskWatcher = MaskedTextWatcher.Builder()
            .setInputMask(mask)
            .setRepresentationChars(maskSymbols)
            .setAllowedSymbols(allowedSymbols)
            .build(vb.etInput)
            .also { vb.etInput.addTextChangedListener(it) }
    }

    fun setupInputMask(inputMask: String) = setupNewMask(inputMask)

    /** The mask's own symbols (separators); every other character of the mask stands for a typed one. */
    fun setupNewMaskSymbols(symbols: List<Char>) {
        maskSeparators = symbols
        // Rebuilds the current mask with the new separators. If there is no mask yet, the
        // separators wait for the next setupNewMask.
        maskWatcher?.let { setupNewMask(it.mask) }
    }

    fun setInputAllowedSymbols(symbols: String) {
        allowedSymbols = symbols
        // Stored for later masks and passed to the current watcher, if there is one.
        maskWatcher?.allowedSymbols = symbols
    }

    /** Keeps the cursor from moving before [limit], the length of a fixed prefix. */
    fun setSelectionStartLimit(limit: Int) {
        vb.etInput.selectionStartLimit = limit
    }

    fun addTextWatcher(watcher: TextWatcher) {
        // Recorded so that removeAllTextWatcher can take off exactly these watchers.
        textWatchers += watcher
        vb.etInput.addTextChangedListener(watcher)
    }

    fun addTextWatcher(onTextChanged: (String) -> Unit) {
        addTextWatcher(SimpleTextWatcher(afterTextChanged = { onTextChanged(it.toString()) }))
    }

    /** Removes the watchers added by [addTextWatcher]; the mask stays. */
    fun removeAllTextWatcher() {
        // Watchers added through the base class's listener setters are not in this list, so they
        // stay.
        textWatchers.forEach { vb.etInput.removeTextChangedListener(it) }
        textWatchers.clear()
    }

    fun setInputLetterSpacing(spacing: Float) {
        vb.etInput.letterSpacing = spacing
    }

    fun setSelection(index: Int) {
        // Clamped to the text length: with 5 characters, 9 becomes 5 and -1 becomes 0.
        vb.etInput.setSelection(index.coerceIn(0, vb.etInput.text?.length ?: 0))
    }

    fun setEms(ems: Int) {
        vb.etInput.setEms(ems)
    }

    fun disableSuggestions() {
        // ORs the flag in, keeping the current input class and its other flags.
        vb.etInput.inputType = vb.etInput.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /** Lets through only Cyrillic letters (with the Kyrgyz ones), spaces and hyphens. */
    fun setupForCyrillicInput() = addRegexFilter(Regex("[а-яА-ЯёЁөӨүҮңҢ -]"))

    fun setIsTextAllCaps(isAllCaps: Boolean) {
        // Drops every AllCaps filter and adds one back only when asked, leaving the other filters
        // in place.
        vb.etInput.filters = vb.etInput.filters.filterNot { it is InputFilter.AllCaps }.toTypedArray() +
            (if (isAllCaps) arrayOf<InputFilter>(InputFilter.AllCaps()) else emptyArray())
    }

    fun setPasteTextListener(listener: PasteListener) {
        vb.etInput.pasteListener = listener
    }

    fun setOnLongClick(onLongClick: () -> Unit) {
        vb.etInput.setOnLongClickListener {
            onLongClick()
            // Returning false lets the field's own long-press handling, such as text selection,
            // run as well.
            false
        }
    }

    fun setOnDoubleClick(onDoubleClick: () -> Unit) {
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleClick()
                return true
            }
        })
        // Replaces any earlier touch listener. The detector only watches, and returning false lets
        // the field handle each touch as usual.
        vb.etInput.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            false
        }
    }

    fun clearInput() {
        vb.etInput.text?.clear()
    }

    fun appendString(text: String) {
        // Goes through the field's watchers just like typed text, so the mask sees it.
        vb.etInput.append(text)
    }
}
