/*
 * Analytics event types, each with the name string it is reported under.
 */
package fines.domain.model

enum class FinesEventType(val eventName: String) {
    ADD_CAR("add_car")
}
