/*
 * Sealed family of auth outcomes, each an Event; three of them carry data: a login, a profile, or
 * the old password.
 */
package kg.nurtelecom.saima_account.domain

sealed class SaimaAuth : Event() {
    object ErrorLogin: SaimaAuth()
    object ErrorPassword: SaimaAuth()
    class LoginExist(val login: String): SaimaAuth()

    class SuccessAuth(val profile: SaimaProfile): SaimaAuth()
    class PasswordCheckSuccess(val oldPassword: String): SaimaAuth()
    object PasswordChanged : SaimaAuth()
}
