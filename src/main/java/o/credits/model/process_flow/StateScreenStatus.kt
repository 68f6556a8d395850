/*
 * Stage shown by ScreenState: still in process, complete or rejected.
 */
package o.credits.model.process_flow

enum class StateScreenStatus {
    IN_PROCESS,
    COMPLETE,
    REJECTED,
}
