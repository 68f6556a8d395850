/*
 * Sends the entered card requisites to the repository and turns the reply into screen events. A
 * non-empty pin token is saved to preferences and followed by Event.InputValid, and any error
 * becomes an alert.
 */
package kg.nurtelecom.card_issuance.ui.pincode.requisite_input

import android.content.res.Resources
import core.base.BaseVM
import core.exception.ServerException
import core.local_storage.CardPreferences
import javax.inject.Inject
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository
import kg.nurtelecom.card_issuance.domain.Event

open class CardInputVM @Inject constructor(
    private val _repo: CardIssuanceRepository,
    private val _resources: Resources,
    private val _prefs: CardPreferences
) : BaseVM<Event>() {

    fun checkRequisites(cardUuid: String?, cardPan: String, cardExpirationDate: String, publicKey: String) {
        showLoading()
        disposable.add(
            _repo.checkCardData(
                cardUuid = cardUuid,
                cardPan = cardPan,
                expirationDate = cardExpirationDate,
                publicKey = publicKey
            )
                .doOnTerminate {
                    // doOnTerminate runs after both success and error, so loading is hidden either
                    // way.
                    hideLoading()
                }
                .subscribe({ data ->
                    if (data.pinToken.isNotEmpty()) {
                        // The token is saved before the event fires, so InputValid handlers can
                        // already read it.
                        _prefs.pinToken = data.pinToken
                        triggerEvent(Event.InputValid)
                    }

                }, ::handleException)
        )
    }

    private fun handleException(e: Throwable) {
        // Server errors give their own description and other errors give their message. If either
        // is null, the generic error string is used.
        val description = if (e is ServerException) e.description else e.message
        event.value = Event.AlertNotification(description ?: _resources.getString(R.string.unexpected_error))
        e.printStackTrace()
    }
}
