/*
 * Lists the four values the status field of TopCardState can take.
 */
package o.credits.model

enum class TopCardStatus {
    ACTIVE,
    BLOCKED,
    IN_PROCESS,
    IN_CHECK
}
