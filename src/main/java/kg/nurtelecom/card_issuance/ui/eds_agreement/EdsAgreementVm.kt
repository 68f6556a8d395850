/*
 * Requests the agreement documents from the repository, shows a loading state while the request
 * runs, and publishes the documents through LiveData. On failure it posts a Notification event
 * carrying a readable message.
 */
package kg.nurtelecom.card_issuance.ui.eds_agreement

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.model.EdsDocument
import kg.nurtelecom.card_issuance.model.EdsDocumentsResponse
import storage.extension.defaultSubscribe
import javax.inject.Inject

open class EdsAgreementVm @Inject constructor(
    private val _repo: CardIssuanceRepository,
    private val _resources: Resources
) : BaseVM<Event>() {

    private val _agreement = MutableLiveData<List<EdsDocument>>()
    val agreement: LiveData<List<EdsDocument>> = _agreement

    /**
     * Loading is shown on subscribe and hidden on termination, so both outcomes clear it.
     */
    fun updateAgreement() {
        _repo.loadAgreement()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .defaultSubscribe(::onDocumentsReceived, ::handleError)
    }

    private fun onDocumentsReceived(response: EdsDocumentsResponse?) {
        _agreement.value = response?.documents
    }

    /**
     * The message prefers a ServerException's description, then the exception's own message; if
     * the chosen one is null, the unexpected_error string is used instead.
     */
    private fun handleError(exception: Throwable) {
        hideLoading()

        val msg = if (exception is ServerException) exception.description else exception.message

        event.value = Event.Notification(msg ?: _resources.getString(R.string.unexpected_error))
    }
}
