/*
 * Holds a login and password pair as read-only values.
 */
package kg.nurtelecom.saima_account.domain

class AuthenticationBody(
    val login: String,
    val password: String
)
