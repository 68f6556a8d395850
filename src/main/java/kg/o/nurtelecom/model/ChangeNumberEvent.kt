/*
 * Singleton events for the result of a number change: success or low balance.
 */
package kg.o.nurtelecom.model

sealed class ChangeNumberEvent : Event() {
    object NumberChanged: ChangeNumberEvent()
    object  LowBalance: ChangeNumberEvent()
}
