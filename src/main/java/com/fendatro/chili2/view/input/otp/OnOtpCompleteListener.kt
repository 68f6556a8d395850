package com.fendatro.chili2.view.input.otp

/**
 * Hears the OTP input: each change of its text, and the code once all its cells are filled.
 */
interface OnOtpCompleteListener {
    fun onInput(text: String?)

    fun onOtpInputComplete(otp: String)
}
