/*
 * Groups authentication string constants in one object; because each is const, its text is inlined
 * at every use site.
 */
package kg.o.nurtelecom.error

object AuthError {
    const val ERROR_SUBSCRIBER_NOT_FOUND = "subscriberNotFound"
    const val ERROR_USER_LOGIN_BLOCKED = "errorLoginIsBlocked"
    const val ERROR_LOGIN_BY_PASS = "errorLoginByPass"
    const val ERROR_USER_PASSWORD_INCORRECT = "errorUserPasswordIncorrect"
    const val ERROR_GET_PIN2 = "errorGetPin2"
    const val ERROR_ADDING_POSTPAID = "subscriberMustBePrepaid"
    const val WRONG_PIN2 = "wrongPin2"
    /**
     * This is a whole sentence rather than a short code, so any match needs this exact text.
     */
    const val WRONG_CREDENTIALS = "Unauthorized, wrong login or password"
}
