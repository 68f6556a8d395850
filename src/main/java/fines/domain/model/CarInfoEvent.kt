/*
 * Car details events; as Event subtypes, they share the notification hierarchy.
 */
package fines.domain.model

sealed class CarInfoEvent : Event() {
    object UpdateCurrentCar : CarInfoEvent()
    object CarRemoved : CarInfoEvent()
}
