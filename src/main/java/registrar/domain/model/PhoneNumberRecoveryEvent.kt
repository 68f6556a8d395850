/*
 * Extends Event with results of the number recovery flow, so these values can be handled anywhere
 * an Event is accepted.
 */
package registrar.domain.model

sealed class PhoneNumberRecoveryEvent : Event() {

    /**
     * These cases are classes rather than objects, so each emission is a new instance, and two
     * instances never compare equal.
     */
    class RecoveryRequestCreated : PhoneNumberRecoveryEvent()
    class ValidRecoveryData : PhoneNumberRecoveryEvent()
    class ValidRecoveryIccid : PhoneNumberRecoveryEvent()
    class RecoveryAvailable : PhoneNumberRecoveryEvent()
    class IccidScanned(val iccid : String) : PhoneNumberRecoveryEvent()
    /**
     * message and errorCode are var, so a handler can change them after creation.
     */
    class AnotherOperatorIccidScanned(var message : String) : PhoneNumberRecoveryEvent()
    class RequestFailed(var message : String, var errorCode : String) : PhoneNumberRecoveryEvent()
    class RecoveryConfirmSucceed : PhoneNumberRecoveryEvent()
}
