/*
 * Holds an optional card status, description and workflow id, each defaulting to null.
 */
package o.credits.model

data class TopCardState(val status: TopCardStatus? = null, val description: String? = null, val workflowId: Long? = null)
