/*
 * Enumerates transaction states: success, failure, drafted, in progress, canceled, refunded,
 * reversed.
 */
package kg.nurtelecom.card_issuance.model

enum class TransactionState {
    SUCCESS,
    DRAFTED,
    FAIL,
    CANCELED,
    IN_PROGRESS,
    REFUNDED,
    REVERSED;
}
