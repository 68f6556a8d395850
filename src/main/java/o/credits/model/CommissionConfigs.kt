/*
 * Holds two optional CommissionInfo entries, one for an amount and one for a percent.
 */
package o.credits.model

data class CommissionConfigs(
    val commissionAmount: CommissionInfo? =null,
    val commissionPercent: CommissionInfo? =null
)
