/*
 * Lifecycle states stored in the required status field of Patent.
 */
package patent.network.model

enum class PatentStatus {
    ACTIVE,
    PAYMENT_PENDING,
    EXPIRED,
    OVERDUE;
}
