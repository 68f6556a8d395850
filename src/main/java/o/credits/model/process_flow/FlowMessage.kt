package o.credits.model.process_flow

/**
 * A text the server sends with a flow step.
 */
data class FlowMessage(val id: String? = null, val content: String? = null)
