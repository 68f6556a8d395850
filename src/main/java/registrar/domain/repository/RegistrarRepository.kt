/*
 * Coordinates the registration and identification flow between the registrar API, registrar
 * preferences and two local databases. initRegistration or fetchRegistrationDataByMsisdn store the
 * registration id in preferences. The form, upload, phrase, OTP and cancel calls read that id, so
 * one of those two must succeed first. isRegistrationIdCashed reports whether an id above zero is
 * stored. SMS OTP limits rely on counters and a deadline kept in preferences, which
 * updateSmsTimeout and increasedInputSmsCounter advance. resetCashedData clears that preference
 * state and the saved application row.
 */
package registrar.domain.repository

import core.local_storage.RegistrarPreferences
import core.utils.SchedulerProvider
import core.utils.ValidatorHelper

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File
import java.util.Date
import java.util.NoSuchElementException

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import registrar.domain.model.FileType
import registrar.domain.model.VideoSettings
import registrar.network.api.RegistrarApi

import storage.database.lk.LKAppDatabase
import storage.database.lk.model.ProfileInfo
import storage.database.wallet.AppDatabase
import storage.database.wallet.model.FeatureType
import storage.database.wallet.model.IdentificationApplicationData
import storage.database.wallet.model.IdentificationDescConfig
import storage.extension.toPhoneFormatWithZero
import storage.prefs.AppPreferences
import storage.repo.AppDynamicFeatureRepo
import registrar.network.model.RegistrationInfo

