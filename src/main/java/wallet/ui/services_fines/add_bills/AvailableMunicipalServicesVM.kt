/*
 * Loads the municipal services the user can add and publishes them through availableUtilities,
 * with an extra CAR entry appended. The loading indicator shows on subscribe and hides on
 * terminate. A failure goes to handleError, which turns it into an Event.Notification. The
 * subscription is kept in disposable.
 */
package wallet.ui.services_fines.add_bills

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

class AvailableMunicipalServicesVM @Inject constructor(
    private val municipalRepository: MunicipalRepository,
    private val resources: Resources
) : BaseVM<Event>() {

    /**
     * The elements are nullable, and the whole value becomes null when the repository emits a null
     * list.
     */
    val availableUtilities = MutableLiveData<List<MunicipalInfo?>>()

    fun getAvailableMunicipalServices() {
        disposable.add(municipalRepository.fetchAvailableMunicipalServicesFromServer()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ municipalInfoList ->
                //add Car item for adding new cars
                municipalInfoList?.add(MunicipalInfo(municipalType = MunicipalType.CAR))
                // When the list is null, the safe call skips the CAR entry and null is published.
                availableUtilities.value = municipalInfoList
            }) { throwable: Throwable -> handleError(throwable) })
    }

    /**
     * Only a ServerException becomes a user notification, falling back to unexpected_error when it
     * has no description. Any other throwable shows unexpected_error.
     */
    private fun handleError(throwable: Throwable) {
        // doOnTerminate also hides loading on error, so hideLoading runs twice on that path.
        hideLoading()
        when (throwable) {
            is ServerException -> {
                event.value = Event.Notification(
                    throwable.description ?: resources.getString(R.string.unexpected_error)
                )
            }
            else -> event.value = Event.Notification(resources.getString(R.string.unexpected_error))
        }
    }


}
