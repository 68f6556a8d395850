/*
 * Holds an OTP confirmation outcome: status, deeplink and expiry timeout, all nullable.
 */
package kg.nurtelecom.subscriptions.model

data class ConfirmationStatus(
    var status: OtpStatus?,
    var deeplink: String? = "",
    var expiredTimeout: Long? = null
)
