/*
 * Sets up the base input for text spanning several lines, using the view's own attributes for line
 * counts and length.
 */
package com.fendatro.chili2.view.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.fendatro.chili2.R

/**
 * An input view whose text may take several lines.
 */
class MultilineInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.multilineInputDefaultStyle,
    defStyleRes: Int = R.style.Chili_InputViewStyle_Multiline,
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Runs after the base init, so it overrides any android:inputType from the layout.
        vb.etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        context.obtainStyledAttributes(attrs, R.styleable.MultilineInputView, defStyleAttr, defStyleRes).run {
            // Only positive values are applied; any other value keeps the field's defaults.
            getInt(R.styleable.MultilineInputView_minLines, -1).takeIf { it > 0 }?.let { vb.etInput.minLines = it }
            getInt(R.styleable.MultilineInputView_maxInputLines, -1).takeIf { it > 0 }?.let { vb.etInput.maxLines = it }
            // Applied after the base class's android:maxLength, so this limit wins when both are
            // set, because setMaxLength replaces the earlier filter.
            getInt(R.styleable.MultilineInputView_maxLength, -1).takeIf { it > 0 }?.let { setMaxLength(it) }
            recycle()
        }
    }

    fun setSingleLine(isSingleLine: Boolean) {
        vb.etInput.isSingleLine = isSingleLine
    }
}
