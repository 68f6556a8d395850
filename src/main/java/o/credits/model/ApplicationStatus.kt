/*
 * Lists the three states an application can be in.
 */
package o.credits.model

enum class ApplicationStatus {
    IN_PROCESS, APPROVED, REJECTED
}
