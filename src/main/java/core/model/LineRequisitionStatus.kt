/*
 * Lists the states a credit line requisition can be in.
 */
package core.model

enum class LineRequisitionStatus {
    IN_PROCESS,
    APPROVED,
    DECLINED,
    ISSUED_BY,
    REFUSED_BY_CLIENT,
    SCHEDULER_CLOSED,
    DELETED,
    CLOSED
}
