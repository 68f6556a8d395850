/*
 * Backs a screen listing the phone numbers tied to a service: it loads them from
 * WhereServiceRepository and exposes them through whereServiceNumbersAndPseudoName. Every request
 * keys on service.getRelationType(), so service must be set first. Each request shows the loading
 * state, hides it on termination, and adds its subscription to disposable. One-shot results reach
 * trigger as WhereServiceEvent values carrying the chosen number, and local edits change the held
 * list in place.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_i_see

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.network.CallbackWrapper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.LocationModel
import kg.o.nurtelecom.model.RequestsLeftOver
import kg.o.nurtelecom.model.WhereServiceEvent
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.model.WhereServiceNumbersAndPseudoName
import kg.o.nurtelecom.repository.service.WhereServiceRepository
import storage.database.lk.model.Service

class MyNumbersViewModel @Inject constructor(val repo: WhereServiceRepository, val resources: Resources) : BaseViewModel() {

    /**
     * lateinit, so any request or getter used before this is assigned throws.
     */
    lateinit var service: Service

    val whereServiceNumbersAndPseudoName = MutableLiveData<WhereServiceNumbersAndPseudoName>()

    /**
     * Polls: the list is fetched, then fetched again 30 seconds (1000 * 30 = 30000 ms) after each
     * completion. showLoading runs once, but hideLoading runs at every completion. An error ends
     * polling, because repeatWhen reacts only to completion.
     */
    fun getAllChildrenFromServer() {
        showLoading()

        // Re-polls the server 30 seconds after each completion
        val observable = repo
                .getAllChildren(service.getRelationType())
                .doOnTerminate { hideLoading() }
                .repeatWhen { completed -> completed.delay(1000 * 30.toLong(), TimeUnit.MILLISECONDS) }

        disposable.add(observable.subscribeWith(object : CallbackWrapper<WhereServiceNumbersAndPseudoName>(
                serverErrorHandler,
                {
                    // Replaces the whole value on each poll, so edits from updatePseudoName or
                    // removeFromConfirmedList last only until the next fetch.
                    whereServiceNumbersAndPseudoName.value = it
                },
                {}
        ) {}))
    }

    fun deleteChild(phone: WhereServiceNumber) {
        showLoading()

        val observable = repo.deleteChild(service.getRelationType(), phone.targetPhoneNumber!!)
                .doOnTerminate { hideLoading() }

        disposable.add(observable.subscribeWith(object : CallbackWrapper<String>(
                serverErrorHandler,
                {
                    // The held list is not changed here; removeFromConfirmedList does that
                    // separately.
                    trigger.value = WhereServiceEvent.ItemDeleteSuccess(phone)
                },
                {}
        ) {}))
    }

    fun getLeftoverRequestsFromServer(phone: WhereServiceNumber) {
        showLoading()

        val observable = repo.getLeftoverRequests(service.getRelationType())
                .doOnTerminate { hideLoading() }

        disposable.add(observable.subscribeWith(object : CallbackWrapper<RequestsLeftOver>(
                serverErrorHandler,
                {
                    // Attaches the number so the dialog knows which child it is for, since the
                    // request itself is per service.
                    it.whereServiceNumber = phone
                    trigger.value = WhereServiceEvent.ShowLocationRequestDialog(it)
                },
                {}
        ) {}))

    }

    fun getChildLocation(phone: WhereServiceNumber) {
        showLoading()

        // Only this request sends failures through handleError; the others pass an empty error
        // lambda.
        val observable = repo.getChildLocation(service.getRelationType(), phone.targetPhoneNumber.toString(),  service.isTrial)
                .doOnTerminate { hideLoading() }

        disposable.add(observable.subscribeWith(object : CallbackWrapper<LocationModel>(
                serverErrorHandler,
                {
                    it.whereServiceNumber = phone
                    trigger.value = WhereServiceEvent.ShowLocationOnMap(it)
                },
                { handleError(it) }
        ) {}))
    }

    /**
     * Matches on targetPhoneNumber. It does nothing when no list is loaded (index null) or no
     * entry matches (index -1). value is not reassigned, so observers are not notified.
     */
    fun updatePseudoName(whereServiceNumber: WhereServiceNumber) {
        val index = whereServiceNumbersAndPseudoName.value?.confirmedNumbers?.indexOfFirst {
            it.targetPhoneNumber == whereServiceNumber.targetPhoneNumber
        }
        index?.let {
            if (it >= 0) {
                whereServiceNumbersAndPseudoName.value?.confirmedNumbers!![it].pseudoNameSetByParent = whereServiceNumber.childsPseudoName
            }
        }
    }

    internal fun handleError(error: Throwable?) {
        when {
            // A null error also lands here because its message is null, so the else branch's !!
            // only sees non-empty messages.
            error?.message.isNullOrEmpty() -> trigger.value = Event.Notification(resources.getString(R.string.unexpected_error))

            error?.message == "LOCATION_NOT_FOUND"  -> trigger.value = Event.Notification(resources.getString(R.string.error_location_not_found))

            error?.message == "INSUFFICIENT_BALANCE" -> trigger.value = Event.Notification(resources.getString(R.string.error_insufficient_balance))

            else -> trigger.value = Event.Notification(error?.message!!)
        }
    }

    fun getServiceName(): String {
        return service.name
    }

    fun isServiceWhereKid(): Boolean {
        return service.isWhereKidId()
    }

    fun getAllNumbers(): WhereServiceNumbersAndPseudoName? {
        return whereServiceNumbersAndPseudoName.value
    }

    fun getNumOfConfirmedNumbers(): Int {
        return whereServiceNumbersAndPseudoName.value?.confirmedNumbers?.size ?: 0
    }

    fun isServiceTrial(): Boolean? {
        return service.isTrial
    }

    /**
     * Removes by equality only when the held list is a MutableList at runtime, without notifying
     * observers.
     */
    fun removeFromConfirmedList(phone: WhereServiceNumber) {
        (whereServiceNumbersAndPseudoName.value?.confirmedNumbers as? MutableList<WhereServiceNumber>)?.remove(phone)
    }

}
