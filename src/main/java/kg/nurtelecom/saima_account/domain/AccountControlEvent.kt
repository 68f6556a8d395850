/*
 * Sealed Event subtype for account control, holding a successful-logout signal.
 */
package kg.nurtelecom.saima_account.domain

sealed class AccountControlEvent: Event() {
    object OnSuccessLogout : AccountControlEvent()
}
