/*
 * Loads the input fields for a municipal service type and then adds or updates a municipal bill
 * through the repository, posting the outcome as events. Each call adds an Rx subscription to the
 * shared disposable. Loading is shown on subscribe and hidden on terminate, and every failure goes
 * to handleError. Set municipalInfo first: its type name and id go into every repository call, and
 * its bill decides edit mode.
 */
package o.municipal.ui.add_municipal

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import fines.domain.model.BillsEvent
import fines.domain.model.Event
import javax.inject.Inject
import kg.o.nurtelecom.analytics.AnalyticsSender
import o.municipal.R
import o.municipal.domain.model.InputField
import o.municipal.domain.model.MunicipalAnalyticsEvent
import o.municipal.domain.model.MunicipalEventType
import o.municipal.domain.model.MunicipalInfo
import o.municipal.repo.MunicipalRepository

class AddMunicipalServiceVM @Inject constructor(
    private val municipalRepository: MunicipalRepository,
    private val resources: Resources,
    private val analytics: AnalyticsSender
) : BaseVM<Event>() {

    var municipalInfo: MunicipalInfo? = null

    val inputFieldConfigurations = MutableLiveData<List<InputField>>()

    fun getInputFieldConfigurations() {
        // Returns with no loading and no request when municipalInfo or its type is null.
        val municipalType = municipalInfo?.municipalType ?: return
        disposable.add(
            municipalRepository.fetchInputFieldConfigurations(municipalType.name)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { inputFieldConfigurations.value = it },
                    { handleError(it) }
                )
        )
    }

    fun saveBill(municipalInfo: HashMap<String, String>) {
        disposable.add(
            municipalRepository.addMunicipalBill(municipalInfo, this.municipalInfo?.municipalType?.name)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        // The analytics event is logged only on success, before the success event
                        // is posted.
                        analytics.logEvent(MunicipalAnalyticsEvent(MunicipalEventType.ADD_GAZPROM_ACC))
                        event.value = BillsEvent.SuccessAddBill
                    },
                    { handleError(it) }
                )
        )
    }

    fun updateBill(municipalInfo: HashMap<String, String>) {
        disposable.add(
            municipalRepository.updateBill(
                municipalInfo, this.municipalInfo?.municipalType?.name, this.municipalInfo?.id
            )
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        // Replaces the held info with the copy the repository returns, so later
                        // updates and isEditMunicipal use the saved state.
                        this.municipalInfo = it
                        event.value = BillsEvent.EditBill
                    },
                    { handleError(it) }
                )
        )
    }

    private fun handleError(throwable: Throwable) {
        hideLoading()
        // A ServerException shows its description, or the generic message when that is null; any
        // other throwable shows only the generic message.
        event.value = if (throwable is ServerException) Event.Notification(
            throwable.description ?: resources.getString(R.string.unexpected_error)
        )
        else Event.Notification(resources.getString(R.string.unexpected_error))
    }

    /**
     * Edit mode depends only on whether the held info already has a bill; null info counts as add
     * mode.
     */
    fun isEditMunicipal(): Boolean {
        return municipalInfo?.bill != null
    }
}
