/*
 * Backs the app's main menu screen by turning repository and preference data into LiveData values
 * and one-shot events on the inherited trigger. Rx calls are added to the inherited disposable, so
 * they are tied to the view model's lifetime, and loading indicators bracket the network work.
 * Several methods share one flow: checkElMektepAvailability() with no arguments loads category 275
 * and the active services, then hands both to its two-argument overload. That overload either
 * fetches a web address or asks the screen to open the category's services. Errors from these
 * chains go through handleError, which turns known server messages into a notification event.
 */
package kg.o.nurtelecom.ui.main.menu

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.local_storage.LocalStorageHelper
import core.network.CallbackWrapper
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.MenuFragmentEvent
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.AppSettingRepo
import kg.o.nurtelecom.repository.PushRepository
import kg.o.nurtelecom.repository.service.NotificationsRepository
import kg.o.nurtelecom.repository.service.ServiceRepository
import storage.database.lk.model.Profile
import storage.database.lk.model.Service
import storage.database.wallet.model.FeatureType
import storage.database.wallet.model.IdentificationDescConfig
import storage.extension.defaultSubscribe
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences
import testing.OpenForTesting
import wallet.model.MobileOperator

@OpenForTesting
class MenuViewModel @Inject constructor(
        private val repo: AccountRepository,
        private val accountRepository: wallet.repository.AccountRepository,
        private val serviceRepo: ServiceRepository,
        val storageHelper: LocalStorageHelper,
        private val prefs: AppPreferences,
        private val pushRepository: PushRepository,
        private val appSettingRepo: AppSettingRepo,
        private val resources: Resources,
        private val notificationsRepository: NotificationsRepository
) : BaseViewModel() {

    /**
     * Private mutable holders; the screen only sees the read-only LiveData views declared below.
     */
    private val _isVaccineNavVisible = MutableLiveData<Boolean>()
    private val _identificationInfo = MutableLiveData<IdentificationDescConfig>()

    /**
     * Public and reassignable, unlike the other holders; fetchOtvCategory writes into whichever
     * instance it holds at that moment.
     */
    var otvCategory = MutableLiveData<ServiceCategoryComposition>()

    /**
     * Created on first access and then reused, so every observer shares the LiveData the
     * repository returned.
     */
    val account: LiveData<Profile> by lazy { repo.fetchCurrentUserAsLiveData() }

    val isVaccineNavVisible: LiveData<Boolean>
        get() = _isVaccineNavVisible

    val identificationInfo: LiveData<IdentificationDescConfig>
        get() = _identificationInfo


    /**
     * Loads category 217 from the server and publishes the entry whose id is 217; non-matching
     * entries are skipped.
     */
    fun fetchOtvCategory() {
        disposable.add(
                serviceRepo
                        .fetchCategoriesById(categoryId = 217)
                        .subscribeWith(object : CallbackWrapper<List<ServiceCategoryComposition>>(
                                serverErrorHandler,
                                onNext = {
                                    it.forEach { category ->
                                        if (category.category.id == 217L) {
                                            // If several entries match, each assignment replaces
                                            // the previous one, so the last match is what
                                            // observers keep.
                                            otvCategory.value = category
                                        }
                                    }
                                },
                                onError = this::handleError
                        ) {})
        )
    }

    fun checkElMektepAvailability() {
        // Cached data is used first; the server is queried only when it is incomplete
        Observable.zip(
                serviceRepo.fetchCategoriesByIdFromDB(categoryId = 275),
                serviceRepo.fetchCashedActiveServices(),
                BiFunction { categories: List<ServiceCategoryComposition>,
                             activeServices: List<Service> ->
                    Pair(categories, activeServices)
                })
                .flatMap { result ->
                    when {
                        // Only checks that the cached category list is non-empty, not that it
                        // holds id 275; the onNext below can therefore pass a null category.
                        result.first.firstOrNull() != null && result.second.isNotEmpty() ->
                            Observable.just(result)
                        else -> {
                            // The loading indicator appears only on this server path, but
                            // hideLoading runs on termination for the cached path too.
                            showLoading()

                            // Both server requests must emit before a pair is produced; if either
                            // fails, the error reaches handleError.
                            Observable.zip(
                                    serviceRepo.fetchCategoriesById(categoryId = 275),
                                    serviceRepo.fetchActiveServiceFromServer(),
                                    BiFunction { categories: List<ServiceCategoryComposition>,
                                                 activeServices: List<Service> ->
                                        Pair(categories, activeServices)
                                    })
                        }
                    }
                }
                .doOnTerminate { hideLoading() }.also { core ->
                    disposable.add(core.subscribeWith(
                            object : CallbackWrapper<Pair<List<ServiceCategoryComposition>, List<Service>>>(
                                    serverErrorHandler,
                                    onNext = { result ->
                                        val category =
                                                result.first.find { it.category.id == 275L }
                                        checkElMektepAvailability(category, result.second)
                                    },
                                    onError = this::handleError
                            ) {})
                    )
                }
    }

    /**
     * An empty or null service list, or a service with null categories, counts as not active. For
     * example, a single service whose categories are [275] makes elMektepActive true.
     */
    fun checkElMektepAvailability(category: ServiceCategoryComposition?,
                                          activeServices: List<Service>?) {
        val elMektepActive = activeServices?.any {
            it.categories?.contains(275) ?: false
        } ?: false

        // When inactive, the event may carry a null category if the lookup for id 275 found
        // nothing.
        if (elMektepActive) fetchElMektepUrl()
        else trigger.value =
                MenuFragmentEvent.OpenElMektepCategoryServices(category?.category)
    }

    /**
     * The loading indicator stays until the URL request finishes or fails, and then a success
     * opens the web event.
     */
    private fun fetchElMektepUrl() {
        showLoading()

        disposable.add(
                serviceRepo.fetchElMektepUrl()
                        .doOnTerminate { hideLoading() }
                        .subscribe(
                                { url ->
                                    trigger.value = MenuFragmentEvent.OpenElMektepWeb(url)
                                },
                                this::handleError
                        )
        )
    }

    /**
     * Matching is on the exact message text; a null error or message, or any other text, yields
     * the generic unexpected-error string.
     */
    fun handleError(error: Throwable?) {
        val message = when (error?.message) {
            "subscriberNotFound" -> resources.getString(R.string.server_error_subscriber_not_found)
            "NotValidEmail" -> resources.getString(R.string.invalid_email)
            else -> resources.getString(R.string.unexpected_error)
        }
        trigger.value = Event.Notification(message)
    }

    /**
     * The app language is always saved locally, but the billing side is told only when the stored
     * phone passes isOSubscriber.
     */
    fun setAppLanguage(language: String) {
        appSettingRepo.setAppLanguage(language)
        if (MobileOperator.isOSubscriber(prefs.phone)) updateBillingLanguage(language)
    }

    /**
     * A BillingLanguageUpdated event with the same language is emitted only when the repository
     * call emits a value.
     */
    private fun updateBillingLanguage(language: String) {
        repo.updateBillingLanguage(language)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .also { result ->
                    disposable.add(result
                            .subscribeWith(object : CallbackWrapper<Boolean>(
                                    serverErrorHandler,
                                    onNext = { trigger.value = MenuFragmentEvent.BillingLanguageUpdated(language) }
                            ) {})
                    )
                }
    }

    /**
     * The result is not read here; fetchAvailableSupportChatsFromDb returns the cached chats
     * separately.
     */
    fun fetchAvailableSupportChats() {
        disposable.add(
                appSettingRepo.fetchAvailableChats().defaultSubscribe()
        )
    }

    fun fetchAvailableSupportChatsFromDb() = appSettingRepo.getCashedSupportChats()

    /**
     * Push tokens are removed before the logout request starts, whether or not logout later
     * succeeds; the Logout event fires only on success.
     */
    fun removePushDeviceToken() {
        pushRepository.removeAllDevicePushTokens()

        disposable.add(repo.userLogout()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe(
                        { trigger.value = MenuFragmentEvent.Logout }
                ))
    }

    /**
     * Nothing is emitted when the feature is unavailable, so the screen keeps its current
     * navigation.
     */
    fun checkIsElMektepAvailable() {
        disposable.add(appSettingRepo.isFeatureAvailableAsync(FeatureType.EL_MEKTEP).defaultSubscribe(
                { isAvailable ->
                    if (isAvailable) {
                        trigger.value = MenuFragmentEvent.SetupElemektepNav
                    }
                }
        ))
    }

    /**
     * The result is written directly into the visibility LiveData, so false hides the item as well
     * as true showing it.
     */
    fun checkIsVaccinationAvailable() {
        disposable.add(
                appSettingRepo.isFeatureAvailableAsync(FeatureType.VACCINATION)
                        .subscribe(
                                {
                                    // After a failure no value is set, so observers keep the
                                    // previous value, or none at all.
                                    _isVaccineNavVisible.value = it
                                },
                                {
                                    // errors are ignored
                                }
                        )
        )
    }

    /**
     * Unlike the two checks above, this returns the repository's answer directly instead of
     * publishing it through LiveData.
     */
    fun isMektepFeatureAvailable() = appSettingRepo.isFeatureAvailable(FeatureType.MEKTEP)

    fun fetchUnreadNewsCountAsLive() = prefs.unreadPromotionsCountLive

    fun fetchUnreadNotificationsCountAsLive() = prefs.unreadNotificationsCountLive

    fun isWalletUnavailableForUsed() = repo.isWalletUnavailableForUsed

    fun isBusinessWallet() = prefs.isBusinessWallet

    fun isUserIdentified() = prefs.isWalletIdentified

    fun isUserOnlineIdentified() = prefs.isWalletOnlineIdentified

    fun isUserOSubscriber(): Boolean = MobileOperator.isOSubscriber(prefs.phone)

    fun getFormattedPhoneNumber() = prefs.phone.toPhoneFormatWithCountryCode

    /**
     * An extra kg/ path segment is added only when the stored locale is exactly "ky"; any other
     * locale gets the base address.
     */
    fun getStoreUrl() =
            "https://shop.example/" + if (prefs.getLocale() == "ky") "kg/" else ""

    fun fetchIdentificationBonusInfo() {
        disposable.add(
                accountRepository.getIdentificationBonus().defaultSubscribe({
                    // postValue is used here, so the update is delivered on the main thread even
                    // if the callback runs on another one.
                    _identificationInfo.postValue(it)
                })
        )
    }

}
