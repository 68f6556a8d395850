/*
 * Distinguishes debits from credits in a transaction's direction field.
 */
package kg.nurtelecom.card_issuance.model

enum class TransactionDirection {
    DEBIT,
    CREDIT;
}
