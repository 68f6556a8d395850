/*
 * An abstract view model for an account screen that loads banners, the wallet identification
 * status and in-app push notifications, and exposes them through LiveData fields. Construction at
 * once starts the identification fetch and creates an in-app push order. The order id posted to
 * inAppId is what a caller passes back to getInAppPushOrder. That method decodes the body JSON
 * with Gson into an InAppPush or an InAppTimer, or fires a welcome-screen event. Subclasses supply
 * updateVariables and refreshBySwipe, and every subscription is registered through disposed or
 * disposable from the base class.
 */
package kg.o.nurtelecom.ui.main.account

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import core.model.UserDeviceInfo
import javax.inject.Inject
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.InAppAction
import kg.o.nurtelecom.model.InAppEvent
import kg.o.nurtelecom.model.InAppPush
import kg.o.nurtelecom.model.InAppPushStatus
import kg.o.nurtelecom.model.InAppTimer
import kg.o.nurtelecom.model.NotificationType
import kg.o.nurtelecom.network_api.moy_o.model.AdtInteractionType
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.AppSettingRepo
import storage.database.lk.model.AdditionalPropertyKey
import storage.database.lk.model.AdditionalPropertyType
import storage.database.lk.model.BannerEntity
import storage.database.wallet.model.AppDynamicFeature
import storage.database.wallet.model.FeatureType
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import storage.extension.defaultSubscribe
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences
import wallet.model.Account

