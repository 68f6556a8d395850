/*
 * Open BaseCellView subclass that inflates an extra text layout and places it in the base cell's
 * end slot. It then fills the text and its text appearance from attributes. The additionalText
 * property and setAdditionalText share one path through setTextOrHide, and subclasses reach the
 * inflated layout through additionalVb.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewAdditionalTextBinding
import com.fendatro.chili2.extensions.setTextOrHide

/**
 * A cell with an additional text at its end (an amount, a date, a chosen value).
 */
open class AdditionalTextCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.additionalTextCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_BaseCellViewStyle_AdditionalText,
) : BaseCellView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with the end placeholder as parent so it gets matching layout params, but not
     * attached (false). addEndView in init attaches it.
     */
    protected val additionalVb = ChiliViewAdditionalTextBinding.inflate(LayoutInflater.from(context), vb.flEndPlaceHolder, false)

    var additionalText: CharSequence?
        get() = additionalVb.tvText.text
        /**
         * The setter is renamed on the JVM because otherwise it would have the same signature as
         * the setAdditionalText function and the two would clash.
         */
        @JvmName("assignAdditionalText") set(value) {
            setAdditionalText(value)
        }

    init {
        addEndView(additionalVb.root)
        context.obtainStyledAttributes(attrs, R.styleable.AdditionalTextCellView, defStyleAttr, defStyleRes).run {
            setAdditionalText(getText(R.styleable.AdditionalTextCellView_additionalText))
            // -1 means no appearance was given, so in that case the text keeps the layout's style.
            getResourceId(R.styleable.AdditionalTextCellView_additionalTextTextAppearance, -1).takeIf { it != -1 }
                ?.let { setAdditionalTextTextAppearance(it) }
            recycle()
        }
    }

    fun setAdditionalText(text: CharSequence?) {
        additionalVb.tvText.setTextOrHide(text)
    }

    fun setAdditionalTextTextAppearance(@StyleRes resId: Int) {
        additionalVb.tvText.setTextAppearance(resId)
    }
}
