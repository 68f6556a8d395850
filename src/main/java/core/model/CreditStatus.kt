/*
 * Names four credit states: opened, closed, in process, suspended.
 */
package core.model

enum class CreditStatus {OPENED, CLOSED, IN_PROCESS, SUSPENDED}
