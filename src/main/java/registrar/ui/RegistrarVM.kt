/*
 * Drives a step-by-step identification flow: it loads an ordered list of step names from the
 * repository, keeps an index into that list, and turns each step into a navigation Event that the
 * screen receives through triggerEvent or the event LiveData. Entry goes through
 * decideServerRequest, which either resumes a cached registration at its cached step index or
 * checks a feature flag to choose a first screen. Later calls save form fields, upload files, run
 * the OTP exchange and move the index forward. Most requests are RxJava chains kept in the shared
 * disposable and bracketed by showLoading and hideLoading, and their failures go to handleError,
 * which turns HTTP error bodies and network exceptions into notifications or follow-up requests.
 */
package registrar.ui

import android.content.res.Resources
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import camera.photo.FileType
import camera.photo.FileUploader

import com.google.gson.Gson

import core.base.BaseVM
import core.exception.ApiException
import core.utils.SchedulerProvider

import io.reactivex.exceptions.CompositeException

import java.io.File
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.Region
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository
import kg.o.nurtelecom.registrar.R

import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

import registrar.domain.model.Event
import registrar.domain.model.RegistrarAnalyticsEvents
import registrar.domain.model.RegistrarEvents
import registrar.domain.model.VideoSettings
import registrar.domain.repository.RegistrarRepository
import registrar.network.model.RegistrationInfo
import registrar.network.model.RegistrationStatus

import retrofit2.HttpException

import storage.database.lk.model.ProfileInfo
import storage.database.wallet.model.FeatureType
import storage.database.wallet.model.IdentificationApplicationData
import storage.database.wallet.model.IdentificationDescConfig
import storage.extension.defaultSubscribe

import testing.OpenForTesting

