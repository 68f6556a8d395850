/*
 * Connects the remote account APIs, app preferences and the local user database for the subscriber
 * whose phone number is stored in preferences. Most server calls are unwrapped through
 * RxRethrow.handleServerResponse, subscribed on an io or newThread scheduler and observed on the
 * ui scheduler. A full profile is built by zipping the profile, a password string and profile
 * info, with active packages attached when the template requires them. Refreshed profiles are
 * written back to the database while keeping the cached info and password. Every database lookup
 * is keyed by the phone that preferences hold at the moment of the call.
 */
package kg.o.nurtelecom.repository

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import core.exception.ServerException
import core.extension.encryptAsPassword
import core.model.UserDeviceInfo
import core.utils.PictureUtils
import core.utils.SchedulerProvider
import core.utils.ValidatorHelper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kg.o.nurtelecom.model.InAppNotification
import kg.o.nurtelecom.model.InAppPushStatus
import kg.o.nurtelecom.model.ServiceWithDebt
import kg.o.nurtelecom.model.Tooltip
import kg.o.nurtelecom.model.TooltipAction
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network.api.GetBonusApi
import kg.o.nurtelecom.network.api.InAppApi
import kg.o.nurtelecom.network.api.NetworkApi
import kg.o.nurtelecom.network.api.YandexApi
import kg.o.nurtelecom.network_api.moy_o.api.AdsBoardApi
import kg.o.nurtelecom.network_api.moy_o.api.AuthApi
import kg.o.nurtelecom.network_api.moy_o.api.DiscountCardApi
import kg.o.nurtelecom.network_api.moy_o.model.Avatar
import kg.o.nurtelecom.network_api.moy_o.model.YandexPlusInfo
import kg.o.nurtelecom.network_api.wallet.model.UserBonusInfo
import kg.o.nurtelecom.network_api.moy_o.RxRethrow

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import storage.database.lk.LKAppDatabase
import storage.database.lk.model.AdditionalPropertyKey
import storage.database.lk.model.AdditionalPropertyType
import storage.database.lk.model.LKUserType
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.PackageTemplateType
import storage.database.lk.model.Profile
import storage.database.lk.model.ProfileInfo
import storage.database.lk.model.ProfileInfoUpdate
import storage.database.lk.model.RequestBanModel
import storage.database.wallet.model.WalletIdentificationInfo
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

/**
 * All dependencies are injected. The class keeps no mutable fields of its own: all state lives in
 * pref, walletPreference and db.
 */
