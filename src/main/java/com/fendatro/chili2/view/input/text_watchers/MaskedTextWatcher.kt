package com.fendatro.chili2.view.input.text_watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an [EditText]'s text in the form of [mask]: each representation char of the mask takes one
 * typed symbol, every other mask character is put in by the watcher. With [allowedSymbols] set,
 * only those symbols can be typed. For example the mask "+996 XXX XXX XXX" turns "555123" into
 * "+996 555 123".
 */
class MaskedTextWatcher private constructor(
    private val editText: EditText,
    val mask: String,
    private val representationChars: List<Char>,
    var allowedSymbols: String?,
) : TextWatcher {

    private var isFormatting = false

    /** The symbols the user typed, without the ones the mask puts in. */
    fun extractInput(text: CharSequence): String {
        val input = StringBuilder()
        text.forEachIndexed { i, c ->
            val maskChar = mask.getOrNull(i)
            val isFixed = maskChar != null && maskChar !in representationChars && maskChar == c
            if (!isFixed && isAllowed(c)) input.append(c)
        }
        return input.toString()
    }

    fun format(input: String): String {
        if (input.isEmpty()) return ""
        // A lone "*" is the callers' "no mask": the input stays as typed.
        if (mask == "*") return input
        val result = StringBuilder()
        var next = 0
        for (maskChar in mask) {
            if (next >= input.length) break
            if (maskChar in representationChars) result.append(input[next++]) else result.append(maskChar)
        }
        return result.toString()
    }

    /** Whether every place of the mask holds a symbol. */
    fun isFilled(text: CharSequence): Boolean =
        extractInput(text).length >= mask.count { it in representationChars }

    private fun isAllowed(c: Char) = allowedSymbols?.contains(c) ?: !c.isWhitespace()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return
        val formatted = format(extractInput(s))
        if (formatted == s.toString()) return
        isFormatting = true
        s.replace(0, s.length, formatted)
        editText.setSelection(s.length)
        isFormatting = false
    }

    class Builder {
        private var inputMask = ""
        private var representationChars = listOf('X')
        private var allowedSymbols: String? = null

        fun setInputMask(mask: String) = apply { inputMask = mask }

        fun setRepresentationChar(char: Char) = apply { representationChars = listOf(char) }

        fun setRepresentationChars(chars: List<Char>) = apply { representationChars = chars }

        fun setAllowedSymbols(symbols: String?) = apply { allowedSymbols = symbols }

        /** The watcher for [editText]; add it to the field with addTextChangedListener. */
        fun build(editText: EditText) = MaskedTextWatcher(editText, inputMask, representationChars, allowedSymbols)
    }
}
