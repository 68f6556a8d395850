/*
 * Events for managing numbers. Several wrap their payload in SingleEvent: InputPinCodeEvent always
 * carries true, and SuccessSubnumberAdding defaults to an empty string. Others carry a custom name
 * or a push-notification flag.
 */
package kg.o.nurtelecom.model

import storage.database.lk.model.SubNumber

sealed class ManageNumbersEvent : Event() {
    class AdminNumberDeleted(adminNumber: AdminNumber) : SingleEvent<AdminNumber>(adminNumber)
    class DeleteSubnumber(subnumber: SubNumber) : SingleEvent<SubNumber>(subnumber)
    class RefreshSubnumbers : ManageNumbersEvent()
    class InputPinCodeEvent : SingleEvent<Boolean>(true)
    class SuccessSubnumberAdding(number: String = "") : SingleEvent<String>(number)
    object InvalidPinCode : ManageNumbersEvent()
    class SubnumberNameUpdated(val customName: String?) : ManageNumbersEvent()
    class SetPushNotificationState(val isActive: Boolean) : ManageNumbersEvent()
}
