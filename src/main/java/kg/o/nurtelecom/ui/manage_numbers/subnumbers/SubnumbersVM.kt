/*
 * Backs the sub-number management screen: it polls the repository for manageable numbers,
 * publishes them through LiveData, and runs add, delete and reorder requests whose success
 * restarts the polling. The list helpers read the latest polled value and leave out the number
 * held in numberToDelete. Errors from these requests go through handleError, which maps known
 * server messages to localized text and posts a notification event. Construction marks the shared
 * request model in preferences as a sub-number request, and clearing the view model stops polling
 * and resets that model to prepaid with empty child values.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.network.CallbackWrapper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.model.AdminNumber
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.ManageableNumbers
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo
import storage.database.lk.model.LKUserType
import storage.database.lk.model.PayloadParams
import storage.database.lk.model.RequestBanModel
import storage.database.lk.model.SubNumber
import storage.prefs.AppPreferences

open class SubnumbersVM @Inject constructor(
    private val repository: SubnumbersRepo,
    private val resources: Resources,
    private val preferences: AppPreferences,
    private val analytics: AnalyticsSender
) : BaseVM<Event>() {
    /**
     * Holds the current polling subscription apart from the shared disposable container, so a
     * restart can dispose just the previous poll.
     */
    private var fetchSubnumberDisposable: Disposable? = null

    /**
     * Number awaiting deletion; getActiveSubnumbers and getAllSubnumbers leave it out, and a
     * successful delete sets it back to null.
     */
    var numberToDelete: SubNumber? = null

    // A deletion sent as the screen closes (SubnumbersFragment.onDestroy) still completes, but
    // once cleared it must not start polling again.
    private var isCleared = false
    var manageableNumbers: MutableLiveData<ManageableNumbers>
    var targetSubnumberBan: Long? = null


    /**
     * Stores the sub-number user type with an empty child ban and phone, and writes a payload with
     * no group id, before any request is made.
     */
    init {
        updateRequestModelParam(userType = LKUserType.SUB_NUMBER)
        manageableNumbers = MutableLiveData()
    }

    fun fetchManageableNumbersWithRepeat() {
        // Disposing first means each restart leaves only one poll running from this method.
        fetchSubnumberDisposable?.dispose()

        // Polls the manageable numbers immediately and then every 30 seconds
        fetchSubnumberDisposable = Observable.interval(0, 30, TimeUnit.SECONDS)
            .flatMap {
                // Each tick starts a new repository request; an error from any request ends the
                // whole stream, and with it the polling.
                repository.getAllManageableNumbers()
            }
            .doOnSubscribe {
                isLoading().postValue(true)
            }
            .doOnTerminate {
                // The interval never completes, so this runs only when a request fails; on
                // success, hideLoading in the callback clears the indicator instead.
                isLoading().postValue(false)
            }
            .subscribeWith(callbackWrapper)
    }

    /**
     * Built anew on each access, so every subscription gets its own wrapper. Success publishes
     * only non-null data; failure replaces the data with an empty ManageableNumbers and then
     * reports the error.
     */
    private val callbackWrapper: CallbackWrapper<ManageableNumbers?>
        get() = object : CallbackWrapper<ManageableNumbers?>(
            serverErrorHandler,
            { data ->
                if (data != null) {
                    manageableNumbers.value = data!!
                }

                hideLoading()
            },
            { t ->
                manageableNumbers.value = ManageableNumbers()
                handleError(t)
            }) {}

    /**
     * On success logs the add event and restarts polling, whose zero initial delay fetches the new
     * list at once.
     */
    open fun addSubNumber(childMsisdn: String, childName: String) {
        disposable.add(
            repository.addSubNumber(childMsisdn, childName)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnTerminate {
                    hideLoading()
                }
                .subscribe({
                    sendAnalyticsSubNumberAdded()
                    fetchManageableNumbersWithRepeat()
                }) { e -> handleError(e) }
        )
    }

    fun sendAnalyticsSubNumberAdded() {
        val event = LkAnalyticsEvents(LkEvents.ADD_MY_NUMBERS)
        analytics.logEvent(event)
    }

    /**
     * Success clears numberToDelete and restarts polling unless the view model was cleared; the
     * returned Boolean is not read. The restarted poll's success callback hides the loading
     * indicator, and a failure hides it through handleError.
     */
    fun deleteSubNumber(childBan: String) {
        repository.deleteSpecifiedSubNumber(childBan)
            .doOnSubscribe {
                showLoading()
            }
            .subscribeWith(object :
                CallbackWrapper<Boolean?>(
                    serverErrorHandler,
                    { t ->
                        numberToDelete = null
                        if (!isCleared) fetchManageableNumbersWithRepeat()
                    },
                    { t -> handleError(t) }) {})
    }

    fun removeAdminNumber(deletedNumber: AdminNumber) {
        // Edits the current list in place without setting a new value, so LiveData observers are
        // not notified.
        manageableNumbers.value?.adminNumbers?.removeAll { otherNumbers ->
            otherNumbers.phoneNumber == deletedNumber.phoneNumber
        }
    }

    fun saveSubnumbersPositions(subnumbers: List<SubNumber>) {
        disposable.add(
            repository.saveSubnumbersPositions(subnumbers)
                .doOnSubscribe { showLoading() }
                .subscribe({ fetchManageableNumbersWithRepeat() }, { t -> handleError(t) })
        )
    }

    fun handleError(error: Throwable?) {
        hideLoading()

        // Known server messages map to localized strings, two of them to the same text; any other
        // message is shown as is, and a null error or message falls back to the unexpected-error
        // text.
        val message = when(error?.message) {
            "subscriberMustBePrepaid" -> resources.getString(R.string.error_adding_postpaid)
            "errorLoginByPass" -> resources.getString(R.string.error_incorrect_number_or_password)
            "Unauthorized, wrong login or password" -> resources.getString(R.string.error_incorrect_number_or_password)
            "errorLoginIsBlocked" -> resources.getString(R.string.error_incorrect_password)
            "subscriberNotFound" -> resources.getString(R.string.warning_msisdn_type_not_initialized)
            "errorUserPasswordIncorrect" -> resources.getString(R.string.error_user_incorrect_password)
            else -> error?.message ?: resources.getString(R.string.unexpected_error)
        }

        // Title-cases the first character with the default locale, e.g. a raw message "timeout"
        // becomes "Timeout".
        event.value = Event.Notification(message.replaceFirstChar {
            it.titlecase(
                Locale.getDefault()
            )
        })
    }

    /**
     * Returns 0 when nothing has been loaded yet.
     */
    fun getAdminNumbersCount(): Int = manageableNumbers.value?.adminNumbers?.size ?: 0

    /**
     * Returns the live list held in the current value, or a new empty list when nothing has been
     * loaded.
     */
    fun getAdminNumbers(): MutableList<AdminNumber> =
        manageableNumbers.value?.adminNumbers ?: ArrayList()

    fun isCurrentPhone(phone: String): Boolean {
        return preferences.phone == phone
    }

    fun containInManageableNumbers(phone: String): Boolean = manageableNumbers.value?.hasInSubnumberList(phone) ?: false

    fun getActiveSubnumbers(): List<SubNumber> = manageableNumbers.value?.subNumbers?.filter { subscriber ->
        subscriber.active && subscriber.msisdn != numberToDelete?.msisdn
    }?.toMutableList() ?: ArrayList()

    fun getAllSubnumbers(): List<SubNumber> = manageableNumbers.value?.subNumbers?.filter { subscriber ->
        subscriber.msisdn != numberToDelete?.msisdn
    }?.toMutableList() ?: ArrayList()

    /**
     * Sets isCleared before disposing so a delete that finishes later does not restart polling,
     * then restores the request model to its prepaid defaults.
     */
    override fun onCleared() {
        super.onCleared()
        isCleared = true
        fetchSubnumberDisposable?.dispose()
        updateRequestModelParam()
    }

    /**
     * Replaces only childBan and userType in the stored request model and keeps its other fields;
     * if the stored value does not deserialize, the model is left untouched, but childPhone and
     * the payload are written every time.
     */
    private fun updateRequestModelParam(
        childBan: String = "",
        childPhone: String = "",
        userType: LKUserType = LKUserType.PREPAID,
        groupId: Long? = null
    ) {
        RequestBanModel.deserialize(preferences.requestModelParam)?.copy(
            childBan = childBan,
            userType = userType,
        )?.let {
            preferences.requestModelParam = it.serialize()
        }

        preferences.childPhone = childPhone
        preferences.payloadRequestParam =
            PayloadParams(groupId).serialize()
    }
}
