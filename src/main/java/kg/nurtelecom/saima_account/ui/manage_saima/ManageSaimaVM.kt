/*
 * Backs a Saima account management screen by loading banners when constructed, then fetching the
 * user profile, tariff, OTV details and OTV services on request, checking for a pending
 * new-subscriber application, and sending an OTV connect request. Each call subscribes to a
 * repository Rx stream, adds it to the shared disposable container, and routes the result either
 * into one of the LiveData fields or into the event stream. Profile loading chains clearing the
 * database, saving the profile and posting it, and getOTVServices and connectOTV read that posted
 * profile, so getUserProfile must have delivered one first. Responses whose status is not SUCCESS
 * become Notification events carrying the server notification or a fallback string.
 */
package kg.nurtelecom.saima_account.ui.manage_saima

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.network.CallbackWrapper
import core.network.ServerErrorHandler

import javax.inject.Inject

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.ApplicationState
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.JiraRequestType
import kg.nurtelecom.saima_account.domain.OTVInfo
import kg.nurtelecom.saima_account.domain.SaimaApplicationEvent
import kg.nurtelecom.saima_account.domain.SaimaBanner
import kg.nurtelecom.saima_account.domain.SaimaCrmResponse
import kg.nurtelecom.saima_account.domain.SaimaOTVEvent
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.nurtelecom.saima_account.domain.SaimaTariff
import kg.nurtelecom.saima_account.domain.State
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo
import kg.nurtelecom.saima_account.repo.SaimaApplicationRepo
import kg.nurtelecom.saima_account.repo.SaimaTariffRepo
import kg.o.nurtelecom.network_api.moy_o.model.Response

import storage.prefs.AppPreferences

import wallet.model.MobileOperator

