/*
 * A sealed event type whose single case carries the manual-fines toggle's enabled flag.
 */
package fines.domain.model

sealed class ManualFinesEvent : Event() {
    class ShowManualFinesToggleState(val isEnabled: Boolean) : ManualFinesEvent()
}
