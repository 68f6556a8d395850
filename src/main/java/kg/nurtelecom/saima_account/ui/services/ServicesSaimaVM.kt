/*
 * Loads the Saima services list and connects or disconnects services, reporting results through
 * LiveData and events. getUserProfile reads the stored profile: on success it emits AuthorizedUser
 * and fetches that profile's full service list, and on failure it clears the profile and fetches
 * the general list. Both fetches publish to fetchListServicesLiveData. Connect and disconnect show
 * loading while they run and emit success events. Non-success responses and stream errors become
 * notification events. disconnectService needs profileLiveData to hold a profile first.
 */
package kg.nurtelecom.saima_account.ui.services

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.nurtelecom.saima_account.domain.SaimaServiceEvent
import kg.nurtelecom.saima_account.repo.ServicesRepo
import kg.o.nurtelecom.network_api.moy_o.model.Response

import javax.inject.Inject

class ServicesSaimaVM @Inject constructor(
    private val repo: ServicesRepo,
    private val resources: Resources,
) : BaseVM<Event>() {

    val fetchListServicesLiveData = MutableLiveData<List<SaimaService>>()
    val profileLiveData = MutableLiveData<SaimaProfile>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var serviceSaima: SaimaService
    var isAuthorize: Boolean = false

    fun getUserProfile() {
        disposable.add(
            repo.getUserProfileFromDb()
                .subscribe(
                    {
                        profileLiveData.value = it
                        event.value =
                            SaimaServiceEvent.AuthorizedUser
                        // Passes the value just set, so the profile's id selects the per-profile
                        // list.
                        fetchServices(profileLiveData.value)
                    },
                    {
                        // A failed profile read is treated as having no profile, so the general
                        // list is still loaded.
                        profileLiveData.value = null
                        fetchServices(null)
                    }
                )
        )
    }

    /**
     * Loading is hidden when the stream ends, by success or error, but this method never shows it.
     */
    fun fetchListServices() {
        disposable.add(
            repo.fetchListServices()
                .doOnTerminate { hideLoading() }
                .subscribe({ response: Response<List<SaimaService>?> ->
                    processResponse(response) {
                        // postValue may deliver later from any thread, and the result may be null.
                        fetchListServicesLiveData.postValue(response.result)
                    }
                }, { processError() })
        )
    }

    fun fetchAllListServices(profileId: Long) {
        disposable.add(
            repo.fetchListAllServices(profileId)
                .doOnTerminate { hideLoading() }
                .subscribe({ response: Response<List<SaimaService>?> ->
                    processResponse(response) {
                        fetchListServicesLiveData.postValue(response.result)
                    }
                }, { processError() })
        )
    }

    fun connectService(profileId: Long, serviceId: Long, addittionalParameter: String?) {
        disposable.add(
            repo.connectService(profileId, serviceId, addittionalParameter)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ response: Response<Any?> ->
                    processResponse(response) {
                        event.setValue(SaimaServiceEvent.SuccessConnectedService)
                    }
                }, { processError() })
        )
    }

    /**
     * The profile id is read with !!, so this throws if no profile was loaded or the profile read
     * failed.
     */
    fun disconnectService(serviceId: Long) {
        disposable.add(
            repo.disableService(profileLiveData.value!!.id, serviceId)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ response: Response<Any?> ->
                    processResponse(response) {
                        event.postValue(SaimaServiceEvent.SuccessDisconnectedService)
                    }
                }, { processError() })
        )
    }

    /**
     * With a profile, for example id 5, it calls fetchAllListServices(5), otherwise
     * fetchListServices.
     */
    fun fetchServices(profile: SaimaProfile?) {
        if (profile != null) {
            fetchAllListServices(profile.id)
        } else {
            fetchListServices()
        }
    }

    private fun processError() {
        event.postValue(Event.Notification(resources.getString(R.string.unexpected_error)))
    }

    /**
     * Runs the callback only on SUCCESS. On failure the shown text falls back from notification to
     * message to the unexpected_error string. For example, an empty notification and the message
     * "X" show "X".
     */
    private fun processResponse(response: Response<*>, function: () -> Unit) {
        if (response.status == Response.Status.SUCCESS) {
            function()
        } else {
            val notification: String? = when {
                response.notification.isNullOrEmpty() -> response.message
                else -> response.notification
            }
            val message = when {
                notification.isNullOrEmpty() -> resources.getString(R.string.unexpected_error)
                else -> notification
            }
            // setValue must run on the main thread, unlike the postValue calls above.
            event.value = Event.Notification(message)
        }
    }
}