class AccountRepository @Inject constructor(private val service: NetworkApi,
                                            private val authApi: AuthApi,
                                            private val pref: AppPreferences,
                                            private val yandexApi: YandexApi,
                                            private val walletPreference: WalletPreference,
                                            private val db: LKAppDatabase,
                                            private val schedulerProvider: SchedulerProvider,
                                            private val discountService: DiscountCardApi,
                                            private val adsBoardApi: AdsBoardApi,
                                            private val inAppApi: InAppApi,
                                            private val getBonusApi: GetBonusApi) {

    /**
     * Read from preferences on every access rather than cached, so it always matches the key that
     * the database lookups below use.
     */
    val currentPhone: String
        get() = pref.phone

    val isAuthorized: Boolean
        get() = pref.isAuthenticated

    /**
     * Emits true only when the status equals Response.Status.SUCCESS. Any other status becomes
     * false rather than an error, while transport failures still reach onError.
     */
    fun updateBillingLanguage(switchedLanguage: String): Observable<Boolean> {
        return service.updateBillingLanguage(switchedLanguage)
                .map { it.status == Response.Status.SUCCESS }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    val isEWalletUserIdentified: Boolean
        get() = pref.isWalletIdentified

    fun fetchCurrentUserDataFromServer(): Observable<Profile> {
        // Zip waits until all three sources have emitted. A failure in the profile or the info
        // source fails the whole result, but the password source falls back to an empty string.
        // The emitted object is the Profile from fetchUserFromServer, mutated in place.
        return Observable.zip(fetchUserFromServer(), fetchOtvPasswordFromServer(), fetchUserInfoFromServer()) { userProfile, otvPassword, userInfo ->
            userProfile.otvPassword = otvPassword
            userProfile.info = userInfo
            userProfile
        }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * When the template is WITH_PACKAGE, a second request for active packages is chained, so the
     * profile is emitted only after both calls succeed. For any other template the profile passes
     * through unchanged.
     */
    fun fetchUserFromServer(): Observable<Profile> {
        return service.getProfile()
                .map { RxRethrow.handleServerResponse(it) }
                .flatMap { profileModel ->
                    if (profileModel.template == PackageTemplateType.WITH_PACKAGE) {
                        fetchUserActivePackagesFromServer().map { packageLeftovers ->
                            // packages are marked suspended only when the profile explicitly has no data
                            packageLeftovers.forEach { it.isSuspended = profileModel.hasData == false }
                            profileModel.packages = packageLeftovers
                            profileModel
                        }
                    } else Observable.just(profileModel)
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchIdentificationInfo(): Observable<WalletIdentificationInfo> {
        return service.getIdentificationInfo()
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Used only by fetchUserFromServer for WITH_PACKAGE profiles.
     */
    private fun fetchUserActivePackagesFromServer(): Observable<List<PackageLeftover>> {
        return service.getUserActivePackages()
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Any failure in the request or in unwrapping becomes an empty string, so this source never
     * makes the zip in fetchCurrentUserDataFromServer fail.
     */
    private fun fetchOtvPasswordFromServer(): Observable<String> {
        return service.getOtvPassword()
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
                .onErrorReturn { "" }
    }


    /**
     * Unwraps the same getProfileInfo response that fetchUserInfoFromServer requests, but without
     * the cache check or the avatar merge.
     */
    fun fetchProfileInfoPasswordSpec(): Observable<ProfileInfo> {
        return service.getProfileInfo()
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Cached info is preferred. If the first stored row is missing or has null info, info is
     * fetched from the server and zipped with the avatar, whose value is copied onto it. Otherwise
     * the cached info is emitted and no request is made.
     */
    private fun fetchUserInfoFromServer(): Observable<ProfileInfo> {
        return fetchProfileByPhoneNumberAsync()
                .flatMap { userProfiles ->
                    if (userProfiles.firstOrNull()?.info == null)
                        Observable.zip(service.getProfileInfo()
                                .map { RxRethrow.handleServerResponse(it) }, userInfoAvatar, { fetchedUserInfo, profileImage ->
                            fetchedUserInfo.avatar = profileImage.avatar
                            fetchedUserInfo
                        })
                    else
                        Observable.just(userProfiles.firstOrNull()?.info!!)
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The phone is read once, when this is called, so a later phone change is not followed by the
     * returned LiveData.
     */
    fun fetchCurrentUserAsLiveData(): LiveData<Profile> {
        return db.userDao().getByPhoneNumberAsLiveDate(currentPhone)
    }

    /**
     * Emits true only after the refreshed profile has been saved. saveProfileToDb keeps the cached
     * info and otvPassword, so this server profile, which lacks them, does not erase them.
     */
    fun fetchUserBalanceAndPackagesLeftOver(): Observable<Boolean> {
        return fetchUserFromServer()
                .flatMap {
                    saveProfileToDb(it).map { true }
                }
    }

    /**
     * Works like fetchUserBalanceAndPackagesLeftOver but also schedules a balance recheck. Any
     * error is turned into Unit, so a polling caller never receives onError.
     */
    fun fetchUserBalanceAndPackagesLeftOverPeriodically(): Observable<Unit> {
        return fetchUserFromServer()
                .flatMap { profile ->
                    fetchUserWithDelay(profile.balance)
                    saveProfileToDb(profile)
                }
                .onErrorReturnItem(Unit)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Reads the stored rows once through take(1). If a row exists and its balance differs from the
     * given one, fetchUserBalanceAndPackagesLeftOver runs once after 10 seconds. For example,
     * stored 100.0 against server 80.0 triggers one delayed refresh, while equal values or no rows
     * trigger nothing.
     */
    private fun fetchUserWithDelay(balance: Double?) {
        fetchProfileByPhoneNumberAsync()
                .take(1)
                .map { existingProfiles ->
                    if (existingProfiles.isNotEmpty()) {
                        if (existingProfiles[0]?.balance != balance) {
                            // This goes through the non-periodic refresh, which does not call
                            // fetchUserWithDelay again, so one recheck cannot schedule another.
                            fetchUserBalanceAndPackagesLeftOver()
                                    .delaySubscription(10, TimeUnit.SECONDS)
                                    .subscribe({}, {})
                        }
                    }
                }
                .defaultSubscribe()
    }

    /**
     * Runs at subscription time. If a row already exists, its info and otvPassword overwrite the
     * incoming profile's values before the insert, so a profile fetched alone keeps the locally
     * cached details.
     */
    private fun saveProfileToDb(currentUserProfile: Profile): Observable<Unit> {
        return Observable.fromCallable {
            val existingProfile = fetchCurrentUserFromDb()
            if (existingProfile != null) {
                currentUserProfile.info = existingProfile.info
                currentUserProfile.otvPassword = existingProfile.otvPassword
            }
            db.userDao().insert(currentUserProfile)
        }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

    }

    /**
     * Blocking database read on the calling thread.
     */
    fun isCurrentUserExistInDb(): Boolean {
        return fetchCurrentUserFromDb() != null
    }

    /**
     * True when at least one row matches the current phone.
     */
    private fun isCurrentUserExistInDbAsync(): Observable<Boolean> {
        return fetchProfileByPhoneNumberAsync()
                .flatMap { Observable.just(it.isNotEmpty()) }
                .subscribeOn(schedulerProvider.io())
    }

    /**
     * Synchronous. In this class it is called inside fromCallable or map blocks rather than
     * directly from subscribers.
     */
    fun fetchCurrentUserFromDb(): Profile? {
        return db.userDao().getByPhoneNumber(pref.phone)
    }

    private fun fetchProfileByPhoneNumberAsync(): Observable<List<Profile>> {
        return db.userDao().getByPhoneNumberAsync(pref.phone)
                .subscribeOn(schedulerProvider.io())
    }

    fun fetchCurrentUserTypeFromDbAsLive(): LiveData<LKUserType> {
        return db.userDao().getUserTypeByPhoneNumberAsLive(pref.phone)
    }

    /**
     * Stream of the stored balance for the current phone, delivered on the ui scheduler.
     */
    fun fetchCurrentUserBalance(): Observable<Double> {
        return db.userDao().getBalanceByPhoneNumberAsync(pref.phone)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Falls back to an empty ProfileInfo when there is no row or its info is null, so callers
     * never receive null.
     */
    private fun fetchCurrentUserInfoFromDb(): ProfileInfo {
        return fetchCurrentUserFromDb()?.info ?: ProfileInfo()
    }

    private fun updateUserInDb(user: Profile) {
        db.userDao().update(user)
    }

    /**
     * Runs the DAO insert on the io scheduler. No observeOn is applied.
     */
    fun createUserInDb(user: Profile): Completable {
        return db.userDao().insertAsync(user)
                .subscribeOn(schedulerProvider.io())
    }

    /**
     * The password is written to preferences first. If no row exists or its info is null, only
     * preferences change, and Unit is still emitted.
     */
    fun updateCachedPassword(@Suppress("SameParameterValue") newPassword: String): Observable<Unit> {
        return Observable.fromCallable {
            pref.password = newPassword
            val userProfile = fetchCurrentUserFromDb()
            userProfile?.let {
                it.info?.passwordSpecial = newPassword
                updateUserInDb(it)
            }
        }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Copies only the three name fields and email. A null updatedAccount sets all four to null. If
     * there is no stored row, nothing is written.
     */
    fun updateUserInfoInDb(updatedAccount: ProfileInfo?): Observable<Unit> {
        return Observable.fromCallable {
            val userProfile = fetchCurrentUserFromDb()
            userProfile?.let {
                it.info?.firstName = updatedAccount?.firstName
                it.info?.lastName = updatedAccount?.lastName
                it.info?.patronymic = updatedAccount?.patronymic
                it.info?.email = updatedAccount?.email
                updateUserInDb(it)
            }
        }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Emits an empty ProfileInfo when no row exists. Otherwise it emits the cached info, which is
     * itself empty when the row has null info.
     */
    fun getUserInfo(): Observable<ProfileInfo> {
        return isCurrentUserExistInDbAsync()
                .flatMap {
                    if (it) {
                        Observable.fromCallable { fetchCurrentUserInfoFromDb() }
                                .subscribeOn(schedulerProvider.io())
                    } else {
                        Observable.just(ProfileInfo())
                    }
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Each access builds a new request for the current phone. A failure becomes an empty Avatar,
     * so the info merge in fetchUserInfoFromServer still completes.
     */
    private val userInfoAvatar: Observable<Avatar>
        get() = discountService.fetchUserAvatar(pref.phone)
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
                .onErrorReturn { Avatar() }

    /**
     * Uploads the file as a multipart part named "avatar", typed image/jpg, with the file's
     * absolute path as its filename. On success the returned avatar is stored in the cached info
     * and then the local file is deleted. On failure neither map runs, so the file is kept.
     */
    fun updateUserAvatar(image: File): Observable<Avatar> {
        val reqFile = RequestBody.create("image/jpg".toMediaType(), image)
        val body = MultipartBody.Part.createFormData("avatar", image.absolutePath, reqFile)
        return discountService.updateUserAvatar(pref.phone, body)
                .map {
                    val userProfile = fetchCurrentUserFromDb()
                    userProfile?.let { currentUser ->
                        currentUser.info?.avatar = it.avatar
                        updateUserInDb(currentUser)
                    }
                    it
                }
                .map {
                    PictureUtils.deleteFile(image)
                    it
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    fun updateProfileInfo(profileInfo: ProfileInfoUpdate): Observable<Boolean> {
        // Mutates the caller's object before the request is built.
        profileInfo.userUniqueNumber = pref.userUniqueNumber
        return service.updateProfileInfo(
                profileInfo.firstName,
                profileInfo.lastName,
                profileInfo.patronymic,
                profileInfo.email,
                profileInfo.passportNumber,
                profileInfo.passportAuthority,
                profileInfo.passportStartDate,
                profileInfo.passportEndDate,
                profileInfo.passportAddress,
                profileInfo.inn,
                profileInfo.sex)
                .map {
                    RxRethrow.handleServerResponse(it)
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Sends the stored request model and the encrypted current password. A ServerException is
     * rethrown, while any other error is turned into true.
     */
    fun removeNurSubscriberPassword(currentPassword: String): Observable<Boolean> {
        return authApi.removeNurSubscriberPassword(pref.requestModelParam, currentPassword.encryptAsPassword)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorReturn { if (it is ServerException) throw it else true }
    }

    /**
     * True when ValidatorHelper accepts the stored phone.
     */
    val isOSubscriber: Boolean
        get() = ValidatorHelper.isPhoneValid(pref.phone)

    /**
     * True if either the blocked flag or the update-required flag is set.
     */
    val isWalletUnavailableForUsed: Boolean
        get() = walletPreference.isWalletBlocked() || walletPreference.isAppUpdateRequired()

    fun getCurrentServiceWithDebt(): Observable<List<ServiceWithDebt>> {
        return service.getCurrentServiceWithDebt()
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun getAdditionalUserProperty(propertyType: AdditionalPropertyType, key: AdditionalPropertyKey): Observable<Boolean> {
        return service.getUserAdditionalProperty(propertyType, key)
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun saveAdditionalUserProperty(type: AdditionalPropertyType, key: AdditionalPropertyKey, value: Boolean): Observable<Boolean> {
        return service.saveUserAdditionalProperty(type, key, value)
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchYandexServiceInfo(): Observable<YandexPlusInfo> {
        return yandexApi.getYandexStatus()
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Mutates deviceInfo. A null walletUserId gives a null accountId, while a non-numeric string
     * throws from toLong before any request is built. The object is sent as a Gson JSON string.
     */
    fun sendUserDeviceInfo(deviceInfo: UserDeviceInfo, walletUserId: String?): Completable {
        deviceInfo.accountId = walletUserId?.toLong()
        return service.sendUserDeviceInfo(Gson().toJson(deviceInfo))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun setInAppPushWatched(id: Long, status: InAppPushStatus): Observable<Response<Any>> {
        return service.setInAppPushViewed(id, status)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The marker becomes visible only when a result exists and isUserAlreadyRegistered returns
     * false. A null result compares as null, which is not false, so the marker is hidden. Emits
     * Unit.
     */
    fun updateMarketplaceMarkerVisibility(): Single<Unit> {
        return adsBoardApi.getMarketplaceUserInfo(pref.phone, pref.userUniqueNumber)
                .map { response ->
                    pref.isMarketplaceMarkerVisible = response.result?.isUserAlreadyRegistered() == false
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun userLogout(): Observable<Any> {
        return service.userLogout()
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchLtpTooltip(): Observable<Tooltip> {
        return service.fetchLtpTooltip()
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun updateLtpTooltip(id: Long, action: TooltipAction): Observable<Boolean> {
        return service.updateLtpTooltip(id, action)
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun createInAppPushOrder(): Observable<Long> {
        return inAppApi.createOrder(pref.phone)
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The unwrapped payload is parsed with Gson into InAppNotification, so a malformed payload
     * surfaces as an error in this stream.
     */
    fun getInAppPushOrder(id: Long): Observable<InAppNotification> {
        return inAppApi.getOrderResult(id)
                .map { RxRethrow.handleServerResponse(it) }
                .map { Gson().fromJson(it, InAppNotification::class.java) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The request body is rebuilt from preferences on every call through requestModel.
     */
    fun fetchBonusStatus(): Observable<UserBonusInfo> {
        return getBonusApi.getBonusStatus(requestModel)
                .map { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Deserializes the stored request model and replaces ban, locale and msisdn with the current
     * preference values. If deserialization yields null, an empty string is sent instead.
     */
    private val requestModel: String
        get() {
            val requestModel = RequestBanModel.deserialize(pref.requestModelParam)
            return requestModel?.copy(
                    ban = pref.userUniqueNumber,
                    locale = pref.language,
                    msisdn = pref.phone
            )?.serialize() ?: ""
        }
}
