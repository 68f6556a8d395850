/*
 * Expiry field that formats typed text as MM/YY, turns it into a Date and validates it. The date
 * getter feeds the validator. The validator checks in this order: empty text, unparseable or
 * incomplete text, a month already past, and a month more than six years ahead.
 */
package com.jallevan.elcard.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import app.format.ExpiryDateFormatter
import com.jallevan.elcard.sdk.R
import java.util.Calendar
import java.util.Date

/**
 * Wrapper view to combine EditText and ExpiryDateFormatter
 */
class CardExpiredInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TitledInput(context, attrs, defStyle) {
    // Parses "MM/YY" into the 2nd day of that month; Date(0) when incomplete
    val date: Date get() {
        val trimmedMmYy = uiEditText.text.toString()
        if (trimmedMmYy.isEmpty()) {
            return Date(0)
        }

        // Trailing empty parts are dropped, so a half-typed "05/" gives one part and falls back to
        // Date(0), which the validator reports as invalid.
        val parsedMmYy = trimmedMmYy.split("/".toRegex())
            .map { it.trim() }
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

        if (parsedMmYy.size < 2) {
            return Date(0)
        }
        val c = Calendar.getInstance()
        // YY is read as 2000 plus YY, and the month is made zero-based for Calendar, so "01"
        // becomes index 0. Using day 2 at midnight keeps a card that expires this month above the
        // current-month cutoff.
        c.set(parsedMmYy[1].toInt() + 2000, parsedMmYy[0].toInt() - 1, 2, 0, 0, 0)
        return c.time
    }

    init {
        uiEditText.addTextChangedListener(ExpiryDateFormatter())

        uiEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
        validator = {value ->
            when {
                value.isEmpty() -> context.getString(R.string.ec_error_empty_card_expired)
                date.time == 0L -> context.getString(R.string.ec_error_invalid_card_expired)
                // The cutoff is day 1 of the current month at the current time of day, so only
                // months before the current one fail.
                date.before(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time) -> context.getString(R.string.ec_error_card_expired)
                else -> {
                    val maxDate = Calendar.getInstance()
                    // Any date after this moment six years from now is reported with the
                    // invalid-expiry message.
                    maxDate.add(Calendar.YEAR, 6)
                    if (date.after(maxDate.time)) {
                        context.getString(R.string.ec_error_invalid_card_expired)
                    } else {
                        null
                    }
                }
            }
        }
    }

    override fun getLayoutFile(): Int {
        return R.layout.ec_widget_wrapped_titled_input
    }
}
