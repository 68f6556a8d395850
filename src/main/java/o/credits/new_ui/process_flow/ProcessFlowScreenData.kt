/*
 * Immutable snapshot for a process-flow screen; every field has a default, so an empty instance
 * has nulls and isFromRetry false.
 */
package o.credits.new_ui.process_flow

import o.credits.model.process_flow.FlowMessage
import o.credits.model.process_flow.ScreenState

data class ProcessFlowScreenData(
    val screenKey: ProcessFlowScreenKey? = null,
    val state: ScreenState? = null,
    val allowedAnswer: List<Any>? = null,
    val message: List<FlowMessage>? = null,
    val isFromRetry: Boolean = false
)
