/*
 * Loads the manual fines for the user's tax id from WalletPreference and publishes them to
 * allFinesLive, with loading shown while the request runs. Failures become notification events
 * instead of list updates.
 */
package fines.ui.car_details

import androidx.lifecycle.MutableLiveData

import core.exception.ServerException

import fines.domain.model.Event
import fines.domain.repository.ManualFineRepository

import javax.inject.Inject

import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.network_api.moy_o.model.Fine

import storage.prefs.WalletPreference

class ManualFineVM @Inject constructor(
    private val fineRepo: ManualFineRepository,
    walletPreference: WalletPreference,
) : BaseFineVM<Event>() {

    /**
     * Read once when the view model is built, so later changes to the preference are not picked up
     * by this instance.
     */
    val userInn = walletPreference.userTin

    override val allFinesLive: MutableLiveData<List<Fine>> = MutableLiveData()

    override fun fetchAllFines() {
        disposable.add(
            fineRepo.fetchAllManualFines(userInn)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { allFinesLive.value = it },
                    { handleError(it) },
                )
        )
    }

    // Maps known server error codes to localized messages; other descriptions are shown as is
    private fun handleError(error: Throwable) {
        (error as? ServerException)?.description?.takeIf { it.isNotBlank() }?.let {
            // For example, innInvalidError shows invalid_inn, and ukukRequestError shows
            // unexpected_error. Any other non-blank server text is shown as received. Errors that
            // are not ServerException, and blank descriptions, fall through to unexpected_error.
            when (it) {
                "innInvalidError" -> triggerEvent(Event.NotificationWithResId(R.string.invalid_inn))
                "ukukRequestError", "fineSaveError",
                "requestModelParseError",
                -> triggerEvent(Event.NotificationWithResId(R.string.unexpected_error))

                else -> triggerEvent(Event.Notification(it))
            }
        } ?: triggerEvent(Event.NotificationWithResId(R.string.unexpected_error))
    }
}
