/*
 * Carries whether SMS confirmation is needed, whether OTP sending is blocked, and a timeout.
 */
package wallet.model

data class SMSConfirmation(
    val isNeedSmsConfirmation: Boolean,
    val blockedRequestToSendOtp: Boolean?,
    val otpTimeout: Long
)
