/*
 * Lists process flow states; FlowStatusHelper treats COMPLETED and TERMINATED as finished.
 */
package o.credits.model.process_flow

enum class FlowStatus {
    NEW,
    RUNNING,
    COMPLETED,
    TERMINATED
}
