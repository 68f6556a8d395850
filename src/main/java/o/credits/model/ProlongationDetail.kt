/*
 * Extends a prolongation plan with totals, a document and service references.
 */
package o.credits.model

/**
 * Silences the long-parameter-list warning for this thirteen-parameter constructor; the first five
 * plain parameters are only forwarded to ProlongationPlan, which stores them, while the rest have
 * optional ones defaulting to null.
 */
@Suppress("LongParameterList")
class ProlongationDetail(
    issuanceId: Long,
    prolongationType: ProlongationType,
    newRepaymentDate: String?,
    commission: Double,
    percentage: Double,
    val totalAmount: Double,
    val creditSum: Double,
    val documentName: String? = null,
    val documentLink: String? = null,
    val repaymentServiceId: Long? = null,
    val prolongServiceId: Long? = null,
    val penaltyTotalAmount: Double? = null,
    val penaltyDay: Int? = null
) : ProlongationPlan(
    issuanceId = issuanceId,
    prolongationType = prolongationType,
    newRepaymentDate = newRepaymentDate,
    commission = commission,
    percentage = percentage
)
