/*
 * Looks up phone numbers available for reservation and reserves one for a given subscriber,
 * running both requests on a new thread and delivering results on the UI scheduler.
 */
package kg.o.nurtelecom.repository

import core.utils.SchedulerProvider
import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.api.ReservationPhoneNumbersApi
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers
import javax.inject.Inject

class ReservationPhoneNumberRepository @Inject constructor(private val reservationPhoneNumber: ReservationPhoneNumbersApi,
                                                            private val schedulerProvider: SchedulerProvider) {

    fun getAvailableNumbers(msisdn: String): Observable<LkAvailableNumbers> = reservationPhoneNumber.getAvailableNumbers(msisdn)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())

    /**
     * A null phoneNumber is sent as an empty sim value.
     */
    fun reserveNumber(alienMsisdn: String, phoneNumber: String?): Observable<LkAvailableNumbers> = reservationPhoneNumber.reserveNumber(foreignMsisdn = alienMsisdn, sim = phoneNumber ?: "")
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())

}
