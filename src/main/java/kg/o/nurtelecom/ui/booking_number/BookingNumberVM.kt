/*
 * Drives the number-booking flow by holding the entered phone, asking the reservation repository
 * for matching free numbers and reserving a chosen one, then reporting each outcome to the screens
 * as an event set on `trigger`. `phoneNumberEntered` has to run before
 * `loadAvailablePhoneNumbers`, since the search reads the stored `phone`. Both network calls show
 * the loading state and hide it when the call finishes. Success and failure callbacks are passed
 * to `CallbackWrapper`, and failures go through `handleError`.
 */
package kg.o.nurtelecom.ui.booking_number

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import core.exception.BillingUpdateError
import core.exception.CouldNotSave
import core.exception.HasActiveReservation
import core.exception.NotRegistered
import core.exception.NumberNotAvailable
import core.exception.NumberOnAuction
import core.exception.ReservationBlocked
import core.exception.ServerException
import core.exception.ServiceError
import core.exception.WrongMsisdn
import core.local_storage.ForeignSubsPreferences
import core.network.CallbackWrapper

import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.NumberReservationEvent
import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository

import storage.extension.parsePhoneNumber

import javax.inject.Inject

open class BookingNumberVM @Inject constructor(
    private val reserveNumberRepo: ReservationPhoneNumberRepository,
    private val accountRepository: AccountRepository,
    private val resources: Resources,
    internal val preferences: ForeignSubsPreferences
) : BaseViewModel() {

    val isFilled = MutableLiveData<Boolean>(false)
    val isSelected = ObservableBoolean(false)
    val isAvailable = ObservableBoolean(false)
    /**
     * Written only by `phoneNumberEntered` and read by `loadAvailablePhoneNumbers`, so it stays
     * empty until a number is entered.
     */
    var phone = ""

    fun setPhoneFilled(phoneStr: String) {
        // The value is true only when no underscore is left in the text, so "555 12_ ___" gives
        // false and "555 123 456" gives true.
        isFilled.value = !phoneStr.contains('_')
    }

    fun setPhoneState(phoneModel: AvailableNumberInfo) {
        isSelected.set(true)
        // The number counts as available only when it is not on auction. `isSelected` is set
        // either way.
        isAvailable.set(!phoneModel.onAuction)
    }

    fun phoneNumberEntered(phoneStr: String) {
        phone = phoneStr
        trigger.value = NumberReservationEvent.PhoneNumberEnterComplete()
    }

    fun loadAvailablePhoneNumbers() {
        showLoading()
        // Numbers are searched by the last six digits of the entered phone
        reserveNumberRepo.getAvailableNumbers(phone.parsePhoneNumber.takeLast(6))
            .doOnTerminate { hideLoading() }
            .subscribeWith(
                object : CallbackWrapper<LkAvailableNumbers>(
                    serverErrorHandler,
                    {
                        // A null `numbers` list becomes an empty list, so observers always get a
                        // non-null list.
                        trigger.value = NumberReservationEvent.AvailablePhoneNumberListFetched(
                            it.numbers ?: ArrayList()
                        )
                    },
                    { handleError(it) }
                ) {}
            )
    }

    fun reserveNumber(phoneNumber: AvailableNumberInfo) {
        showLoading()
        // The reservation is made for the account's current phone and the msisdn of the chosen
        // number.
        reserveNumberRepo.reserveNumber(accountRepository.currentPhone, phoneNumber.msisdn)
            .doOnTerminate { hideLoading() }
            .subscribeWith(
                object : CallbackWrapper<LkAvailableNumbers>(
                    serverErrorHandler,
                    {
                        // A response with a null or empty reservation code clears the stored
                        // reservation to null. Otherwise the whole response is stored in
                        // serialized form.
                        preferences.reservedNumber =
                            if (it.reservationCode.isNullOrEmpty()) null else it.serialize()
                        trigger.value = NumberReservationEvent.NumberReservingComplete(it)
                    },
                    { handleError(it) }
                ) {}
            )
    }

    fun isUserBlockedForReservation() = preferences.isUserBlocked

    internal fun handleError(error: Throwable) {
        // Branches are checked in order, so a type listed in the first branch gets the generic
        // message before the `ServerException` branch is reached. Only the `ServerException`
        // branch shows text from the error itself.
        val event = when (error) {
            is NotRegistered,
            is WrongMsisdn,
            is ServiceError,
            is ReservationBlocked,
            is HasActiveReservation,
            is NumberNotAvailable,
            is BillingUpdateError,
            is CouldNotSave,
            is NumberOnAuction -> Event.Notification(resources.getString(R.string.error_server_unknown))
            is ServerException -> Event.Notification(
                (error as? ServerException)?.description
                    ?: resources.getString(R.string.error_server_unknown)
            )
            else -> Event.Notification(resources.getString(R.string.error_server_unknown))
        }
        trigger.value = event
    }

}
