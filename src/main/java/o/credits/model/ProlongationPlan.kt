/*
 * Open base for prolongation data, which subclasses such as ProlongationDetail extend.
 */
package o.credits.model

import storage.extension.changeFormat

open class ProlongationPlan(
    val issuanceId: Long,
    val prolongationType: ProlongationType,
    val newRepaymentDate: String?,
    val commission: Double,
    val percentage: Double
) {

    /**
     * Never null: a missing repayment date gives an empty string instead.
     */
    val formattedDate: String
        get() = newRepaymentDate?.changeFormat("yyyy-MM-dd HH:mm:ss") ?: ""
}
