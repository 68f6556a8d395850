/*
 * Sealed bonus event hierarchy whose single case carries a notification message.
 */
package o.kg.domain.model

sealed class BonusEvent {
    class Notification(val message: String): BonusEvent()
}
