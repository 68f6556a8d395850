/*
 * Serializable snapshot of a credit application: status, amount, passport and workflow ids, all
 * nullable.
 */
package o.credits.model

import java.io.Serializable

data class CreditApplicationInfo(
	val applicationStatusInfo: ApplicationStatusInfo? = null,
	val creditAmount: Double? = null,
	val pdlPassportId: Long? = null,
	val workFlowId: Long? = null
) : Serializable
