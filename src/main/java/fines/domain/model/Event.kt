/*
 * Root of all fines events; the notifications carry either text or a string resource id.
 */
package fines.domain.model

sealed class Event {
    class Notification(val message: String) : Event()
    class NotificationWithResId(val messageResId: Int) : Event()
}
