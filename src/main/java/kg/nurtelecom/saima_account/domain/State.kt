/*
 * Enum of seven states, such as OPENED, IN_PROGRESS, CLOSED and NO_COVERAGE.
 */
package kg.nurtelecom.saima_account.domain

enum class State {
    CLOSED,
    CANCELLED,
    OPENED,
    INSTALLATION_KIT,
    IN_PROGRESS,
    NONE,
    NO_COVERAGE
}
