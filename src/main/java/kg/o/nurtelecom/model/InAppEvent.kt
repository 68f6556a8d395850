/*
 * A closed set of in-app events; opening the welcome screen is the only case.
 */
package kg.o.nurtelecom.model

sealed class InAppEvent : Event() {
    object OpenWelcomeScreen : InAppEvent()
}
