/*
 * Optional amounts and a penalty day count; implements Serializable, so instances can pass through
 * Java serialization.
 */
package o.credits.model

import java.io.Serializable

data class SumDetail(
    val feeAmount: Double? = null,
    val interestTotalAmount: Double? = null,
    val principalAmount: Double? = null,
    val penaltyTotalAmount: Double? = null,
    val issuanceAmount: Double? = null,
    val penaltyDay: Int? = null,
    val paidAmount: Double? = null
) : Serializable
