/*
 * Optional extras attached to a FlowButton, such as the id of a form or web view to open, a credit
 * amount and credit type, and further identifiers; every field defaults to null, so any of them
 * can be left out.
 */
package o.credits.model.process_flow

import java.io.Serializable

import o.credits.model.CreditProductType

data class FlowButtonProperties(val identifier: String? = null,
                                val enableAt: Long? = null,
                                val formIdToOpen: String? = null,
                                val webViewIdToOpen: String? = null,
                                val creditAmount: Double? = null,
                                val pdlPassportId: Long? = null,
                                val inn: String? = null,
                                val creditType: CreditProductType? = null): Serializable