@OpenForTesting
class RegistrarVM @Inject constructor(
    private val repository: RegistrarRepository,
    private val locationRepo: LocationRepository,
    private var resources: Resources,
    private var analytics: AnalyticsSender,
    private var schedulerProvider: SchedulerProvider
) : BaseVM<Event>(), FileUploader {

    /**
     * Filled only by fetchUserIdentificationData, and only when firstPage is
     * IDENTIFICATION_EXPIRATION.
     */
    var identificationData = MutableLiveData<ProfileInfo>()
    /**
     * Picks the first screen in getDefaultFirstScreen; checkIsFeatureAvailable overwrites it with
     * IDENTIFICATION_PRIVILEGES when the bonus feature is unavailable.
     */
    var firstPage: String? = null
    /**
     * Replaced as a whole by getIdentificationSteps; while it is empty, openCurrentPage and
     * triggerNextPage do nothing.
     */
    var steps = ArrayList<String>()
    var videoUri: Uri? = null
    var videoSettings: VideoSettings? = null
    var registrationInfo: RegistrationInfo? = null
    /**
     * Index of the next step to open: triggerNextPage reads it and then increments it, so the page
     * on screen is nextPageIndex - 1. With steps [A, B] and index 0, triggerNextPage shows A and
     * leaves 1, and openCurrentPage then shows A again. It is restored from the cache by
     * decideServerRequest and setActualPageFromCache, and cacheLastStep saves it.
     */
    var nextPageIndex = 0
    val promoData = MutableLiveData<IdentificationDescConfig>()
    /**
     * Set when the fetched status is TIMEOUT or DENIED; decideRegistrationRequest reads it and
     * then clears it.
     */
    var isPrevRegistrationFailed = false


    /**
     * postValue lets the result arrive on any thread; errors are dropped without a notification,
     * so the LiveData just keeps its old value.
     */
    fun fetchUserIdentificationData() {
        if (firstPage.equals("IDENTIFICATION_EXPIRATION")) {
            disposable.add(repository
                .getUserIdentificationData()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { identificationData.postValue(it) },
                    { })
            )
        }
    }

    /**
     * Nothing here hides the loader on termination, so each branch hides it itself; on failure the
     * flow falls back to the description screen instead of showing an error.
     */
    fun fetchPromoData() {
        disposable.add(repository
            .getIdentificationBonusInfo()
            .doOnSubscribe { showLoading() }
            .defaultSubscribe({
                promoData.postValue(it)
                hideLoading()
            }, {
                hideLoading()
                event.value = Event.ShowDescriptionFragment
            })
        )
    }

    /**
     * Reopens the step already reached, for example after resuming from the cache.
     */
    fun openCurrentPage() {
        if (steps.isNotEmpty()) {
            getNextPageEvent(steps[nextPageIndex - 1])?.let { triggerEvent(it) }
        }
    }

    /**
     * Post-increment: the index advances even when the step name is unknown and no event fires.
     */
    fun triggerNextPage() {
        if (steps.isNotEmpty()) {
            getNextPageEvent(steps[nextPageIndex++])?.let { triggerEvent(it) }
        }
    }

    /**
     * Step names not listed here map to null, and both callers then trigger nothing.
     */
    private fun getNextPageEvent(step: String): Event? =
        when (step) {
            "PHOTO_PASSPORT_FRONT" -> Event.ShowPassportFrontSidePhotoTutorial
            "USER_PERSONAL_DATA" -> Event.ShowFullNameFragment
            "USER_PASSPORT_DATA" -> Event.ShowPassportFragment
            "PHOTO_PASSPORT_BACK" -> Event.ShowPassportBackSidePhotoTutorial
            "SMS_CONFIRMATION" -> Event.ShowSmsConfirmationFragment
            "ADDRESS_OF_RESIDENCE" -> Event.ShowAddressInfoFragment
            "VIDEO_WITH_PASSPORT" -> Event.ShowVideoSelfieTutorial
            "ADDITIONAL_DATA" -> Event.ShowExtraInfoFragment
            "PHOTO_WITH_PASSPORT" -> Event.ShowPhotoFrontSelfieTutorial
            else -> null
        }


    fun getIdentificationSteps() {
        disposable.add(repository
            .getIdentificationSteps()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({
                // A copy of the received list, so later changes to the source list do not affect
                // paging.
                steps = ArrayList(it)
            }, ::handleError))
    }

    /**
     * Resuming path: with a cached registration id it restores the index and asks the server for
     * the status without advancing, so a NEW registration reopens the same page. Otherwise it
     * stores a null step at the current index and picks a start screen.
     */
    fun decideServerRequest() {
        if (repository.isRegistrationIdCashed()) {
            nextPageIndex = repository.getCachedLastStepIndex()
            fetchRegistrationInfoByMsisdn(shouldTriggerNextPage = false)
        } else {
            cacheLastStep(null)
            checkIsFeatureAvailable()
        }
    }

    /**
     * The flag only decides whether firstPage is forced to privileges; when the flag is true, the
     * firstPage that was already set stays in effect.
     */
    fun checkIsFeatureAvailable() {
        disposable.add(repository
            .isFeatureAvailableAsync(FeatureType.BONUS_FOR_IDENTIFICATION)
            .subscribe({
                if (!it) firstPage = "IDENTIFICATION_PRIVILEGES"
                event.value = getDefaultFirstScreen()
            }, ::handleError))
    }

    /**
     * Any unknown or null firstPage shows the description screen; PROMO also needs an
     * authenticated subscriber, otherwise it falls back to description.
     */
    private fun getDefaultFirstScreen(): Event {
        return when (firstPage) {
            "IDENTIFICATION_PRIVILEGES" -> Event.ShowPrivilegesFragment
            "PROMO" -> {
                if (repository.isOSubscriberAuthenticated())
                    Event.ShowPromoFragment
                else
                    Event.ShowDescriptionFragment
            }
            "IDENTIFICATION_EXPIRATION" -> Event.ShowIdentificationExpirationFragment
            else -> Event.ShowDescriptionFragment
        }
    }

    fun initRegistration() {
        // Loading is shown before the request is built, not on subscribe; doOnTerminate hides it
        // on both success and error.
        showLoading()
        disposable.add(repository
            .initRegistration()
            .doOnTerminate { hideLoading() }
            .subscribe({
                analytics.logEvent(RegistrarAnalyticsEvents(RegistrarEvents.START_IDENTIFICATION))
                // After a successful start, the first step in steps is shown and the index
                // advances.
                triggerNextPage()
            }, ::handleError))
    }

    /**
     * Routes by server status: NEW moves through the steps, READY jumps to SMS confirmation, and
     * every other status stores the info and shows the result screen.
     */
    fun fetchRegistrationInfoByMsisdn(shouldTriggerNextPage: Boolean = true) {
        showLoading()
        disposable.add(repository
            .fetchRegistrationDataByMsisdn()
            .doOnTerminate { hideLoading() }
            .subscribe({
                // A null result triggers nothing, leaving the user on the current screen.
                it?.run {
                    when (it.status) {
                        RegistrationStatus.NEW -> {
                            if (shouldTriggerNextPage) triggerNextPage() else openCurrentPage()
                        }
                        RegistrationStatus.READY -> {
                            triggerEvent(Event.ShowSmsConfirmationFragment)
                        }
                        else -> {
                            // Only TIMEOUT and DENIED count as failed, so
                            // decideRegistrationRequest then starts a new registration instead of
                            // fetching again.
                            isPrevRegistrationFailed = (it.status in arrayOf(RegistrationStatus.TIMEOUT, RegistrationStatus.DENIED))
                            // Clears the cached step but keeps the current index, so a later
                            // resume does not reopen the step screen.
                            cacheLastStep(null)
                            registrationInfo = it
                            triggerEvent(Event.ShowResultFragment)
                        }
                    }
                }
            }, ::handleError))
    }

    /**
     * Clears both the in-memory info and the repository cache, so the next decideServerRequest
     * takes the fresh path.
     */
    fun resetRegistration() {
        registrationInfo = null
        repository.resetCashedData()
    }

    fun fetchVideoSettings() {
        showLoading()
        disposable.add(repository
            .fetchVideoSettings()
            .doOnTerminate { hideLoading() }
            .subscribe({
                // Stored before the capture screen opens, so that screen can read the settings.
                videoSettings = it
                triggerEvent(Event.ShowVideoCaptureFragment)
            }, ::handleError))
    }

    /**
     * The cast expects the registrar FileType subtype. A failure is reported twice: handleError
     * shows a notification, and onFail gets a message that is always marked retriable.
     */
    override fun upload(
        file: File,
        type: FileType,
        onSuccess: () -> Unit,
        onFail: (message: String, isRetriable: Boolean) -> Unit
    ) {
        showLoading()
        disposable.add(repository
            .uploadFile(file, type as registrar.domain.model.FileType)
            .doOnTerminate { hideLoading() }
            .subscribe({
                onSuccess.invoke()
            }, {
                handleError(it)
                onFail.invoke(getFailMessage(it), true)
            })
        )
    }

    /**
     * Network exceptions get the generic network text, ApiException its description, and anything
     * else its message; if the chosen text is null, the unexpected-error string is used.
     */
    private fun getFailMessage(throwable: Throwable): String {
        return (if (throwable.isNetworkException()) resources.getString(R.string.error_network_error)
        else if (throwable is ApiException) throwable.description
        else throwable.message)
            ?: resources.getString(R.string.unexpected_error)
    }

    /**
     * The checks run in order: a running timeout re-sends SmsOtpSended with the remaining time and
     * makes no request; otherwise a reached request limit blocks the request; only then is a new
     * code requested.
     */
    fun decideRequestOtp() {
        val timeout = repository.getTimeout()
        when {
            timeout > 0 -> {
                triggerEvent(Event.SmsOtpSended(timeout))
            }
            repository.isExceedRequestOtpLimit() -> {
                triggerEvent(Event.ExceedConfirmationCount)
            }
            else -> {
                requestOtp()
            }
        }
    }

    fun requestOtp() {
        showLoading()
        disposable.add(repository
            .generateOptCode()
            .doOnTerminate { hideLoading() }
            .subscribe({
                // One minute, that is 60000 ms, is stored so decideRequestOtp can report the
                // remaining time on a later call.
                val timeout = TimeUnit.MINUTES.toMillis(1)
                repository.updateSmsTimeout(timeout)
                triggerEvent(Event.SmsOtpSended(timeout))
            }, ::handleError))
    }

    fun confirmOtp(otpCode: String) {
        showLoading()
        disposable.add(repository
            .validateOptCode(otpCode)
            .doOnTerminate { hideLoading() }
            .subscribe({
                // The input counter grows on every answer, right or wrong, before the result is
                // checked.
                repository.increasedInputSmsCounter()
                // The comparison with true treats a null response like a wrong code.
                if (it == true) {
                    analytics.logEvent(
                        RegistrarAnalyticsEvents(
                            RegistrarEvents.COMPLETE_IDENTIFICATION
                        )
                    )
                    triggerEvent(Event.ShowResultFragment)
                } else triggerEvent(decideInvalidErrorEvent())
            }, ::handleError))
    }

    /**
     * Both outcomes emit the same canceled event, so the screen closes even when the request
     * fails.
     */
    fun cancelIdentificationApplication() {
        disposable.add(repository
            .cancelRegistration()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe(
                { triggerEvent(Event.IdentificationApplicationCanceled) },
                { triggerEvent(Event.IdentificationApplicationCanceled) }
            )
        )
    }

    /**
     * Once all OTP attempts are used up, the user gets the limit screen instead of another
     * invalid-code message.
     */
    private fun decideInvalidErrorEvent(): Event =
        if (repository.isExceedAllOtpLimit()) Event.ExceedConfirmationCount else Event.InvalidOtp


    /**
     * Reads the stored user info, turns it into form data with a new Gson, and sends it. The work
     * after the first observeOn runs on the io scheduler; the result comes back on the ui
     * scheduler before the next page is opened.
     */
    fun uploadUserInfo() = disposed {
        repository.getUserInfo()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .observeOn(schedulerProvider.io())
            .flatMap { repository.sendFormData(it.asFormData(Gson())) }
            .observeOn(schedulerProvider.ui())
            .subscribe({
                triggerNextPage()
            }, ::handleError)
    }


    /**
     * copy changes only the three name fields; every other stored field is written back unchanged.
     */
    fun saveFullName(name: String, surname: String, patronymic: String) = disposed {
        repository
            .getUserInfo()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .observeOn(schedulerProvider.io())
            .flatMap {
                repository.saveUserInfo(
                    it.copy(
                        firstName = name,
                        lastName = surname,
                        middleName = patronymic
                    )
                )
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({
                triggerNextPage()
            }, ::handleError
            )
    }


    /**
     * pin.toLong runs inside flatMap, so a pin such as "12A" fails the chain and goes to
     * handleError, which shows the unexpected-error notification.
     */
    fun savePassportInfo(passportNumber: String, pin: String) = disposed {
        repository
            .getUserInfo()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .observeOn(schedulerProvider.io())
            .flatMap {
                repository.saveUserInfo(
                    it.copy(
                        inn = pin.toLong(),
                        passportNumber = passportNumber
                    )
                )
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({
                triggerNextPage()
            }, ::handleError)
    }

    /**
     * Ends with UploadApplicationData instead of the next step, leaving the upload to whoever
     * handles that event.
     */
    fun saveExtraInfo(secretWord: String, email: String, extraPhone: String) = disposed {
        repository
            .getUserInfo()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .observeOn(schedulerProvider.io())
            .flatMap {
                repository.saveUserInfo(
                    it.copy(
                        email = email,
                        contactPhone = extraPhone,
                        secretWord = secretWord
                    )
                )
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({
                triggerEvent(Event.UploadApplicationData)
            }, ::handleError)
    }

    /**
     * With isVisa, only the visa fields change. Otherwise the same values fill both the residence
     * fields and the visa fields, so they stay equal until a visa save changes them. A non-null
     * event replaces the move to the next step.
     */
    fun saveAddressInfo(
        regionID: Int,
        areaId: Int,
        cityId: Int,
        street: String,
        house: String,
        flat: String,
        isVisa: Boolean = false,
        event: Event?
    ) =
        disposed {
            repository
                .getUserInfo()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .observeOn(schedulerProvider.io())
                .flatMap {
                    if (isVisa) {
                        repository.saveUserInfo(
                            it.copy(
                                visaRegionId = regionID,
                                visaAreaId = areaId,
                                visaCityId = cityId,
                                visaStreet = street,
                                visaHouse = house,
                                visaFlat = flat
                            )
                        )
                    } else {
                        repository.saveUserInfo(
                            it.copy(
                                regionId = regionID,
                                areaId = areaId,
                                cityId = cityId,
                                street = street,
                                house = house,
                                flat = flat,
                                visaRegionId = regionID,
                                visaAreaId = areaId,
                                visaCityId = cityId,
                                visaStreet = street,
                                visaHouse = house,
                                visaFlat = flat
                            )
                        )
                    }
                }
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (event != null) triggerEvent(event) else triggerNextPage()
                }, ::handleError)
        }

    /**
     * Loading is hidden first, because some callers, such as upload, do not hide it on every path.
     */
    fun handleError(throwable: Throwable) {
        hideLoading()
        when {
            // Only the first wrapped exception is handled, by calling this method again.
            throwable is CompositeException -> handleError(throwable.exceptions.first())
            throwable is HttpException -> showServerError(throwable)
            // Also finds an HttpException nested two levels deep inside other exceptions.
            throwable.cause?.cause is HttpException -> showServerError(throwable.cause!!.cause as HttpException)
            throwable.isNetworkException() -> Event.Notification(
                resources.getString(R.string.error_network_error)
            ).run(::triggerEvent)
            else -> Event.Notification(resources.getString(R.string.unexpected_error)).run(
                ::triggerEvent
            )
        }
    }

    /**
     * These four exception types count as connectivity problems for both handleError and
     * getFailMessage.
     */
    private fun Throwable.isNetworkException(): Boolean {
        return this is ConnectException
                || this is UnknownHostException
                || this is StreamResetException
                || this is ConnectionShutdownException
    }

    /**
     * Parses the error body into a Response and checks the cases in order: a message equal to the
     * fixed text starts a new registration; detailCode 102 goes to
     * serverErrorHandler.onInvalidBan; 300 or 202 fetches the registration status again; 500 shows
     * the generic error; otherwise a non-empty server message is shown, and if there is none, the
     * generic error.
     */
    private fun showServerError(throwable: HttpException) {
        try {
            val gson = Gson()
            // A missing body makes Gson return null, so the non-null assignment throws and the
            // catch below shows the generic error.
            val response: kg.o.nurtelecom.network_api.moy_o.model.Response<*> = gson.fromJson(
                throwable.response()?.errorBody()?.string(),
                kg.o.nurtelecom.network_api.moy_o.model.Response::class.java
            )
            if (response.message == "Абонент не найден") {
                initRegistration()
            } else if (response.detailCode == 102) {
                serverErrorHandler.onInvalidBan()
            } else if (listOf<Int>(300, 202).contains(response.detailCode)) fetchRegistrationInfoByMsisdn(
            ) else if (response.detailCode == 500) Event.Notification(
                resources.getString(R.string.unexpected_error)
            ).run(
                ::triggerEvent
            ) else if (!response.message.isNullOrEmpty()) Event.Notification(response.message!!)
                .run(::triggerEvent) else Event.Notification(
                resources.getString(R.string.unexpected_error)
            ).run(::triggerEvent)
        } catch (e: Exception) {
            Event.Notification(resources.getString(R.string.unexpected_error)).run(::triggerEvent)
        }
    }

    /**
     * Returns the step name that the repository stored last.
     */
    fun getCachedLastStep(): String? {
        return repository.getCachedLastStep()
    }

    /**
     * Stores the given name together with the current nextPageIndex, so decideServerRequest can
     * later restore that index.
     */
    fun cacheLastStep(fragmentName: String?) {
        repository.cacheLastStep(fragmentName, nextPageIndex)
    }

    /**
     * Puts a placeholder entry with a null id at position 0 as the "select" choice. The cast
     * assumes the repository returns a mutable list. Errors here show an address-specific
     * notification and skip handleError.
     */
    fun fetchRegions() {
        disposable.add(
            locationRepo
                .fetchAllRegions()
                .subscribe({
                    (it as MutableList<Region>).add(0, Region(null, resources.getString(kg.o.nurtelecom.network_api.R.string.select)))
                    triggerEvent(Event.RegionReceived(it))
                }, { handleAddressesResponseError() })
        )
    }

    fun fetchAreas(regionId: String) {
        // An empty id skips the request, so no list is sent to the screen.
        if (regionId.isEmpty()) return
        disposable.add(
            locationRepo
                .fetchAreasByRegionId(regionId)
                .subscribe({
                    (it as MutableList<Area>).add(0, Area(null, resources.getString(R.string.select), null))
                    triggerEvent(Event.AreasReceived(it))
                }, { handleAddressesResponseError() })
        )
    }

    fun fetchCities(areaId: String) {
        // An empty id skips the request, the same as in fetchAreas.
        if (areaId.isEmpty()) return
        disposable.add(
            locationRepo
                .fetchCitiesByAreaId(areaId)
                .subscribe({
                    (it as MutableList<City>).add(0, City(null, resources.getString(R.string.select), null))
                    triggerEvent(Event.CitiesReceived(it))
                }, { handleAddressesResponseError() })
        )
    }

    private fun handleAddressesResponseError() {
        Event.Notification(resources.getString(R.string.error_with_address_response))
            .run(::triggerEvent)
    }

    fun getMsisdn(): String = repository.getMsisdn()

    fun isExceedOtpLimit(): Boolean = repository.isExceedInputOtpLimit()

    fun getLocale(): String? = repository.getLocale()

    /**
     * Sets the loading LiveData to null instead of false.
     */
    fun resetLoading(){ isLoading().value = null }

    /**
     * Restores the index from the cache without a server call, unlike decideServerRequest.
     */
    fun setActualPageFromCache(){ nextPageIndex = repository.getCachedLastStepIndex() }

    /**
     * After a TIMEOUT or DENIED result, a new registration starts once and the flag is cleared;
     * otherwise the status is fetched and, if it is NEW, the flow moves to the next step.
     */
    fun decideRegistrationRequest() {
        if (isPrevRegistrationFailed) {
            initRegistration()
            isPrevRegistrationFailed = false
        } else fetchRegistrationInfoByMsisdn()
    }

}
