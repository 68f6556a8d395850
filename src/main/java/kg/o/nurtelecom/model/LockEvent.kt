/*
 * Closed set of lock events that carry no data. ForgotPIN and AttemptsExpired are single shared
 * objects; each other event is a new instance.
 */
package kg.o.nurtelecom.model

sealed class LockEvent : Event() {
    class ShowAttemptsLeft : LockEvent()
    class ShowMismatch : LockEvent()
    class ShowLockCreate : LockEvent()
    class ShowLockCheck : LockEvent()
    class Succeed : LockEvent()
    class ShowConfirmLayout : LockEvent()
    class OpenSystemPin : LockEvent()
    object ForgotPIN : LockEvent()
    object AttemptsExpired : LockEvent()
}