abstract class AccountVM(
    private val accountRepo: AccountRepository,
    private val walletRepo: wallet.repository.AccountRepository,
    private val appSettingRepo: AppSettingRepo,
    private val appPreferences: AppPreferences
) : BaseViewModel() {

    /**
     * Counts consecutive failed banner fetches and goes back to 0 after any success.
     */
    private var bannerFailRequestsCounter = 0
    /**
     * Field-injected and lateinit, so reading it before injection runs throws
     * UninitializedPropertyAccessException; nothing in the init block reads it.
     */
    @Inject
    lateinit var resources: Resources


    val isSwipeRefreshVisible = MutableLiveData<Boolean>()
    val inAppPush = MutableLiveData<InAppPush>()
    val balance = MutableLiveData<Double>()
    val bonusBalance = MutableLiveData<Double>()
    val inAppId = MutableLiveData<Long>()
    val inAppTimer = MutableLiveData<InAppTimer>()
    val isShowBonusGiftIcon = MutableLiveData<Boolean>()

    /**
     * Lazy, so the repository is asked for this LiveData once, on first access, and the same
     * instance is returned afterwards.
     */
    val cachedBanners: LiveData<List<BannerEntity>> by lazy {
        appSettingRepo.getCachedBannersAsLive()
    }

    /**
     * Kotlin runs initializers in declaration order, so the LiveData fields above already exist
     * when these callbacks post to them; neither call touches the abstract members.
     */
    init {
        updateIdentificationStatus()
        createInAppPushOrder()
    }

    abstract fun updateVariables()
    fun updateBanners() {
        disposed {
            appSettingRepo.fetchBanners().subscribe({
                bannerFailRequestsCounter = 0
            }, {
                // The counter is checked before it is incremented, so failures at counts 0 through
                // 5 each trigger an immediate retry: one request plus six retries, seven in all,
                // before giving up with the counter at 6.
                if (bannerFailRequestsCounter <= 5) {
                    bannerFailRequestsCounter++
                    updateBanners()
                }
            })
        }
    }

    fun sendInteractionWithBanner(
        banner: BannerEntity,
        interaction: AdtInteractionType
    ) {
        // A banner without adTargetInfo reports nothing.
        val data = banner.adTargetInfo ?: return
        disposable.add(
            appSettingRepo.sendInteractionWithBanner(
                data,
                interaction
            ).defaultSubscribe()
        )
    }

    abstract fun refreshBySwipe()

    fun subscribeOnFeatureAsLive(type: FeatureType): LiveData<AppDynamicFeature> =
        appSettingRepo.getFeatureLive(type)

    fun updateLotteryInfo() {
        // Errors from the availability check are swallowed, and the fetch goes ahead only when the
        // check emits true.
        disposable.add(appSettingRepo.isFeatureAvailableAsync(FeatureType.LOTTERY)
            .subscribe({ if (it) fetchLotteryInfo() }, {})
        )
    }

    private fun fetchLotteryInfo() {
    }

    private fun updateIdentificationStatus() {
        disposable.add(
            accountRepo.fetchIdentificationInfo()
                .subscribe({ info ->
                    val newInfo = WalletIdentificationInfo()
                    // A null response or null fields fall back to NOT_IDENTIFIED for both types
                    // and CHECK for the status, so any successful fetch stores a complete object;
                    // on error, preferences keep their old value.
                    newInfo.setData(
                        info?.currentType ?: WalletAccountType.NOT_IDENTIFIED,
                        info?.newType ?: WalletAccountType.NOT_IDENTIFIED,
                        info?.status ?: WalletAccountStatus.CHECK
                    )

                    appPreferences.walletIdentificationInfo = newInfo
                }, {})
        )
    }

    private fun getUserAdditionalProperties() {
        disposable.addAll(
            accountRepo.getAdditionalUserProperty(
                AdditionalPropertyType.switches, AdditionalPropertyKey.VACCINE_QR
            ).subscribe({ isEnabled ->
                appPreferences.isQrShortcutEnabled = isEnabled
            }, {}),

            accountRepo.getAdditionalUserProperty(
                AdditionalPropertyType.agreements, AdditionalPropertyKey.VACCINE_AGREEMENT
            ).subscribe({ isAccepted ->
                appPreferences.isUserAcceptedVaccineAgreement = isAccepted
            }, {})
        )
    }

    fun sendUserDeviceInfo(deviceInfo: UserDeviceInfo, walletUserId: String?) {
        disposed { accountRepo.sendUserDeviceInfo(deviceInfo, walletUserId).defaultSubscribe() }
    }

    fun setInAppPushWatched(id: Long, status: InAppPushStatus) {
        disposed { accountRepo.setInAppPushWatched(id, status).defaultSubscribe() }
    }

    private fun createInAppPushOrder() {
        disposed {
            // A null id posts nothing, and postValue lets the callback run on any thread.
            accountRepo.createInAppPushOrder().defaultSubscribe({ id ->
                id?.let { inAppId.postValue(it) }
            })
        }
    }

    fun getInAppPushOrder(id: Long) {
        disposed {
            accountRepo.getInAppPushOrder(id).defaultSubscribe({ notification ->
                notification?.let {
                    // A RETRY body becomes a timer tagged with the requested id. Other actions,
                    // and a null notification, are dropped.
                    when (notification.action) {
                        InAppAction.DATA_MODEL -> parseToInAppPush(
                            notification.body?.toString(),
                            notification.notificationType
                        )

                        InAppAction.RETRY -> parseToInAppTimer(notification.body?.toString(), id)

                        else -> { /*ignore*/ }
                    }
                }
            })
        }
    }

    internal fun parseToInAppPush(
        jsonString: String?,
        notificationType: NotificationType?
    ) {
        jsonString ?: return
        // The body must be non-null even for WELCOME_SCREEN, which ignores the body and only fires
        // the event; a null or other type does nothing.
        when (notificationType) {
            NotificationType.IN_APP -> {
                // A malformed body makes Gson throw here, inside the subscriber's success
                // callback.
                val inApp = Gson().fromJson(jsonString, InAppPush::class.java)
                inAppPush.postValue(
                    inApp
                )
            }
            NotificationType.WELCOME_SCREEN -> {
                triggerEvent(InAppEvent.OpenWelcomeScreen)
            }
            else -> { /*ignore void notification*/
            }
        }
    }

    internal fun parseToInAppTimer(jsonString: String?, inAppNotificationId: Long) {
        jsonString ?: return
        val inAppTimerData = Gson().fromJson(jsonString, InAppTimer::class.java)
        // The id comes from the request rather than the JSON, which ties the timer back to the
        // order it was fetched for.
        inAppTimerData.inAppNotificationId = inAppNotificationId

        inAppTimer.postValue(inAppTimerData)
    }

    fun getCurrentPhoneWithCountryCode(): String = accountRepo.currentPhone.toPhoneFormatWithCountryCode

    fun isQrShortCutEnabledLive(): LiveData<Boolean> = appPreferences.getIsQrShortcutEnabledLive()

    fun getWalletAccountAsLive(): LiveData<Account?> = walletRepo.getCurrentWalletAccountAsLive()

    fun setIsShowBonusGiftIcon(isShow: Boolean) {
        // Unlike the postValue calls elsewhere, this uses setValue, which LiveData only allows on
        // the main thread.
        isShowBonusGiftIcon.value = isShow
    }
}
