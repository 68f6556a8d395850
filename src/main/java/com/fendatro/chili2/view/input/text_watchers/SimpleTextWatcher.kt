/*
 * Adapts TextWatcher to lambdas: each of the three callbacks forwards its arguments to the
 * matching lambda if one was given, and otherwise does nothing. The class is open, so a subclass
 * can override single callbacks.
 */
package com.fendatro.chili2.view.input.text_watchers

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] made of optional lambdas.
 */
open class SimpleTextWatcher(
    private val afterTextChanged: ((Editable) -> Unit)? = null,
    private val beforeTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    private val onTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        afterTextChanged?.invoke(s)
    }
}
