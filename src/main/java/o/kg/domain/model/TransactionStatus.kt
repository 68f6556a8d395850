/*
 * Defines three transaction states: pending, completed, or rolled back.
 */
package o.kg.domain.model

enum class TransactionStatus {
    PENDING,
    COMPLETED,
    ROLLBACK
}
