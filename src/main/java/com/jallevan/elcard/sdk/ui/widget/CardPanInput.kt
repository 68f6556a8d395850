/*
 * Card number field: a formatter groups the digits with spaces while typing, a filter limits what
 * can be entered, and the validator checks the number with the spaces removed.
 */
package com.jallevan.elcard.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import app.internal.core.util.crypto.hasValidStatusCode
import app.format.CardNumberFormatter
import app.pan.PanValidator
import app.ui.filter.DigitSpaceFilter
import com.jallevan.elcard.sdk.R

class CardPanInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): TitledInput(context, attrs, defStyle) {
    val cardPan: String get() = uiEditText.text.toString().replace(" ", "")

    init {
        uiEditText.addTextChangedListener(CardNumberFormatter())
        addFilter(DigitSpaceFilter())

        // The lambda ignores its argument and reads cardPan, so both checks always see the digits
        // without the formatter's spaces.
        validator = {value ->
            when {
                value.isEmpty() -> context.getString(R.string.ec_error_empty_card_pan)
                !PanValidator.isValidPan(cardPan) ||
                        !cardPan.map { Character.getNumericValue(it) }.hasValidStatusCode() -> context.getString(R.string.ec_error_invalid_card_pan)
                else -> null
            }
        }
    }
}