class RegistrarRepository @Inject constructor(
        private val api: RegistrarApi,
        private val appPreferences: AppPreferences,
        private val registrarPrefs: RegistrarPreferences,
        private val schedulerProvider: SchedulerProvider,
        private val appDynamicFeatureRepo: AppDynamicFeatureRepo,
        private val appDatabase: AppDatabase,
        private val lkAppDatabase: LKAppDatabase
) {

    companion object {
        /**
         * Matched against the "key" field of each settings item in fetchSettings.
         */
        const val KEY_MAX_LENGTH = "VIDEO_MAX_DURATION"
        const val KEY_MIN_LENGTH = "VIDEO_MIN_DURATION"

        /**
         * Compared with >=, so the counter reaches the limit after the third updateSmsTimeout
         * call.
         */
        const val MAX_SMS_REQUEST = 3
        const val MAX_SMS_INPUT = 3
    }

    /**
     * Takes the first user row for the stored phone, or null if none exists. No schedulers are
     * applied, so the stream runs where the DAO emits.
     */
    fun getUserIdentificationData(): Observable<ProfileInfo?> {
        return lkAppDatabase.userDao()
            .getByPhoneNumberAsync(appPreferences.phone)
            .map { it.getOrNull(0)?.info }
    }

    fun getIdentificationBonusInfo(): Observable<IdentificationDescConfig> {
        return appDatabase.identificationBonusDao()
            .getIdentificationBonusInfo()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * apply returns the same response. The id is cached only when the server sends a non-null one,
     * so a missing id keeps any earlier value.
     */
    fun fetchRegistrationDataByMsisdn(): Observable<RegistrationInfo> {
        return api.getRegistrationInfoByMsisdn(appPreferences.phone)
                .map { it.apply { it.id?.let { id -> registrarPrefs.registrationId = id } } }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Sends the stored unique number under "ban" and the phone under "msisdn". The returned Int
     * becomes the cached registration id.
     */
    fun initRegistration(): Observable<Int> {
        val map = mutableMapOf(
                "ban" to appPreferences.userUniqueNumber,
                "msisdn" to appPreferences.phone
        )

        return api.initializeRegistration(map)
                .map {
                    registrarPrefs.registrationId = it
                    it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

    }

    fun isFeatureAvailableAsync(featureType: FeatureType): Observable<Boolean> {
        return appDynamicFeatureRepo.isFeatureAvailableAsync(featureType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * A NoSuchElementException or NullPointerException, as from an empty response, becomes "". Any
     * other error is rethrown.
     */
    fun sendFormData(requestBody: MultipartBody): Single<String> {
        return api.sendForm(registrarPrefs.registrationId, requestBody)
                .onErrorReturn { if (it is NoSuchElementException || it is NullPointerException) "" else throw it }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * zip pairs the first emission of each source and replaces the empty phrase placeholder from
     * fetchSettings.
     */
    fun fetchVideoSettings(): Observable<VideoSettings> {
        return Observable.zip(fetchSettings(), fetchPhrase()) { settings, phrase -> settings.copy(phrase = phrase) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    private fun fetchSettings(): Observable<VideoSettings> {
        return api.fetchSettings()
                .map {
                    // A duration stays 0 if its key never appears. A later item with the same key
                    // overwrites an earlier one. For example, max 30 and min 5 give
                    // VideoSettings(30, 5, "").
                    var maxLength: Long = 0
                    var minLength: Long = 0

                    for (item in it) {
                        val jsonObject = item.asJsonObject
                        if (jsonObject.has("key") && jsonObject["key"].asString == KEY_MAX_LENGTH) {
                            maxLength = jsonObject["value"].asLong
                        } else if (jsonObject.has("key") && jsonObject["key"].asString == KEY_MIN_LENGTH) {
                            minLength = jsonObject["value"].asLong
                        }
                    }
                    return@map VideoSettings(maxLength, minLength, "")
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    private fun fetchPhrase(): Observable<String> {
        return api.fetchPhrase(registrarPrefs.registrationId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Runs synchronously on the caller's thread, with no scheduler, unlike the stream methods.
     */
    fun resetCashedData() {
        registrarPrefs.reset()
        appDatabase.identificationApplicationDao().deleteAll()
    }

    fun uploadFile(file: File, fileType: FileType): Observable<String> {
        val body: RequestBody = file.asRequestBody(MultipartBody.FORM)
        val part = MultipartBody.Part.createFormData("file", file.absolutePath, body)

        // Only a NullPointerException is turned into ""; other errors still reach the subscriber.
        return api.uploadFile(registrarPrefs.registrationId, fileType.name, part)
                .onErrorReturn { if (it is NullPointerException) "" else throw it }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun generateOptCode(): Observable<String> {
        return api.generateOptCode(registrarPrefs.registrationId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The id and code are sent together in one map body.
     */
    fun validateOptCode(otpCode: String): Observable<Boolean> {
        val map = mutableMapOf(
                "id" to registrarPrefs.registrationId,
                "code" to otpCode)

        return api.validateOptCode(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Relies on an unset id being stored as zero or less.
     */
    fun isRegistrationIdCashed(): Boolean = registrarPrefs.registrationId > 0

    fun getCachedLastStep() = registrarPrefs.lastStep

    /**
     * Both values are overwritten together so the step name and page index stay in step.
     */
    fun cacheLastStep(fragmentName: String?, indexOfActualPage: Int) {
        registrarPrefs.lastStep = fragmentName
        registrarPrefs.lastStepIndex = indexOfActualPage
    }

    /**
     * An empty table yields a default IdentificationApplicationData rather than an error.
     */
    fun getUserInfo(): Single<IdentificationApplicationData> {
        return appDatabase.identificationApplicationDao().getIdentificationApplication()
                .map { it.getOrNull(0) ?: IdentificationApplicationData() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun saveUserInfo(identificationApplicationData: IdentificationApplicationData): Single<Long> {
        return appDatabase.identificationApplicationDao().insertAsync(identificationApplicationData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * A new code sets a deadline and counts one request. For example, a timeout of 60000 sets the
     * deadline to now plus 60000 ms. The input counter resets so each new code gets fresh
     * attempts.
     */
    fun updateSmsTimeout(timeout: Long) {
        registrarPrefs.smsTimeout = Date().time + timeout
        registrarPrefs.smsRequestCounter++
        registrarPrefs.smsInputCounter = 0
    }

    fun increasedInputSmsCounter() {
        registrarPrefs.smsInputCounter++
    }

    /**
     * With MAX_SMS_INPUT = 3, the third failed entry hits the limit.
     */
    fun isExceedInputOtpLimit(): Boolean = registrarPrefs.smsInputCounter >= MAX_SMS_INPUT

    fun isExceedRequestOtpLimit(): Boolean = registrarPrefs.smsRequestCounter >= MAX_SMS_REQUEST

    /**
     * True only when both the input limit and the request limit are reached.
     */
    fun isExceedAllOtpLimit(): Boolean = isExceedInputOtpLimit() && isExceedRequestOtpLimit()

    fun getMsisdn(): String = appPreferences.phone.toPhoneFormatWithZero

    /**
     * Milliseconds left until the deadline; zero or negative once it has passed.
     */
    fun getTimeout(): Long = registrarPrefs.smsTimeout - Date().time

    fun getLocale(): String = appPreferences.language

    fun getIdentificationSteps(): Observable<List<String>> {
        return api.getIdentificationSteps()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun getCachedLastStepIndex() = registrarPrefs.lastStepIndex

    fun cancelRegistration(): Observable<Boolean> {
        // The numeric id is sent as a string.
        return api.cancelRegistration(registrarPrefs.registrationId.toString())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Only checks that the stored phone passes ValidatorHelper.isPhoneValid; nothing else is
     * consulted.
     */
    fun isOSubscriberAuthenticated(): Boolean {
        return ValidatorHelper.isPhoneValid(appPreferences.phone)
    }
}
