/*
 * Fetches an issuance with its documents from the repository, exposes it as read-only LiveData,
 * and reports failures as notification events.
 */
package o.credits.ui.application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import o.credits.model.Event
import o.credits.model.IssuanceAndDocuments
import o.credits.repo.CreditsRepository
import storage.extension.defaultSubscribe
import javax.inject.Inject

class ApplicationConfirmationVM @Inject constructor(
        private val _creditsRepository: CreditsRepository
) : BaseVM<Event>() {

    private val _issuance = MutableLiveData<IssuanceAndDocuments>()
    val issuance: LiveData<IssuanceAndDocuments> = _issuance

    fun getIssuanceAndDocuments(issuanceId: Long) {
        // Loading shows on subscribe and hides on completion or error; success replaces the
        // issuance value.
        _creditsRepository.getIssuanceAndDocuments(issuanceId)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .defaultSubscribe({ _issuance.value = it }, ::handleException)
    }

    private fun handleException(throwable: Throwable) {
        // A ServerException yields its description and other errors their message; a null text
        // falls back to a fixed message.
        val description = if (throwable is ServerException) {
            throwable.description
        } else {
            throwable.message
        }
        event.value = Event.Notification(description ?:"Произошла неизвестная ошибка!")
    }

    fun getFaqUrl(): String {
        return _creditsRepository.getFaqUrl()
    }
}
