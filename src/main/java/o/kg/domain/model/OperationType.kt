/*
 * Direction of a history transaction: from partner to bonus, or back.
 */
package o.kg.domain.model

enum class OperationType {
    FROM_PARTNER_TO_BONUS,
    FROM_BONUS_TO_PARTNER
}
