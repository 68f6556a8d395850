/*
 * Whether an application's chat flow is still running or has completed.
 */
package o.chat.chat_engine.model

enum class ApplicationStatus {
    RUNNING,
    COMPLETED
}
