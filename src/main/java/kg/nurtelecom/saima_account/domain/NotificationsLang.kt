/*
 * Wraps the single language string used for notifications.
 */
package kg.nurtelecom.saima_account.domain

data class NotificationsLang(
    val lang: String
)
