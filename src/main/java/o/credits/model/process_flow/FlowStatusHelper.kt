/*
 * Decides from a raw status string, compared by enum name, whether a process flow has finished.
 */
package o.credits.model.process_flow

object FlowStatusHelper {
    private val terminatedStatuses = listOf(
        FlowStatus.COMPLETED.toString(),
        FlowStatus.TERMINATED.toString()
    )

    fun isProcessTerminated(status: String?): Boolean {
        // A missing status counts as finished.
        if (status == null) return true
        return status in terminatedStatuses
    }
}
