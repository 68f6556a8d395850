/*
 * Loads a Saima profile from the local database, lists available or all tariffs and OTV services,
 * and connects or disconnects tariffs and services for that profile. Each request is an Rx stream
 * added to the shared disposable. Loading is shown on subscribe and hidden after the stream
 * terminates. Server replies pass through processResponse, which publishes data or events only on
 * SUCCESS and otherwise emits a notification. getUserProfile must have stored a non-null profile
 * before any connect or disconnect call, because those read profileLiveData.value with !!.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM

import javax.inject.Inject

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.nurtelecom.saima_account.domain.SaimaServiceEvent
import kg.nurtelecom.saima_account.domain.SaimaTariff
import kg.nurtelecom.saima_account.domain.SaimaTariffEvent
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo
import kg.nurtelecom.saima_account.repo.SaimaTariffRepo
import kg.nurtelecom.saima_account.repo.ServicesRepo
import kg.o.nurtelecom.network_api.moy_o.model.Response

class SaimaTariffsVM @Inject constructor(
    private val manageRepo: ManageSaimaRepo,
    private val repo: SaimaTariffRepo,
    private val serviceRepo: ServicesRepo,
    private val resources: Resources
) : BaseVM<Event>() {

    /**
     * Written by both getAvailableTariffs and getAllTariffs, so whichever reply arrives last
     * decides what observers see.
     */
    val tariffsLiveData = MutableLiveData<List<SaimaTariff>>()
    val availableServicesLiveData = MutableLiveData<List<SaimaService>>()
    val profileLiveData = MutableLiveData<SaimaProfile>()

    fun getUserProfile() {
        disposable.add(
            manageRepo.getUserFromDb()
                .doOnSubscribe { showLoading() }
                .doAfterTerminate { hideLoading() }
                .subscribe({
                    this@SaimaTariffsVM.profileLiveData.value = it
                }, {
                    // A failed database read leaves the profile null, so a later connect or
                    // disconnect call would throw at its !! read.
                    this@SaimaTariffsVM.profileLiveData.value = null
                })
        )
    }

    fun getAvailableTariffs(id: Long) {
        disposable.add(
            repo.fetchAvailableTariffs(id)
                .doOnSubscribe { showLoading() }
                .doAfterTerminate { hideLoading() }
                .subscribe({ response ->
                    processResponse(response) {
                        // Set with value rather than postValue, so this callback must run on the
                        // main thread or LiveData throws.
                        tariffsLiveData.value =
                            response.result
                    }
                }, {
                    // Transport failures always show the generic string; only a received response
                    // can carry a server notification.
                    event.postValue(
                        Event.Notification(resources.getString(R.string.unexpected_error))
                    )
                })
        )
    }

    // Runs the action on success, otherwise emits the server notification or a generic error.
    private fun processResponse(
        response: Response<*>,
        function: () -> Unit
    ) {
        // Any status other than SUCCESS takes the else branch. A null server notification falls
        // back to the generic error text.
        if (response.status == Response.Status.SUCCESS)
            function()
        else
            event.value = Event.Notification(
                response.notification ?: resources.getString(R.string.unexpected_error)
            )
    }

    fun getAvailableServices(profileId: Long) {
        disposable.add(
            manageRepo.getOTVServices(profileId)
                .doOnSubscribe { showLoading() }
                .doAfterTerminate { hideLoading() }
                .subscribe({ response ->
                    processResponse(
                        response
                    ) {
                        // Errors in this stream hit the empty handler, so a transport failure only
                        // hides the loader and emits no event.
                        availableServicesLiveData.postValue(
                            response.result
                        )
                    }
                }, {})
        )
    }

    fun getAllTariffs() {
        disposable.add(
            repo.fetchAllTariffs()
                .doOnSubscribe { showLoading() }
                .doAfterTerminate { hideLoading() }
                .subscribe({
                    processResponse(it) {
                        tariffsLiveData.value = it.result
                    }
                }, {
                    event.postValue(
                        Event.Notification(resources.getString(R.string.unexpected_error))
                    )
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing after super disposes every pending request, so no callback writes LiveData or
        // events once the view model is gone.
        disposable.clear()
    }

    fun connectService(serviceId: Long) {
        // The profile id is read when the call is made. A null profile throws before any stream is
        // built or added.
        disposable.add(
            serviceRepo.connectService(profileLiveData.value!!.id, serviceId)
                .doOnSubscribe { showLoading() }
                .doAfterTerminate { hideLoading() }
                .subscribe({ response ->
                    processResponse(response) {
                        event.postValue(SaimaServiceEvent.SuccessConnectedService)
                    }
                }, {})
        )
    }

    fun connectTariff(tariffId: Long) {
        // The argument order here is tariff id first, then profile id, the reverse of the service
        // repo calls.
        disposable.add(
            repo.connectTariff(tariffId, profileLiveData.value!!.id)
                .doOnSubscribe { showLoading() }
                .doAfterTerminate { hideLoading() }
                .subscribe(
                    { response ->
                        processResponse(
                            response
                        ) {
                            event.postValue(
                                SaimaTariffEvent.SuccessTariffConnect
                            )
                        }
                    }, {
                        // Unlike the service calls, a transport error on tariff connection still
                        // produces the generic notification.
                        event.postValue(
                            Event.Notification(resources.getString(R.string.unexpected_error))
                        )
                    }
                )
        )
    }

    /**
     * Behaves like connectService with the disconnect endpoint. Its transport errors are likewise
     * dropped silently.
     */
    fun disconnectService(serviceId: Long) {
        disposable.add(
            serviceRepo.disconnectService(profileLiveData.value!!.id, serviceId)
                .doOnSubscribe { showLoading() }
                .doAfterTerminate { hideLoading() }
                .subscribe({ response ->
                    processResponse(response) {
                        event.postValue(
                            SaimaServiceEvent.SuccessDisconnectedService
                        )
                    }
                }, {})
        )
    }
}
