/*
 * Three payment outcomes: success, waiting, or failure.
 */
package kg.nurtelecom.saima_account.domain

enum class PaymentStatus {
    SUCCESS, WAIT, FAIL
}
