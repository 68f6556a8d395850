/*
 * Loads the service types that can be added as bills. It fetches the list from
 * MunicipalRepository, shows loading from subscription until the request ends, appends a car
 * entry, and publishes the result through availableUtilities. Failures become Notification events
 * whose text comes from the server error or from resources. The subscription is held in BaseVM's
 * disposable.
 */
package wallet.ui.unpaid.add_bill

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.exception.ServerException

import javax.inject.Inject

import o.municipal.R
import o.municipal.domain.model.Event
import o.municipal.domain.model.MunicipalInfo
import o.municipal.domain.model.MunicipalType
import o.municipal.repo.MunicipalRepository

open class AvailableMunicipalServicesVM @Inject constructor(
    private val municipalRepository: MunicipalRepository,
    private val resources: Resources
) : BaseVM<Event>() {

    private val _availableUtilities = MutableLiveData<List<MunicipalInfo>>()
    val availableUtilities: MutableLiveData<List<MunicipalInfo>>
        get() = _availableUtilities

    fun getAvailableMunicipalServices() {
        disposable.add(
            municipalRepository.fetchAvailableMunicipalServicesFromServer()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    // The car entry is appended after the server items on each successful load. If
                    // the result is null, nothing is appended and null is published.
                    it?.add(MunicipalInfo(municipalType = MunicipalType.CAR))
                    _availableUtilities.value = it
                }, { handleError(it) })
        )
    }

    private fun handleError(throwable: Throwable) {
        // The loading indicator is hidden here before the error message is posted.
        hideLoading()
        // Only a ServerException becomes a user message, with a generic error text when it has no
        // description. Anything else shows the generic error text.
        when (throwable) {
            is ServerException -> event.value =
                Event.Notification(throwable.description ?: resources.getString(R.string.unexpected_error))
            else -> event.value = Event.Notification(resources.getString(R.string.unexpected_error))
        }
    }
}
