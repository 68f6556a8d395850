/*
 * Event signalling that replenishers were added, carrying a list of numbers.
 */
package kg.o.nurtelecom.model

sealed class ReplenishServiceEvent : Event() {
    class SuccesAddingReplenisher(val numbers: List<String>) : ReplenishServiceEvent()
}
