/*
 * Events for the password, email and one-time-code flows. Events that carry data expose it as
 * read-only properties, while objects and no-argument classes signal only a state change.
 */
package kg.o.nurtelecom.model

import kg.o.nurtelecom.network_api.moy_o.model.OtpNotificationType
import kg.o.nurtelecom.network_api.moy_o.model.OtpTimeout
import kg.o.nurtelecom.network_api.moy_o.model.SetOtpType

sealed class ManagePasswordEvent : Event() {
    class EmailUpdated : ManagePasswordEvent()
    /**
     * Carries one chosen OtpTimeout, where FetchedResetWay carries the whole list.
     */
    class ShowPasswordResetConfirmScreen constructor(val resetWay: OtpTimeout) : ManagePasswordEvent()
    object PasswordRemoved : ManagePasswordEvent()
    class ShowCreatePasswordScreen : ManagePasswordEvent()
    class PasswordChanged constructor(val message: Int) : ManagePasswordEvent()
    class ShowOfficesMapScreen : ManagePasswordEvent()
    class SmsOTPBlocked constructor(val errorOtpBlocked: Int, val blockTime: Long) : ManagePasswordEvent()
    /**
     * The list is nullable, so null is a separate case from an empty list of reset ways.
     */
    class FetchedResetWay(val resetWay: List<OtpTimeout>?) : ManagePasswordEvent()
    class PasswordResetOTPSent(val timeout: Long) : ManagePasswordEvent()
    class PasswordResetBlocked(val error: Int) : ManagePasswordEvent()
    class OtpInputBlockedEvent(val message: Int) : ManagePasswordEvent()
    class OtpSent(val timeout: Long) : ManagePasswordEvent()
    /**
     * Carries both the OTP type and the notification type, so the handler has everything it needs
     * to send the code.
     */
    class SendOTP(val otpType: SetOtpType, val otpNotificationType: OtpNotificationType) : ManagePasswordEvent()
    class PasswordCreated : ManagePasswordEvent()
    class FinishWithNotification(val notification: Int) : ManagePasswordEvent()
    object IncorrectEmail : ManagePasswordEvent()
    object ShowCreateEmailScreen : ManagePasswordEvent()
    object OtpConfirmed : ManagePasswordEvent()
    object IncorrectOtp : ManagePasswordEvent()
    object PasswordChecked : ManagePasswordEvent()
}
