/*
 * Enumerates transaction kinds: replenishment, ATM, POS, internet, reversal and refund.
 */
package kg.nurtelecom.card_issuance.model

enum class TransactionType {
    REPLENISHMENT,
    ATM,
    POS,
    INTERNET,
    REVERSAL,
    REFUND;
}
