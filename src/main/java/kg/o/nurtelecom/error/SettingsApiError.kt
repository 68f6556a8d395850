/*
 * Settings string constants; USER_NOT_FOUND has the same text as
 * AuthError.ERROR_SUBSCRIBER_NOT_FOUND.
 */
package kg.o.nurtelecom.error

object SettingsApiError {
    const val USER_NOT_FOUND = "subscriberNotFound"
    const val INVALID_EMAIL = "NotValidEmail"
}
