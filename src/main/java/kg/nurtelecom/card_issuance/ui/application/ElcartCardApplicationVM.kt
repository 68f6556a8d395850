/*
 * Holds the card application state for the screen and loads it from the card issuance repository
 * on request. getCardApplicationState starts the fetch, shows loading while it runs and puts the
 * result into applicationStateInfo, the only state observers can see. A failed fetch only hides
 * loading, so observers keep whatever state they last received.
 */
package kg.nurtelecom.card_issuance.ui.application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import core.base.BaseVM

import javax.inject.Inject

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.model.ApplicationStateInfo
import kg.o.nurtelecom.network_api.moy_o.model.LocationInfo

import storage.extension.defaultSubscribe

class ElcartCardApplicationVM @Inject constructor(
    private val _cardIssuanceRepository: CardIssuanceRepository
) : BaseVM<Event>() {

    private val _applicationStateInfo = MutableLiveData<ApplicationStateInfo>()
    val applicationStateInfo = _applicationStateInfo as LiveData<ApplicationStateInfo>

    /**
     * The location is passed straight to the repository and may be null, which is also the default
     * when the caller has none.
     */
    fun getCardApplicationState(currentLocation: LocationInfo? = null) {
        disposed {
            // Loading is shown when the request is subscribed and hidden when it finishes with
            // either success or error.
            _cardIssuanceRepository.fetchCardApplicationState(currentLocation)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe(
                    { _applicationStateInfo.value = it },
                    ::handleError
                )
        }
    }

    /**
     * The throwable is not inspected or reported, and the LiveData is not updated.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
    }

}
