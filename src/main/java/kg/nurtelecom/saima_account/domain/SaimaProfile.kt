package kg.nurtelecom.saima_account.domain

/**
 * fullName and payment_notification may be null; all other fields are required.
 */
class SaimaProfile(
    val id: Long,
    val login: String,
    val account: String,
    val fullName: String?,
    val balance: Double,
    val connectionType: String,
    val payment_notification: PaymentNotification? = null,
)
