/*
 * Draws one OTP cell as a centred text view whose background drawable follows an OtpItemState. It
 * starts as INACTIVE, and callers switch it with setupState as typing moves between cells or input
 * fails.
 */
package com.fendatro.chili2.view.input.otp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.fendatro.chili2.R
import com.fendatro.chili2.extensions.dp

/**
 * One cell of the OTP input: a single character on a background that tells its state.
 */
class OtpItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        minWidth = 40.dp
        minHeight = 48.dp
        setupState(OtpItemState.INACTIVE)
    }

    /**
     * Each state maps to its own drawable resource, and the text is left untouched, so callers set
     * the character separately.
     */
    fun setupState(state: OtpItemState) {
        setBackgroundResource(
            when (state) {
                OtpItemState.INACTIVE -> R.drawable.chili_bg_input_otp_item_inactive
                OtpItemState.ACTIVE -> R.drawable.chili_bg_input_otp_item_active
                OtpItemState.ERROR -> R.drawable.chili_bg_input_otp_item_error
            }
        )
    }
}
