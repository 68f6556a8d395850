/*
 * Mutable Serializable credit-flow options; both booleans default to false, ids and type to null.
 */
package o.credits.model

import java.io.Serializable

data class CreditNavigation(
	var isProlongation: Boolean? = false,
	var isRepayment: Boolean? = false,
	var issuanceId: Long? = null,
	var prolongationType: String? = null
) : Serializable
