/*
 * Drives SMS confirmation for virtual Visa issuance by requesting an OTP, validating the entered
 * code and fetching a public key for PIN encryption. Both OTP calls publish the same response type
 * into confirmationSmsInfo through onResult, while the public key is emitted as a one-off event.
 * Each request shows loading on subscribe and hides it on terminate. Failures go to handleError,
 * which chooses the message and the event type.
 */
package kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.exception.ServerException

import javax.inject.Inject

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.model.EncryptionKey
import kg.nurtelecom.card_issuance.model.IssuanceSmsConfirmation

import storage.extension.defaultSubscribe
import storage.extension.toPhoneFormatWithCountryCode

open class VisaIssuanceSmsConfirmationVm @Inject constructor(
    private val _repo: CardIssuanceRepository,
    private val _resources: Resources
) : BaseVM<Event>() {

    /**
     * Holds the latest response from either OTP request, and its null or non-null state decides
     * how handleError reports failures.
     */
    private val _confirmationSmsInfo = MutableLiveData<IssuanceSmsConfirmation>()
    val confirmationSmsInfo: LiveData<IssuanceSmsConfirmation> = _confirmationSmsInfo

    fun requestSmsConfirmation() {
        disposed {
            _repo.getVisaDocumentOtp()
                .doOnSubscribe {
                    showLoading()
                }
                .doOnTerminate {
                    hideLoading()
                }.defaultSubscribe({
                    onResult(it)
                }, {
                    handleError(it)
                })
        }
    }

    /**
     * Reads the phone number synchronously from the repository and formats it with the country
     * code.
     */
    fun getFormattedPhoneNumber(): String = _repo.getPhoneNumber().toPhoneFormatWithCountryCode

    fun validateOtp(otp: String) {
        disposed {
            _repo.validateVisaDocumentOtp(otp)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnTerminate {
                    hideLoading()
                }.defaultSubscribe({
                    onResult(it)
                }, {
                    handleError(it)
                })
        }
    }

    /**
     * LiveData.value may only be set on the main thread, so callers outside the subscriptions must
     * respect that.
     */
    fun onResult(response: IssuanceSmsConfirmation) {
        _confirmationSmsInfo.value = response
    }

    fun getPublicKeyForPin() {
        // Registered directly on the disposable container with plain subscribe, and its success
        // only triggers an event without touching confirmationSmsInfo.
        disposable.add(
            _repo.getPublicKey()
                .doOnSubscribe {
                    showLoading()
                }
                .doOnTerminate {
                    hideLoading()
                }
                .subscribe(
                    { encryptionKey: EncryptionKey ->
                        triggerEvent(Event.PublicKeyHandled(encryptionKey.publicKey))
                    },
                    { t: Throwable -> handleError(t) }
                )
        )
    }

    private fun handleError(exception: Throwable) {
        hideLoading()
        // Uses the server's description for ServerException and the message otherwise, falling
        // back to the generic string when it is null, for example an exception created with no
        // message.
        val description: String = when (exception) {
            is ServerException -> exception.description
            else -> exception.message
        } ?: _resources.getString(R.string.unexpected_error)

        // Without any confirmation info yet the error is shown as an alert, otherwise as a plain notification
        when(_confirmationSmsInfo.value == null) {
            true -> event.value = Event.AlertNotification(description)
            else -> event.value = Event.Notification(description)
        }
    }
}
