/*
 * Closed set of balance replenishment outcomes: rejected number, rejected amount, success or
 * failure, each carrying a message string.
 */
package kg.o.nurtelecom.model

sealed class ReplenishBalanceEvent : Event() {
    class IncorrectNumber(val message: String) : ReplenishBalanceEvent()
    class IncorrectAmount(val message: String) : ReplenishBalanceEvent()
    class ReplenishBalanceSuccess(val message: String) : ReplenishBalanceEvent()
    class ReplenishBalanceFail(val message: String) : ReplenishBalanceEvent()
}
