/*
 * Holds optional amounts and a scheduled period end for a commission, with the end date exposed
 * through a reformatting getter.
 */
package o.credits.model

import storage.extension.changeFormat

data class PassportCommission(
    val totalAmount: Double? = null,
    val amount: Double? = null,
    val feeAmount: Double? = null,
    val creditAmount: Double? = null,
    val scheduledPeriodEnd: String? = null,
    val interestTotalAmount: Double? = null
) {
    /**
     * Recomputed on every read; yields null when no period end is set, otherwise the result of
     * changeFormat with this pattern.
     */
    val formattedDate: String?
        get() = if (scheduledPeriodEnd != null) scheduledPeriodEnd.changeFormat("yyyy-MM-dd HH:mm:ss") else null
}
