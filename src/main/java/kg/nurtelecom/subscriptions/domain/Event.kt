/*
 * Sealed set of events for the subscription flow: notifications, OTP sending and confirmation
 * outcomes, errors, cancellation, and the fetched payment source.
 */
package kg.nurtelecom.subscriptions.domain

import kg.nurtelecom.subscriptions.model.ConfirmationStatus
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource

sealed class Event {
    class Notification(val message: String?) : Event()

    class SubscriptionOtpSent(val otpTimeout: Long) : Event()
    class SubscriptionConfirmed(val confirmationStatus: ConfirmationStatus): Event()
    /**
     * Objects carry no data, so one shared instance serves every emission.
     */
    object SubscriptionOtpInvalid : Event()
    class SubscriptionOtpExpired(val otpTimeout: Long) : Event()
    object SubscriptionConfirmationError : Event()
    object SubscriptionCanceled : Event()

    class SelectedPaymentSourceFetched(val selectedPaymentSource: PaymentSource?) : Event()
}
