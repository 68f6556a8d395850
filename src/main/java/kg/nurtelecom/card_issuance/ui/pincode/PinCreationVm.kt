/*
 * Runs a two-step PIN entry, a four-digit PIN and then its confirmation, and sends the result to
 * the repository. Keypad calls add or drop digits on whichever PIN isConfirmPinActivated selects.
 * checkEnteredPin then switches to confirmation, reports a match, or resets both PINs on a
 * mismatch. The private setters publish only each PIN's length. Failures from setCardPin or
 * createVisaCard become Notification events.
 */
package kg.nurtelecom.card_issuance.ui.pincode

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.exception.ServerException

import javax.inject.Inject

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.utils.PinUtils

import storage.database.wallet.model.InternalCardType

class PinCreationVm @Inject constructor(
    private val _repo: CardIssuanceRepository,
    private val _resources: Resources
) : BaseVM<Event>() {

    private var _enteredPin: String = ""
        set(value) {
            field = value
            enteredPinLength.value = value.length
            // An incomplete PIN keeps input on the first field
            if (value.length != 4) _isConfirmPinActivated.value = false
        }

    var enteredPinLength = MutableLiveData(_enteredPin.length)

    private var _confirmPin: String = ""
        set(value) {
            field = value
            confirmPinLength.value = value.length
        }

    var confirmPinLength = MutableLiveData(_confirmPin.length)

    private val _isConfirmPinActivated = MutableLiveData(false)
    val isConfirmPinActivated: LiveData<Boolean> = _isConfirmPinActivated


    fun removeLastEnteredSymbol() {
        if (isConfirmPinActivated.value == true) {
            _confirmPin = _confirmPin.dropLast(1)
        } else {
            _enteredPin = _enteredPin.dropLast(1)
        }
    }


    fun appendCodeToEnteredPin(code: Int) {
        if (isConfirmPinActivated.value == true) {
            // Digits beyond four are ignored, so earlier digits are never replaced.
            if (_confirmPin.length == 4) return
            _confirmPin += code
        } else {
            if (_enteredPin.length == 4) return
            _enteredPin += code
        }
    }


    /**
     * The call does nothing unless the active PIN holds exactly four digits.
     */
    fun checkEnteredPin() {
        if (
            isConfirmPinActivated.value == true && _confirmPin.length == 4
            || isConfirmPinActivated.value != true && _enteredPin.length == 4
        ) {
            onFilledCreatePin()
        }
    }


    private fun onFilledCreatePin() {
        // An empty confirmation means the first PIN was just completed. For example, entering
        // 1,2,3,4 switches to confirmation. Confirming with 1,2,3,5 then gives a mismatch: both
        // PINs become empty, the setter turns confirmation mode off, and MismatchedPins is sent.
        if (_confirmPin == "")
            // postValue applies the mode change asynchronously, but the event is triggered at
            // once.
            _isConfirmPinActivated.postValue(true).also { triggerEvent(Event.ShowConfirmPin) }
        else {
            if (_enteredPin == _confirmPin)
                triggerEvent(Event.MatchedPins)
            else {
                resetPins()
                triggerEvent(Event.MismatchedPins)
            }
        }
    }


    /**
     * The repository gets _confirmPin as it is, together with publicKey, whereas createVisaCard
     * encrypts the PIN here. doOnTerminate hides the loading on success or error.
     */
    fun setCardPin(cardUuid: String?, publicKey: String) {
        showLoading()
        disposable.add(
            _repo.setCardPin(cardUuid, _confirmPin, publicKey)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { triggerEvent(Event.PinSuccessfullySet(it.message)) },
                    { handleException(it) }
                )
        )
    }


    fun createVisaCard(publicKey: String?) {
        // A missing key reports a Throwable with no message, so the user sees the unexpected_error
        // text.
        if (publicKey.isNullOrEmpty()) {
            handleException(Throwable())
            return
        }

        disposable.add(
            _repo.createCard(
                PinUtils.encryptWithPublicKey(_confirmPin, publicKey), InternalCardType.VISA
            )
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        // A null card ends the success path with no event, and doOnTerminate still
                        // hides the loading.
                        if (it == null) return@subscribe
                        _repo.saveInternalCard(it)
                        triggerEvent(Event.CardSuccessfullyCreated(it.cardUUId))

                    },
                    { handleException(it) }
                )
        )
    }


    /**
     * Sets event directly rather than through triggerEvent. A ServerException shows its
     * description and any other error shows its message, and each falls back to unexpected_error
     * when that text is null.
     */
    private fun handleException(throwable: Throwable) {
        event.value = Event.Notification(
            if (throwable is ServerException) throwable.description ?: _resources.getString(
                R.string.unexpected_error
            ) else throwable.message ?: _resources.getString(R.string.unexpected_error)
        )
        throwable.printStackTrace()
    }


    fun resetPins() {
        _enteredPin = ""
        _confirmPin = ""
    }
}
