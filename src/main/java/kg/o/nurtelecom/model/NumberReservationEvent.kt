/*
 * Steps of number reservation: entry finished, available numbers fetched, and reservation
 * completed with the reserved number's info.
 */
package kg.o.nurtelecom.model

import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers

sealed class NumberReservationEvent : Event() {
    class PhoneNumberEnterComplete : NumberReservationEvent()
    /**
     * A null list is allowed here and must be handled separately from an empty one.
     */
    class AvailablePhoneNumberListFetched(val list: List<AvailableNumberInfo>?) : NumberReservationEvent()
    class NumberReservingComplete(val reservedNumberInfo: LkAvailableNumbers) : NumberReservationEvent()
}
