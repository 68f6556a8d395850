/*
 * Drives a screen that lists the numbers linked to a location service, removes one of them and
 * sends an SOS with the current position, all through WhereServiceRepository. Each request shows
 * loading first and hides it when the stream terminates, then posts its result to parentsList or
 * to the shared trigger event.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me

import android.content.res.Resources
import android.location.Location

import androidx.lifecycle.MutableLiveData

import core.network.CallbackWrapper

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.WhereServiceEvent
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.repository.service.WhereServiceRepository

import storage.database.lk.model.Service

class WhoSeesMeViewModel @Inject constructor(
    val repo: WhereServiceRepository,
    val resources: Resources
) : BaseViewModel() {
    /**
     * Must be assigned before any request or isServiceWhereKid, otherwise lateinit access throws.
     */
    lateinit var service: Service

    val parentsList = MutableLiveData<List<WhereServiceNumber>>()

    val location = MutableLiveData<Location>()

    fun getParentsFromServer() {
        showLoading()
        disposable.add(repo.getCurrentUserParents(service.getRelationType()).doOnTerminate(this::hideLoading).subscribeWith(object : CallbackWrapper<List<WhereServiceNumber>>(
            serverErrorHandler, { parentsList.value = it }, {}
        ) {}))
    }

    fun deleteParent(phone: WhereServiceNumber) {
        showLoading()
        // ownPhoneNumber must be non-null, and the success event carries the same item so the list
        // entry can be removed.
        disposable.add(repo.deleteParent(service.getRelationType(), phone.ownPhoneNumber!!).doOnTerminate(this::hideLoading)
            .subscribeWith(object : CallbackWrapper<String>(
                serverErrorHandler, { trigger.value = WhereServiceEvent.ItemDeleteSuccess(phone) }, {}
            ){}))
    }

    fun sendSos() {
        showLoading()
        // location must already hold a value; longitude is passed before latitude.
        disposable.add(repo.sendSos(location.value!!.longitude, location.value!!.latitude)
            .doOnTerminate(this::hideLoading)
            .subscribeWith(object : CallbackWrapper<String>(
                serverErrorHandler, { trigger.value = WhereServiceEvent.ShowSosSentDialog() }, this::handleError
            ) {}))
    }

    private fun handleError(error: Throwable?) {
        // Only the exact message EXCEEDED_REQUEST_LIMIT gets the limit text; a null error or any
        // other message shows the generic server error.
        trigger.value =
            if (error?.message == "EXCEEDED_REQUEST_LIMIT") Event.Notification(resources.getString(R.string.error_sos_request_limit_exceeded))
            else Event.Notification(resources.getString(R.string.error_server_unknown))
    }

    val isServiceWhereKid: Boolean
        get() = service.isWhereKidId()
}
