/*
 * Fetches an application with its signed documents for the top-card confirmation screen, exposing
 * it as application while loading is shown around the request, and turns failures into
 * notification events; the FAQ link comes directly from the repository.
 */
package o.credits.new_ui.application.top_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import javax.inject.Inject
import o.credits.R
import o.credits.model.ApplicationAndDocuments
import o.credits.model.Event
import o.credits.repo.CreditsRepository
import storage.extension.defaultSubscribe

class TopcardsConfirmationVM @Inject constructor(
    private val _creditsRepository: CreditsRepository
) : BaseVM<Event>() {

    private val _application: MutableLiveData<ApplicationAndDocuments> = MutableLiveData()
    val application: LiveData<ApplicationAndDocuments> = _application

    /**
     * Each call starts a new request; showLoading runs on subscribe and hideLoading on either
     * success or error, and only success writes the result.
     */
    fun getApplicationAndDocuments(documentId: Long) {
        _creditsRepository
            .getApplicationAndDocuments(documentId)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .defaultSubscribe(
                onSuccess = {
                    _application.value = it
                },
                onError = ::handleException
            )
    }

    fun getFaqUrl(): String = _creditsRepository.getFaqUrl()

    private fun handleException(throwable: Throwable) {
        event.value = (throwable as? ServerException)?.description?.let { Event.Notification(it) }
            ?: Event.NotificationResId(R.string.unexpected_error)
    }
}
