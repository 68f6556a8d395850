package kg.o.nurtelecom.ui.main

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.AppSettingRepo
import kg.o.nurtelecom.repository.BonusesRepository
import kg.o.nurtelecom.repository.PushRepository
import kg.o.nurtelecom.repository.service.NotificationsRepository
import kg.o.nurtelecom.repository.service.PromotionsRepository
import kg.o.nurtelecom.repository.service.TariffRepository

import onboarding.model.OnboardingHint
import onboarding.repository.OnboardingRepository

import storage.database.lk.model.LKUserType
import storage.database.wallet.model.AppDynamicFeature
import storage.database.wallet.model.FeatureType
import storage.extension.defaultSubscribe
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences
import storage.prefs.LivePreference

import wallet.model.MobileOperator
import wallet.repository.AccountRepository as CoreAccountRepository

class MainViewModel @Inject constructor(
  private val lkAccountRepo: AccountRepository,
  private val bonuses: BonusesRepository,
  private var promotionsRepository: PromotionsRepository,
  private val resources: Resources,
  val prefs: AppPreferences,
  private val walletAccountRepo: CoreAccountRepository,
  private val pushRepository: PushRepository,
  private val appSettingRepo: AppSettingRepo,
  private val tariffRepo: TariffRepository,
  private val notificationsRepository: NotificationsRepository,
  private val onboardingRepository: OnboardingRepository
) : BaseViewModel() {

  var lastActiveFragmentTag: String? = null
  var lkUserType = MediatorLiveData<LKUserType?>()

  /**
   * Created on first access, not when the view model is built.
   */
  val isMarketplaceMarkerVisibility: LivePreference<Boolean> by lazy {
    prefs.isMarketplaceMarkerVisibleLive
  }

  val unreadEventsCountLiveData: LivePreference<Int> by lazy {
    prefs.unreadPromotionsCountLive
  }

  fun initVariables() {
    fetchAllBalanceSources()
    updateUserData()
    fetchUnreadNewsCount()
    fetchUnreadNotificationsCount()
    updateMarketplaceIndicatorState()
    updateIdentificationBonusInfo()
    fetchAvailableSupportChats()
    updateOnboardingHints()
  }

  fun fetchAvailableSupportChats() {
    disposed {
      appSettingRepo.fetchAvailableChats().defaultSubscribe()
    }
  }

  private fun updateIdentificationBonusInfo() {
    walletAccountRepo.updateIdentificationBonusInfo().defaultSubscribe()
  }

  fun updateUserData() {
    // User data is loaded only when the stored phone belongs to an O subscriber.
    if (isOSubscriberAuthenticated()) fetchUserData()
  }

  private fun fetchUserData() {
    createLkUserTypeLiveDataMediator()
    // Stays false while the server request is in flight.
    prefs.isLkUserDataUpdated = false

    showLoading()
    disposable.add(
      lkAccountRepo
        .fetchCurrentUserDataFromServer()
        .doOnTerminate {
          prefs.isLkUserDataUpdated = true
          hideLoading()
        }
        .subscribe({ lkInfo ->
          lkInfo.tariffId?.let { fetchTariffById(it.toLong()) }
          lkAccountRepo.createUserInDb(lkInfo).defaultSubscribe()
          // Update current user type in LiveData
          lkUserType.setValue(lkInfo.lkUserType)
          prefs.isLkUserPrePaid = lkInfo.lkUserType == LKUserType.PREPAID
          event.value = Event.UpdateWidgets(lkInfo)
        }, { error -> handleError(error) })
    )
  }

  private fun fetchTariffById(tariffId: Long) {
    disposable.add(
      tariffRepo.fetchTariffByIdFromServer(tariffId)
        .flatMap { tariff -> tariffRepo.saveCurrentTariffInDb(tariff) }
        .defaultSubscribe()
    )
  }

  private fun createLkUserTypeLiveDataMediator() {
    lkUserType.addSource(lkAccountRepo.fetchCurrentUserTypeFromDbAsLive()) {
      // Only set when the stored type differs, so observers are not notified again with the same
      // value.
      if (lkUserType.value != it) {
        lkUserType.value = it
      }
    }
  }

  fun fetchAvailableAppFeatures() {
    disposable.add(
      appSettingRepo.fetchAvailableFeatures()
        .defaultSubscribe({ fetchBonusIfAvailable() })
    )
  }

  private fun fetchAllBalanceSources() {
    disposed {
      walletAccountRepo
        .updateAllBalanceSources()
        .doOnTerminate { hideLoading() }
        .defaultSubscribe()
    }
  }

  fun sendDeviceTokenToServers(actualToken: String) {
    disposed {
      // The token is written to preferences only after the send succeeds, so a failed send leaves
      // the stored token as it was.
      pushRepository
        .sendFcmTokenToServers(actualToken)
        .defaultSubscribe({ prefs.fcmToken = actualToken })
    }
  }

  fun getCurrentPhoneWithCountryCode() =
    lkAccountRepo.currentPhone.toPhoneFormatWithCountryCode

  fun isOSubscriberAuthenticated() = MobileOperator.isOSubscriber(prefs.phone)

  private fun handleError(error: Throwable?) {
    // Chooses the text by the error message. A null error or message falls to the unexpected-error
    // text.
    event.value = when (error?.message) {
      "dbError" -> {
        val errorMessage = resources.getString(R.string.load_data_server_error)
        Event.Notification(errorMessage)
      }
      "subscriberNotFound" -> {
        val errorMessage = resources.getString(R.string.server_error_subscriber_not_found)
        Event.Notification(errorMessage)
      }
      else -> {
        val message = resources.getString(R.string.unexpected_error)
        Event.Notification(message)
      }
    }
  }

  private fun fetchBonusIfAvailable() {
    isFeatureAvailable(FeatureType.LOTTERY)
      .subscribe({ if (it) fetchBonus() }, {})
  }

  private fun fetchBonus() {
    // Non-registered users are registered first and then get their bonus. Others only fetch what
    // is available.
    val bonusObservable =
      if (bonuses.isNonRegister()) bonuses.registerAndFetchBonus()
      else bonuses.fetchBonusAvailable()

    // A null bonus sends no event.
    bonusObservable.subscribe({ bonusInfo ->
      bonusInfo?.let { event.value = Event.BonusMessage(it) }
    }, { })
  }

  fun sendBonusConfirmation(isConfirm: Boolean) {
    bonuses.workWithBonus(isConfirm).defaultSubscribe()
  }

  fun isFeatureAvailable(featureType: FeatureType) = appSettingRepo.isFeatureAvailableAsync(featureType)

  fun getFeatureLive(featureType: FeatureType): LiveData<AppDynamicFeature> =
    appSettingRepo.getFeatureLive(featureType)

  fun isMarketFeatureEnabled() =
    appSettingRepo.isFeatureAvailable(FeatureType.MARKET_STATUS)

  fun getNotificationUnreadState(): MediatorLiveData<Boolean> {
    // Last counts seen from each source as (notifications, promotions), both 0 until that source
    // first emits. The badge shows when either is above zero: (0, 3) gives true, (0, 0) gives
    // false.
    var store: Pair<Int, Int> = Pair(0, 0)
    val data = MediatorLiveData<Boolean>()
    data.addSource(prefs.unreadNotificationsCountLive) {
      store = Pair(it, store.second)
      data.value = (store.first > 0) || (store.second > 0)
    }
    data.addSource(prefs.unreadPromotionsCountLive) {
      store = Pair(store.first, it)
      data.value = (store.first > 0) || (store.second > 0)
    }
    return data
  }

  /** Events data */

  private fun fetchUnreadNewsCount() {
    disposable.add(promotionsRepository.fetchUnreadCountFromServer()
      .subscribe({ unreadEvents ->
        prefs.unreadPromotionsCount = unreadEvents.unreadEvents ?: 0
      }, {
        prefs.unreadPromotionsCount = 0
      })
    )
  }

  /** Notifications data */

  private fun fetchUnreadNotificationsCount() {
    disposable.add(notificationsRepository.getUnreadNotificationsCount()
      .subscribe({ response ->
        prefs.unreadNotificationsCount = response.unreadNotifications
      }, {
        // A failed request resets the count to 0.
        prefs.unreadNotificationsCount = 0
      })
    )
  }

  /** Market place data */

  private fun updateMarketplaceIndicatorState() {
    disposed {
      lkAccountRepo
        .updateMarketplaceMarkerVisibility()
        .defaultSubscribe()
    }
  }

  fun saveFirstLoginDate() {
    // Written once, on the first call with no stored date. Later calls keep the first value.
    if (prefs.firstLoginDate == null) {
      // Year-month-day in the device locale.
      val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
      prefs.firstLoginDate = dateString
    }
  }

  private fun updateOnboardingHints() {
    onboardingRepository.updateOnboardingHints().defaultSubscribe()
  }

  fun isUserIdentified() = prefs.isWalletIdentified

  fun checkShouldShowHint(hint: OnboardingHint) {
    onboardingRepository.checkIfHintShouldBeShown(hint).defaultSubscribe({ event.value = Event.ShowOnboarding(it) })
  }

  fun setOnboardingShown(hint: OnboardingHint) {
    onboardingRepository.setHintShownByName(hint).defaultSubscribe()
  }

}
