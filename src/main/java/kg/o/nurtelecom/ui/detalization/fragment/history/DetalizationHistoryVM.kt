/*
 * Fetches detail records for the range in datePair and publishes them, along with refresh and
 * error state, as LiveData. The range is seeded at construction, loadCompleteDetalization reads it
 * on every call, and failures become notification events through handleError.
 */
package kg.o.nurtelecom.ui.detalization.fragment.history

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.network.CallbackWrapper
import core.utils.DatePeriodPickerHelper
import core.utils.Period

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.Detalization
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.repository.DetalizationRepository

open class DetalizationHistoryVM
@Inject constructor(
        private val repo: DetalizationRepository,
        private val resources: Resources
): BaseVM<Event>() {

    /**
     * Pair<dateStringFrom, dateStringTo>
     */
    var datePair = MutableLiveData<Pair<String, String>>()

    var periodHelper = DatePeriodPickerHelper(Period.WEEK)

    open val detalizationListLiveData = MutableLiveData<ArrayList<Detalization>>()
    open val isSwipeRefreshVisible = MutableLiveData<Boolean>()

    init {
        datePair.value = periodHelper.getPrevPeriod()
    }

    // A pull-to-refresh load clears earlier subscriptions and lowers the refresh flag instead of
    // showing the loading overlay. In both cases, both indicators are reset when the request ends,
    // on success or on error.
    open fun loadCompleteDetalization(freeIncluded: Boolean = true) {
        if (isSwipeRefreshVisible.value == true) {
            disposable.clear()
            isSwipeRefreshVisible.value = false
        } else {
            showLoading()
        }

        // A null result from the repository is published as an empty list, not as null.
        disposable.add(repo.fetchDetalization(
                datePair.value!!.first,
                datePair.value!!.second,
                freeIncluded
        ).doOnTerminate {
            isSwipeRefreshVisible.value = false
            hideLoading()
        }.subscribeWith(object : CallbackWrapper<List<Detalization>>(
                serverErrorHandler,
                { detalizationListLiveData.value = ArrayList(it ?: emptyList()) },
                { handleError(it) })
        {})
        )
    }

    fun handleError(error: Throwable?) {
        // Only the exact message "permission denied" gets its own text. Any other message, or a
        // null error, shows the generic one.
        event.value = if (error?.message == "permission denied") {
            Event.Notification(resources.getString(R.string.error_permission_denied))
        } else {
            Event.Notification(resources.getString(R.string.unexpected_error))
        }
    }

    // The value is not cached: each read and each write goes straight to the repository.
    open var freeEventsState: Boolean
        get() = repo.getFreeEventsState()
        set(isFreeEventsEnabled) {
            repo.setFreeEventsState(isFreeEventsEnabled)
        }
}
