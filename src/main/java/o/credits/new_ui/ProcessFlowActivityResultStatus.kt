/*
 * Outcomes the flow activity hands back through its result Intent.
 */
package o.credits.new_ui

enum class ProcessFlowActivityResultStatus {
    PROCESS_NOT_EXIST,
    PROCESS_COMPLETED_SUCCESS,
    PROCESS_CLOSED,
}