class ManageSaimaVM @Inject constructor(
    private val repo: ManageSaimaRepo,
    private val applicationRepo: SaimaApplicationRepo,
    private val tariffRepo: SaimaTariffRepo,
    private val errorHandler: ServerErrorHandler,
    internal val resources: Resources,
    private val appPreferences: AppPreferences
) : BaseVM<Event>() {
    val bannersLiveData = MutableLiveData<List<SaimaBanner>>()
    /**
     * Holds null when the server returns no profile or a wrong-parameters error; getOTVServices
     * and connectOTV read its current value.
     */
    val profileLiveData = MutableLiveData<SaimaProfile>()
    val tariffLiveData = MutableLiveData<SaimaTariff>()
    val otvLiveData = MutableLiveData<OTVInfo>()
    val otvServicesLiveData = MutableLiveData<List<SaimaService>>()

    init {
        // Banners start loading as soon as the view model is created, without a call from the
        // screen.
        getBanners()
    }

    fun getBanners() {
        // The empty error handler swallows failures, so the previous banner list, if any, stays in
        // place.
        disposable.add(repo.fetchBanners()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe(bannersLiveData::setValue) {})
    }

    fun getUserProfile() {
        disposable.add(repo.getUserProfile()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<List<SaimaProfile>?>(
                errorHandler,
                { result ->
                    result?.firstOrNull()?.let { profile -> clearAndSaveUserInDb(profile) }
                        ?: profileLiveData.postValue(null)
                },
                { e ->
                    if (isWrongParamsError(e)) {
                        profileLiveData.postValue(null)
                    } else {
                        event.value = Event.FailFetchingUserProfile(resources.getString(R.string.unexpected_error))
                    }
                }
            ) {
                // The override first runs the wrapper's own handling through super, then posts
                // null for a wrong-parameters error or emits a failure event with no message.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (isWrongParamsError(e)) {
                        profileLiveData.postValue(null)
                    } else {
                        event.value = Event.FailFetchingUserProfile()
                    }
                }
            })
        )
    }

    internal fun isWrongParamsError(errorMessage: Throwable): Boolean {
        // Exact, case-sensitive match on the message text; a throwable with a null message yields
        // false.
        return errorMessage.localizedMessage == "WRONG PARAMETERS"
    }

    internal fun clearAndSaveUserInDb(result: SaimaProfile) {
        // Saving starts from the clear's completion callback, so it runs only after clearing
        // finishes; if clearing fails, the empty handler means nothing is saved or posted.
        disposable.add(repo.clearDatabase()
            .subscribe({ saveUserProfile(result) }) {})
    }

    private fun saveUserProfile(profile: SaimaProfile) {
        // The profile reaches observers only after it is stored, so observers never see a profile
        // that failed to save.
        disposable.add(repo.saveUserInDb(profile)
            .subscribe({ profileLiveData.postValue(profile) }) {})
    }

    fun getUserTariff(id: Long) {
        disposable.add(tariffRepo.fetchUserTariff(id)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ processResponse(it) { tariffLiveData.postValue(it.result) } }) {
                event.postValue(Event.Notification(resources.getString(R.string.unexpected_error)))
            }
        )
    }

    fun getOTVDetails(id: Long) {
        // Unlike the other fetches, this one never shows loading but still hides it on
        // termination.
        disposable.add(repo.getOtvDetails(id)
            .doOnTerminate { hideLoading() }
            .subscribe({ response ->
                processResponse(response) { otvLiveData.postValue(response.result) }
            }) {
                event.postValue(Event.Notification(resources.getString(R.string.unexpected_error)))
            })
    }

    fun checkApplicationExisting() {
        disposable.add(repo.checkApplicationExisting(JiraRequestType.NEW_SUBSCRIBER_REQUEST)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<Response<ApplicationState>>(
                errorHandler,
                { response ->
                    if (response.status == Response.Status.SUCCESS) {
                        checkStateResponse(response.result)
                    } else {
                        val message = response.notification ?: resources.getString(R.string.unexpected_error)
                        event.value = Event.Notification(message)
                    }
                }
            ) {})
        )
    }

    internal fun checkStateResponse(applicationState: ApplicationState?) {
        // Only an IN_PROGRESS state leads to saving; a null state, or any other state, emits
        // NoneApplication.
        if (applicationState?.state == State.IN_PROGRESS && applicationState != null) {
            saveApplicationNumberInDb(applicationState)
        } else event.value = SaimaApplicationEvent.NoneApplication
    }

    private fun saveApplicationNumberInDb(applicationState: ApplicationState) {
        // With a null jiraNumber nothing is saved and no event is emitted at all.
        applicationState.jiraNumber?.let {
            disposable.add(applicationRepo.saveApplicationNumberInDb(SaimaCrmResponse(jiraId = it))
                .subscribe({ event.value = SaimaApplicationEvent.ApplicationInProgress }) {})
        }
    }

    fun getOTVServices() {
        // Does nothing until a profile has been posted, because the profile id is required for the
        // request.
        profileLiveData.value?.let {
            disposable.add(repo.getOTVServices(it.id)
                .doOnTerminate { hideLoading() }
                .subscribe({ processResponse(it) { otvServicesLiveData.postValue(it.result) } }) {})
        }
    }

    fun connectOTV() {
        // Requires a loaded profile; with a null value the !! throws before any request is built.
        disposable.add(repo.connectOTV(profileLiveData.value!!.id)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe(
                { response ->
                    processResponse(response) {
                        event.postValue(SaimaOTVEvent.ApplicationToConnectSent)
                    }
                },
                { event.postValue(Event.Notification(resources.getString(R.string.unexpected_error))) }
            ))
    }

    /**
     * Runs the success callback only for SUCCESS status; for example, a failed response with a
     * null notification yields a Notification with the unexpected_error text.
     */
    private fun processResponse(response: Response<*>, function: () -> Unit) {
        if (response.status == Response.Status.SUCCESS) function()
        else {
            val message = response.notification ?: resources.getString(R.string.unexpected_error)
            event.value = Event.Notification(message)
        }
    }

    /**
     * Decides from the phone number stored in preferences, not from the Saima profile.
     */
    fun isOSubscriberAuthenticated() = MobileOperator.isOSubscriber(appPreferences.phone)
}
