/*
 * Groups the recovery error code strings: contract not found, limit exceeded, and mismatches on
 * first, last or whole name.
 */
package registrar.network.model

object PhoneNumberRecoveryError {
    const val SIM_CONTACT_NOT_FOUNT = "simRecoveryContractNotFound"
    const val RECOVERY_LIMIT_EXCEEDED = "simRecoveryLimitExceeded"
    const val INCORRECT_NAME = "simRecoveryFirstnameNotMatch"
    const val INCORRECT_SURNAME = "simRecoveryLastnameNotMatch"
    const val INCORRECT_ALL = "simRecoveryNameNotMatch"
}
