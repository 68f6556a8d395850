/*
 * Names the one partner operation kind: replenishing balance with a bonus.
 */
package o.kg.domain.model

enum class PartnerOperationType {
    REPLENISH_BALANCE_WITH_BONUS
}
