/*
 * Holds the chosen response item id plus optional attached Content, null by default.
 */
package o.credits.model.process_flow

data class FlowAnswer(val responseItemId: String, val additionalContents: List<Content>? = null)
