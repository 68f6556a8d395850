/*
 * One-time-password outcomes; only OtpSent carries data, its timeout, while the others are
 * singleton objects.
 */
package wallet.model

sealed class OtpEvent : Event() {
    class OtpSent(val timeOut: Long) : OtpEvent()

    object OtpConfirmed : OtpEvent()

    object OtpInvalid : OtpEvent()

    object BlockedRequestToSendOTP : OtpEvent()
    object OtpExpired : OtpEvent()
    object OtpBlocked : OtpEvent()
}
