/*
 * Holds the number chosen for reservation and runs the reservation and office-loading requests for
 * NumberReservationActivity. Each request is subscribed through CallbackWrapper with
 * serverErrorHandler, a success lambda and handleError. doOnTerminate hides loading after both
 * success and failure. A successful reservation is stored in ForeignSubsPreferences and posted on
 * trigger, which the activity observes, while failures become Notification events.
 */
package kg.o.nurtelecom.ui.main.account.foreign_subs

import android.content.res.Resources

import androidx.lifecycle.LiveData

import core.exception.BillingUpdateError
import core.exception.CouldNotSave
import core.exception.HasActiveReservation
import core.exception.LoadingException
import core.exception.NotRegistered
import core.exception.NumberNotAvailable
import core.exception.NumberOnAuction
import core.exception.ReservationBlocked
import core.exception.ServerException
import core.exception.ServiceError
import core.exception.WrongMsisdn
import core.local_storage.ForeignSubsPreferences
import core.network.CallbackWrapper

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.NumberReservationEvent
import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository

import o.map.model.Location

import offices.domain.repository.ServiceCentersRepository

open class NumberReservationVM @Inject constructor(
    private var repo: ServiceCentersRepository,
    private val accountRepo: AccountRepository,
    internal val preferences: ForeignSubsPreferences,
    private var reserveNumberRepo: ReservationPhoneNumberRepository,
    private var resources: Resources
) : BaseViewModel() {

    /**
     * The activity sets this from its intent or onActivityResult. When it is null, reserveNumber
     * sends a null msisdn.
     */
    var phoneNumber: AvailableNumberInfo? = null

    fun loadOffices() {
        // The success lambda is empty, so a completed load only ends loading. Errors go to
        // handleError.
        repo.fetchServiceCentersFromServer()
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<List<Location>>(
                serverErrorHandler,
                {},
                this::handleError
            ) {})
    }

    fun reserveNumber() {
        showLoading()
        val currentPhone = accountRepo.currentPhone
        reserveNumberRepo
            .reserveNumber(currentPhone, phoneNumber?.msisdn)
            .doOnTerminate {
                hideLoading()
            }
            .subscribeWith(object : CallbackWrapper<LkAvailableNumbers>(
                serverErrorHandler,
                {
                    // A null or empty reservation code clears the stored reservation instead of
                    // saving the serialized result.
                    preferences.reservedNumber = if (it.reservationCode.isNullOrEmpty()) null else it.serialize()
                    // The activity reacts to this event by opening ReservedNumberInfoFragment and
                    // finishing.
                    trigger.value = NumberReservationEvent.NumberReservingComplete(it)
                },
                this::handleError
            ) {})
    }

    fun isUserBlockedForReservation(): Boolean {
        return preferences.isUserBlocked
    }

    /**
     * Returns whole days between the dates, truncated toward zero. 36 hours gives 1, and an end
     * before start gives a negative count.
     */
    fun getDaysLeft(start: Date, end: Date): Int {
        val days = end.time - start.time
        return TimeUnit.MILLISECONDS.toDays(days).toInt()
    }

    /**
     * Passes the repository's LiveData through unchanged.
     */
    fun fetchCachedServiceCenters(): LiveData<List<ServiceCenter>> {
        return repo.fetchCachedServiceCenters()
    }

    internal fun handleError(error: Throwable?) {
        // Only a LoadingException has its description shown. Any other error, including null, gets
        // the generic unexpected-error text on event.
        event.value = if (error is LoadingException) {
            Event.Notification(error.description)
        } else {
            Event.Notification(resources.getString(R.string.unexpected_error))
        }

        // The listed types and NumberOnAuction take their text from ServerException.description,
        // falling back to error_server_unknown when it is null. Any other error gets
        // error_server_unknown. Either way a second Notification goes to trigger, so one failure
        // posts on both event and trigger.
        val serverException = error is NotRegistered ||
                error is WrongMsisdn ||
                error is ServiceError ||
                error is ReservationBlocked ||
                error is HasActiveReservation ||
                error is NumberNotAvailable ||
                error is BillingUpdateError ||
                error is CouldNotSave
        val numberOnAuction = error is NumberOnAuction

        trigger.value = if (serverException || numberOnAuction) {
            Event.Notification((error as ServerException).description ?: resources.getString(R.string.error_server_unknown))
        } else {
            Event.Notification(resources.getString(R.string.error_server_unknown))
        }
    }
}
