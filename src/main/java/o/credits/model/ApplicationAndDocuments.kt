/*
 * Bundles an application's amount, availability schedule, rate, fee, terms with their period
 * types, document id and signed documents; every field is nullable and defaults to null, so any
 * subset can be built.
 */
package o.credits.model

data class ApplicationAndDocuments(
    val totalAmount: Double? = null,
    val availabilitySchedule: String? = null,
    val annualInterestRate: Double? = null,
    val feeAmount: Double? = null,
    val creditTermWithinLimit: Long? = null,
    val periodTypeWithinLimit: PeriodType? = null,
    val limitTerm: Int? = null,
    val periodType: PeriodType? = null,
    val documentId: Long? = null,
    val signedDocuments: List<DocumentInfo>? = null
)
