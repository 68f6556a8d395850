/*
 * Runs a phone number recovery flow in steps. Each step shows loading, calls the repository, hides
 * loading when the call ends, and on success stores the input in the shared recoveryData and fires
 * an event for the screen. The steps must run in order: checkIccid resets the data, then the
 * recovery number, then the personal data, then the contact number, which also creates the request
 * and stores its id. Only after that can upload and confirmRecoveryRequest run, since both need
 * the id. Every failure goes through handleError.
 */
package registrar.number_recovery.ui

import android.content.res.Resources

import camera.photo.FileType
import camera.photo.FileUploader

import core.base.BaseVM
import core.exception.ApiException
import core.utils.ValidatorHelper

import java.io.File
import java.net.UnknownHostException

import javax.inject.Inject

import kg.o.nurtelecom.registrar.R

import registrar.domain.model.Event
import registrar.domain.model.PhoneNumberRecoveryEvent
import registrar.domain.repository.PhoneNumberRecoveryRepo
import registrar.network.model.PhoneNumberRecoveryData
import registrar.network.model.PhotoType

import storage.extension.parsePhoneNumber
import storage.prefs.AppPreferences

import testing.OpenForTesting

@OpenForTesting
class NumberRecoveryVM @Inject constructor(
    private val repo: PhoneNumberRecoveryRepo,
    private val prefs: AppPreferences,
    private val resources: Resources
) : BaseVM<Event>(), FileUploader {

    /**
     * Shared state that the steps fill in one by one; a new object replaces it each time an ICCID
     * is accepted.
     */
    private var recoveryData = PhoneNumberRecoveryData()

    fun isPhoneValid(phone: String): Boolean {
        // Input shorter than 16 characters is rejected before it is parsed or passed to the
        // validator.
        return phone.length >= 16 && ValidatorHelper.isPhoneValidAnyMNO(phone.parsePhoneNumber)
    }

    fun checkIccid(iccid: String) {
        showLoading()
        disposable.add(
            repo.checkIccid(iccid)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { onIccidValid(iccid) },
                    {
                        // A NullPointerException from the check is treated as a valid ICCID
                        if (it is NullPointerException) onIccidValid(iccid)
                        else handleError(it)
                    }
                )
        )
    }

    private fun onIccidValid(iccid: String) {
        // Building a new object drops the number, names and id from any earlier attempt, so later
        // steps start from the ICCID alone.
        recoveryData = PhoneNumberRecoveryData(iccid = iccid)
        triggerEvent(PhoneNumberRecoveryEvent.ValidRecoveryIccid())
    }


    fun checkRecoveryPhoneNumber(phone: String) {
        val iccid = recoveryData.iccid.toString()
        showLoading()
        disposable.add(
            repo.checkRecoveryNumber(phone, iccid)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        // msisdn is set only after the server accepts the number, and
                        // checkContactPhoneNumber force-unwraps it, so this step must succeed
                        // first.
                        recoveryData.msisdn = phone
                        triggerEvent(PhoneNumberRecoveryEvent.RecoveryAvailable())
                    },
                    { handleError(it) }
                )
        )
    }

    fun checkRecoveryData(name: String, lastName: String, patronymic: String) {
        showLoading()
        disposable.add(
            repo.checkRecoveryData(
                recoveryData.apply {
                    firstName = name
                    this.lastName = lastName
                    this.patronymic = patronymic
                }
            )
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { triggerEvent(PhoneNumberRecoveryEvent.ValidRecoveryData()) },
                    { handleError(it) }
                )
        )
    }

    fun checkContactPhoneNumber(contactPhone: String) {
        showLoading()
        disposable.add(
            repo.checkContactNumber(recoveryData.msisdn!!, contactPhone)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        recoveryData.contactMsisdn = contactPhone
                        // Creating the request is chained here, so it runs only once the contact
                        // number has been accepted.
                        createRecoveryRequest()
                    },
                    { handleError(it) }
                )
        )
    }

    private fun createRecoveryRequest() {
        showLoading()
        disposable.add(
            repo.createRecoveryRequest(recoveryData)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        // A null response leaves id null, and upload and confirmRecoveryRequest
                        // both force-unwrap it.
                        recoveryData.id = it?.id
                        triggerEvent(PhoneNumberRecoveryEvent.RecoveryRequestCreated())
                    },
                    { handleError(it) }
                )
        )
    }

    /**
     * No loading indicator is shown here; the result reaches the caller only through the two
     * callbacks. The type must be a PhotoType, or the cast throws.
     */
    override fun upload(file: File, type: FileType, onSuccess: () -> Unit, onFail: (String, Boolean) -> Unit) {
        disposable.add(
            repo.uploadFile(recoveryData.id!!, type as PhotoType, file)
                .subscribe(
                    { onSuccess() },
                    {
                        // An ApiException reports its description and any other error its message,
                        // both falling back to the unknown-server-error text; the second argument
                        // is always false.
                        if (it is ApiException) onFail(
                            it.description ?: resources.getString(R.string.error_server_unknown),
                            false
                        )
                        else onFail(it.message ?: resources.getString(R.string.error_server_unknown), false)
                    }
                )
        )
    }

    fun confirmRecoveryRequest() {
        showLoading()
        disposable.add(
            repo.confirmRequest(recoveryData.id!!)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { triggerEvent(PhoneNumberRecoveryEvent.RecoveryConfirmSucceed()) },
                    { handleError(it) }
                )
        )
    }


    private fun handleError(error: Throwable) {
        // An ApiException becomes RequestFailed with an empty errorCode when codeDescription is
        // null. An unknown host gives a network notice, and any other error gives the generic one.
        event.value = when (error) {
            is ApiException -> PhoneNumberRecoveryEvent.RequestFailed(
                message = when (error.codeDescription) {
                    "subscriberNotFound" -> resources.getString(R.string.phone_number_not_found)
                    // If codeDescription equals the description text, for example both are "x",
                    // the generic message is shown instead of "x".
                    error.description -> resources.getString(R.string.unexpected_error)
                    else -> error.description ?: resources.getString(R.string.unexpected_error)
                },
                errorCode = error.codeDescription ?: ""
            )
            is UnknownHostException -> Event.Notification(resources.getString(R.string.error_network_error))
            else -> Event.Notification(resources.getString(R.string.unexpected_error))
        }
    }

    fun isAuthenticated(): Boolean = prefs.isAuthenticated

    /**
     * Returns the same mutable instance that the steps keep editing.
     */
    fun recoveryData() = recoveryData
}
