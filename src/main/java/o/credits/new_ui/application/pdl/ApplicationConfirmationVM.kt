/*
 * Loads one issuance with its documents from the credits repository, shows a loading state while
 * the request runs and publishes the result through issuance; failures become a notification
 * event, and the FAQ link is read straight from the repository.
 */
package o.credits.new_ui.application.pdl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import javax.inject.Inject
import o.credits.R
import o.credits.model.Event
import o.credits.model.IssuanceAndDocuments
import o.credits.repo.CreditsRepository
import storage.extension.defaultSubscribe

class ApplicationConfirmationVM @Inject constructor(
    private val _creditsRepository: CreditsRepository
) : BaseVM<Event>() {

    private val _issuance: MutableLiveData<IssuanceAndDocuments> = MutableLiveData()
    val issuance: LiveData<IssuanceAndDocuments> = _issuance

    fun getIssuanceAndDocuments(issuanceId: Long) {
        _creditsRepository
            .getIssuanceAndDocuments(issuanceId)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .defaultSubscribe(
                onSuccess = {
                    _issuance.value = it
                },
                onError = ::handleException
            )
    }

    fun getFaqUrl(): String = _creditsRepository.getFaqUrl()

    /**
     * A ServerException with a description shows that text; any other error, or a server error
     * without a description, falls back to the generic unexpected-error string.
     */
    private fun handleException(throwable: Throwable) {
        event.value = (throwable as? ServerException)?.description?.let { Event.Notification(it) }
            ?: Event.NotificationResId(R.string.unexpected_error)
    }
}
