/*
 * Shows a hint and a text in a single text view, set from the layout's attributes and from
 * setters, with no edit field behind it.
 */
package com.fendatro.chili2.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewInputUneditableBinding

/**
 * A field that looks like an input but only shows its text, e.g. a choice made elsewhere.
 */
class UneditableInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.uneditableInputViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_InputViewStyle_Uneditable,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = ChiliViewInputUneditableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.UneditableInputView, defStyleAttr, defStyleRes).run {
            vb.tvInput.hint = getText(R.styleable.UneditableInputView_android_hint)
            vb.tvInput.text = getText(R.styleable.UneditableInputView_android_text)
            // -1 marks a missing attribute, which keeps the layout's background. When present, the
            // resource is applied to the text view itself rather than to this container.
            getResourceId(R.styleable.UneditableInputView_fieldBackground, -1).takeIf { it != -1 }
                ?.let { vb.tvInput.setBackgroundResource(it) }
            recycle()
        }
    }

    fun setText(text: CharSequence?) {
        vb.tvInput.text = text
    }

    fun getText(): String = vb.tvInput.text.toString()

    fun setHint(hint: CharSequence?) {
        vb.tvInput.hint = hint
    }
}
