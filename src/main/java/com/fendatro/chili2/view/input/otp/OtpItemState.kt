package com.fendatro.chili2.view.input.otp

/**
 * How a cell of the OTP input looks: waiting, the one being typed into, or showing an error.
 */
enum class OtpItemState {
    INACTIVE, ACTIVE, ERROR
}
