/*
 * Card security code field that takes digit input and reports an error unless the text is exactly
 * three digits.
 */
package com.jallevan.elcard.sdk.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.jallevan.elcard.sdk.R

class CardCVVInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TitledInput(context, attrs, defStyle) {

    init {
        // This runs after the superclass has read the XML attributes, so it replaces any
        // ec_wg_input_type given there.
        this.setInputType(InputType.TYPE_CLASS_NUMBER)
        validator = { value -> if (value.matches("\\d{3}".toRegex())) null else context.getString(R.string.ec_error_empty_cvv) }
    }

    override fun getLayoutFile(): Int {
        return R.layout.ec_widget_wrapped_titled_input
    }
}
