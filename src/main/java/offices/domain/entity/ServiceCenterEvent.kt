/*
 * Event type for service-center screens; its only case carries a message string.
 */
package offices.domain.entity

sealed class ServiceCenterEvent {
    class Notification(val message: String): ServiceCenterEvent()
}
