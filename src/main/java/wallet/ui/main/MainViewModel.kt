/*
 * Drives the wallet's main screen. It loads favorites, balances, the service catalog, credit
 * status, lottery info, recent transactions and unpaid counts from repositories, publishes them
 * through LiveData, and sends navigation and notices out as Event values. fetchAllWalletData is
 * the main entry point and starts many independent Rx requests, most of them added to the shared
 * disposable container, while search keeps a disposable of its own. Most failures go to
 * handleError, which hides loading and turns the exception into an event. The service catalog is
 * cached in the database under a version number kept in preferences, and it is reloaded only when
 * it is empty or older than the server's version.
 */
package wallet.ui.main

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.OldUnusableAppVersionException
import core.exception.OldUsableAppVersionException
import core.exception.ServerException
import core.exception.WalletBlocked
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository
import kg.nurtelecom.card_issuance.model.Transaction
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.lottery.wallet.data.ShortWalletLotteryInfo
import kg.o.nurtelecom.lottery.wallet.repository.WalletLotteryRepo
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.wallet.model.SubscriptionCount
import kg.o.nurtelecom.wallet.R
import o.credits.analytics.CreditAnalyticEvent
import o.credits.analytics.CreditEvents
import o.credits.model.ClientIssuanceStatus
import o.credits.repo.CreditsRepository
import storage.database.wallet.AppDatabase
import storage.database.wallet.model.AppDynamicFeature
import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.FeatureType
import storage.database.wallet.model.IdentificationDescConfig
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.OnlineSupportInfo
import storage.database.wallet.model.WalletIdentificationInfo
import storage.database.wallet.model.WalletState
import storage.extension.defaultSubscribe
import storage.extension.parsePhoneNumber
import storage.prefs.AppPreferences
import storage.prefs.LivePreference
import storage.prefs.WalletPreference
import storage.repo.AppDynamicFeatureRepo
import storage.repo.BalanceSourceRepo
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.IdentifyReminderManager
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.repository.AccountRepository
import wallet.repository.DiscountCardRepository
import wallet.repository.FavoritesRepository
import wallet.repository.ServiceAvailabilityRepository
import wallet.repository.ServiceRepository
import wallet.ui.service.ServiceViewModel
import javax.inject.Inject

/**
 * Some handlers use setValue and others use postValue, so the setValue subscriptions need their
 * repository streams to deliver on the main thread, or LiveData throws.
 */
class MainViewModel @Inject constructor(
    private val repo: ServiceRepository,
    private val availabilityRepository: ServiceAvailabilityRepository,
    private val favoritesRepository: FavoritesRepository,
    private val accountRepository: AccountRepository,
    private val balanceSourceRepo: BalanceSourceRepo,
    private val walletPreference: WalletPreference,
    private val appDynamicFeatureRepo: AppDynamicFeatureRepo,
    private val resources: Resources,
    private val discountCardRepository: DiscountCardRepository,
    private val appDatabase: AppDatabase,
    private val creditsRepository: CreditsRepository,
    private val analyticsSender: AnalyticsSender,
    private val prefs: AppPreferences,
    private val lotteryRepo: WalletLotteryRepo,
    private val cardRepository: CardIssuanceRepository,
) : BaseVM<Event>() {
    /**
     * This is held apart from the shared container so that each new search can cancel only the
     * previous search; onCleared disposes it separately.
     */
    private var searchDisposable: Disposable? = null

    private val _identificationBonus = MutableLiveData<IdentificationDescConfig>()
    private val _hasUnpaidBills = MutableLiveData<Boolean>(false)
    private val _hasUnpaidInvoice = MutableLiveData(false)
    private val _unpaidBillsCount = MutableLiveData<Int>()
    val unpaidBillsCount: LiveData<Int> = _unpaidBillsCount
    private val _serviceCatalog = MutableLiveData<List<ServiceCategory>>()
    val serviceCatalog: LiveData<List<ServiceCategory>> = _serviceCatalog
    private val _isBusinessWallet = MutableLiveData<Boolean>()
    private val _searchResults = MutableLiveData<List<Any?>>()
    private val _balance = MutableLiveData<List<BalanceSource>>()
    private val _favorites = MutableLiveData<List<Favorite>>()
    /**
     * updateLocalData sets this to false as soon as it has started its requests, not when those
     * requests finish.
     */
    var firstLoading = true
    private val _subscriptionCount = MutableLiveData<SubscriptionCount>()
    private val _creditStatusInfo = MutableLiveData<ClientIssuanceStatus?>()
    private val _lotteryState = MutableLiveData<ShortWalletLotteryInfo?>(null)
    val lotteryState: LiveData<ShortWalletLotteryInfo?> = _lotteryState

    private val _discountCards = MutableLiveData<List<DiscountCard>>()
    val discountCards: MutableLiveData<List<DiscountCard>> = _discountCards

    private val _lastTransactions = MutableLiveData<List<Transaction>>()
    val lastTransactions: MutableLiveData<List<Transaction>> = _lastTransactions
    /**
     * This is read once, when the ViewModel is built, so later changes to the stored phone do not
     * show here.
     */
    var phoneNumber: String = prefs.phone.parsePhoneNumber

    /**
     * This returns the repository's cached LiveData directly, which is separate from _balance;
     * _balance is filled only by fetchCashedBalance.
     */
    fun balanceProvider(): LiveData<List<BalanceSource>> = balanceSourceRepo.cachedBalancesAsLive

    fun fetchCashedBalance() {
        disposed {
            defaultSubscribe(
                balanceSourceRepo.allBalance,
                onNext = {
                    _balance.postValue(it)
                }
            )
        }
    }

    init {
        // A catalog with no recorded version (0) is dropped, so that fetchCatalogVersion later
        // finds it empty and reloads it.
        if (prefs.serviceCatalogVersion == 0 && !repo.isCatalogEmpty) repo.removeAllServicesFromDB()
    }

    fun getIdentificationBonus(): MutableLiveData<IdentificationDescConfig> = _identificationBonus
    fun getHasUnpaidBills(): MutableLiveData<Boolean> = _hasUnpaidBills
    fun getHasUnpaidInvoice(): MutableLiveData<Boolean> = _hasUnpaidInvoice
    fun isBusinessWallet(): MutableLiveData<Boolean> = _isBusinessWallet
    fun getSearchResults(): MutableLiveData<List<Any?>> = _searchResults
    fun getBalance(): MutableLiveData<List<BalanceSource>> = _balance
    fun getFavorites(): MutableLiveData<List<Favorite>> = _favorites
    fun getSubscriptionCount(): MutableLiveData<SubscriptionCount> = _subscriptionCount
    fun getCreditStatusInfo(): MutableLiveData<ClientIssuanceStatus?> = _creditStatusInfo

    /**
     * The preference LiveData is first obtained on first access and then reused.
     */
    val unreadEventsCountLiveData: LivePreference<Int> by lazy {
        prefs.unreadPromotionsCountLive
    }

    fun fetchFavoritesFromDb() {
        this.disposable.add(
            favoritesRepository.fetchFavoritesFromDbAsObservable()
                .subscribe(
                    {
                        _favorites.postValue(it)
                    },
                    ::handleError
                )
        )
    }

    /**
     * On failure it posts a config with isEnabled = false instead of raising an error, so the
     * screen treats the bonus as off.
     */
    fun fetchIdentificationBonusInfo() {
        this.disposable.add(
            accountRepository.getIdentificationBonus()
                .subscribe(
                    {
                        _identificationBonus.postValue(it)
                    },
                    {
                        _identificationBonus.postValue(IdentificationDescConfig(isEnabled = false))
                    }
                )
        )
    }

    /**
     * The identification status is saved first, and only then is the bonus fetched, so the bonus
     * request runs after the stored status has been updated.
     */
    fun fetchUserIdentificationStatusAndBonusInfo() {
        this.disposable.add(
            repo.getIdentificationStatus()
                .subscribe(
                    { info: WalletIdentificationInfo ->
                        accountRepository.updateUserIdentificationStatus(info)
                        fetchIdentificationBonusInfo()
                    },
                    ::handleError
                )
        )
    }

    /**
     * fetchAllWalletData calls this both directly and through updateAccountData.
     */
    private fun fetchSubscriptionCount() {
        this.disposable.add(
            accountRepository.fetchSubscriptionCount()
                .subscribe(
                    { _subscriptionCount.value = it },
                    ::handleError
                )
        )
    }

    /**
     * Each call below only starts its request; none waits for another, so results arrive in any
     * order.
     */
    fun fetchAllWalletData() {
        fetchFavorites()
        updateLocalData()
        fetchCatalogVersion()
        fetchMoneyTransferServices()
        fetchWalletLotteryState()
        fetchHistory()
        fetchSubscriptionCount()
    }

    /**
     * The result goes to lastTransactions with setValue, so the stream has to emit on the main
     * thread.
     */
    private fun fetchHistory() {
        this.disposable.add(
            accountRepository.fetchLastTransactions()
                .subscribe(
                    { _lastTransactions.value = it },
                    ::handleError
                )
        )
    }

    /**
     * The image-link update is started last and is not tracked by any disposable here.
     */
    private fun updateLocalData() {
        updateWalletStatus()
        updateAccountData()
        fetchUserIdentificationStatusAndBonusInfo()
        fetchUserCreditStatus()
        firstLoading = false
        repo.updateServiceImageLinks()
    }

    /**
     * The update check runs only after a profile arrives. When an update is required, an
     * OldUsableAppVersionException is thrown from inside the success handler.
     */
    private fun updateWalletStatus() {
        this.disposable.add(
            accountRepository.fetchProfile()
                .subscribe(
                    {
                        _isBusinessWallet.value = accountRepository.isEWalletBusinessUser()

                        if (walletPreference.isAppUpdateRequired()) {
                            throw OldUsableAppVersionException(resources.getString(R.string.app_is_outdated))
                        }
                    },
                    ::handleError
                )
        )
    }

    /**
     * Logs the tab click, then loads the account, and loads the credit status only if none is
     * cached. If the user is not identified and the status reports an active or overdue credit, it
     * asks for identification; otherwise it opens the credit flow.
     */
    fun onCreditsTabClicked() {
        analyticsSender.logEvent(CreditAnalyticEvent(CreditEvents.CLICKED_CREDITS_TAB))
        // postValue updates the LiveData later, so the status just loaded is also kept in this
        // local to be read in the subscriber below.
        var loadedStatus: ClientIssuanceStatus? = null
        this.disposable.add(
            accountRepository.fetchAccount()
                .flatMap { Observable.just(it) }
                .flatMap { account ->
                    if (_creditStatusInfo.value == null) {
                        // This runs only when no status is cached. For example, after
                        // fetchUserCreditStatus or handleCreditDeeplink has stored a non-null
                        // status, the account is passed on with no second request.
                        creditsRepository.fetchUserCreditStatus()
                            .map {
                                loadedStatus = it
                                _creditStatusInfo.postValue(it)
                                account
                            }.toObservable()
                    } else
                        Observable.just(account)
                }
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { account ->
                        if (!isEWalletUserIdentified() && (loadedStatus ?: getCreditStatusInfo().value)?.hasActiveOrOverdueCredit() == true
                        ) {
                            // For example, an unidentified user with an overdue credit stops here,
                            // and the credit flow is not opened.
                            triggerEvent(Event.RequireWalletIdentification)
                            return@subscribe
                        }
                        // The status passed on is the one just loaded, or the cached one if none
                        // was loaded.
                        triggerEvent(
                            Event.OpenCreditFlow(
                                account.toCreditClientInfo(),
                                loadedStatus ?: _creditStatusInfo.value
                            )
                        )
                    },
                    ::handleError
                )
        )
    }

    /**
     * Three cases. If the stored catalog is empty, it is fetched and DataUpdated is sent only
     * after that succeeds. If the server version is newer (stored 5, server 7), DataUpdated is
     * sent at once and again after the reload. Otherwise (stored 5, server 5) DataUpdated is sent
     * and only the unavailable-services list is refreshed.
     */
    fun fetchCatalogVersion() {
        this.disposable.add(
            repo.fetchServiceCatalogVersion()
                .subscribe(
                    { updatedCatalogVersion ->
                        if (repo.isCatalogEmpty) {
                            fetchAndUpdateServiceCatalog(updatedCatalogVersion)
                        } else {
                            if (updatedCatalogVersion > prefs.serviceCatalogVersion) {
                                triggerEvent(Event.DataUpdated())
                                fetchAndUpdateServiceCatalog(updatedCatalogVersion)
                            } else {
                                triggerEvent(Event.DataUpdated())
                                fetchUnavailableServices()
                            }
                        }
                    },
                    ::handleError
                )
        )
    }

    /**
     * The new version is stored only after the reload succeeds, so after a failed reload the old
     * number stays and the next version check tries again.
     */
    private fun fetchAndUpdateServiceCatalog(updatedCatalogVersion: Int) {
        this.disposable.add(
            repo.fetchAndUpdateServiceCatalog()
                .subscribe(
                    {
                        prefs.serviceCatalogVersion = updatedCatalogVersion

                        triggerEvent(Event.DataUpdated())

                        fetchUnavailableServices()
                    },
                    ::handleError
                )
        )
    }


    /**
     * Favorites are taken from the server first and then read back from the database, so
     * _favorites is filled from the stored copy.
     */
    private fun fetchFavorites() {
        this.disposable.add(
            repo.fetchFavoritesFromServer()
                .subscribe(
                    { fetchFavoritesFromDb() },
                    ::handleError
                )
        )
    }

    /**
     * Only errors are handled here; the result itself is not used in this class.
     */
    private fun fetchUnavailableServices() {
        this.disposable.add(
            availabilityRepository.fetchUnavailableServices()
                .subscribe(
                    { },
                    ::handleError
                )
        )
    }

    /**
     * As with fetchUnavailableServices, only errors reach this class.
     */
    private fun fetchMoneyTransferServices() {
        this.disposable.add(
            repo.fetchMoneyTransferServices()
                .subscribe(
                    {
                    },
                    ::handleError
                )
        )
    }

    /**
     * These requests are started one after another but run on their own; a failure in one does not
     * stop the others.
     */
    fun updateAccountData() {
        updateVisaCardsAvailability()
        updateAccountBalance()
        updateAccountDiscountCards()
        fetchSubscriptionCount()
        updateFinesAndUnpaidMunicipal()
        updateHasUnpaidInvoices()
    }

    /**
     * Unlike the requests around it, this one is not added to the shared disposable container
     * here.
     */
    private fun updateVisaCardsAvailability() {
        defaultSubscribe(cardRepository.checkIsVisaAvailable())
    }

    /**
     * hideLoading runs when the request completes or fails, even though no showLoading is called
     * here.
     */
    private fun updateAccountDiscountCards() {
        this.disposable.add(
            discountCardRepository.fetchDiscountCardsFromNetwork()
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { _discountCards.postValue(it) },
                    ::handleError
                )
        )
    }

    private fun updateAccountBalance() {
        this.disposable.add(
            accountRepository.updateAllBalanceSources()
                .subscribe(
                    { },
                    ::handleError
                )
        )
    }

    /**
     * The count controls both values. For example, 3 gives hasUnpaidBills true and count 3, and 0
     * gives false and 0.
     */
    private fun updateFinesAndUnpaidMunicipal() {
        disposable.add(
            accountRepository.fetchFinesAndUnpaidMunicipalCount()
                .subscribeBy(
                    onError = ::handleError,
                    onNext = {
                        _hasUnpaidBills.value = it > 0
                        _unpaidBillsCount.value = it
                    }
                )
        )
    }

    /**
     * Only the presence of invoices is published: any count above 0 becomes true.
     */
    private fun updateHasUnpaidInvoices() {
        disposable.add(
            accountRepository.fetchUnpaidInvoicesCount()
                .subscribeBy(
                    onError = ::handleError,
                    onNext = {
                        _hasUnpaidInvoice.value = it > 0
                    }
                )
        )
    }

    /**
     * The query is wrapped in % signs for a contains-style match; for example, "tax" becomes
     * "%tax%". Disposing the previous search first means only results for the latest query reach
     * _searchResults. Search errors are ignored, so earlier results stay in place.
     */
    fun searchInService(query: String) {
        searchDisposable?.dispose()
        searchDisposable =
            repo.searchByQueryInDB("%$query%")
                .onTerminateDetach()
                .subscribe(
                    {
                        _searchResults.value = it
                    },
                    {
                    }
                )
    }

    /**
     * The search disposable is not in the shared container, so it has to be disposed here before
     * the base class cleans up.
     */
    override fun onCleared() {
        searchDisposable?.dispose()
        super.onCleared()
    }

    internal fun handleError(throwable: Throwable) {
        // Runs first, so the loading indicator is hidden for every error type.
        hideLoading()

        // Uses setValue, so this must run on the main thread. WalletBlocked yields no event, and
        // any type not listed here shows the generic error text.
        event.value = when (throwable) {
            is OldUsableAppVersionException -> Event.AppUpdatedRequired(
                throwable.description ?: ""
            )
            is OldUnusableAppVersionException -> Event.AppForceUpdatedRequired(
                throwable.description ?: ""
            )
            is WalletBlocked -> null
            is ServerException -> Event.Notification(
                throwable.description ?: resources.getString(R.string.unexpected_error)
            )
            else -> Event.Notification(resources.getString(R.string.unexpected_error))
        }
    }


    /**
     * This reads the preference on every access, with no caching.
     */
    val walletState: WalletState
        get() = walletPreference.walletState


    val walletStateAsLiveData: LivePreference<WalletState>
        get() = walletPreference.walletStateAsLive

    fun getFavoriteById(id: Long): Favorite? = favoritesRepository.getFavoriteById(id)

    /**
     * Both conditions must hold: Visa cards must be available, and an internal Visa card must
     * already be open.
     */
    fun isVisaCardOpened(): Boolean {
        return cardRepository.isVisaCardsAvailable()
                && balanceSourceRepo.isVisaInternalCardOpened()
    }

    fun isEWalletUserIdentified(): Boolean = accountRepository.isEWalletUserIdentified()

    fun isFeatureAvailable(featureType: FeatureType): Boolean =
        appDynamicFeatureRepo.isFeatureAvailable(featureType)

    fun getFeatureLive(featureType: FeatureType): LiveData<AppDynamicFeature> =
        appDynamicFeatureRepo.getFeatureLive(featureType)

    fun isServiceCatalogEmpty(): Boolean = repo.isCatalogEmpty

    fun fetchCashedServiceCatalog() {
        this.disposable.add(
            repo.fetchCategoriesWithoutBankAndTransferServices()
                .subscribe(
                    { _serviceCatalog.value = it },
                    ::handleError
                )
        )
    }

    /**
     * The catalog gets the same added categories and order as the payment catalog's.
     */
    fun addMoreCategories(list: List<ServiceCategory>): List<ServiceCategory> =
        ServiceViewModel(repo, prefs, appDynamicFeatureRepo).addMoreCategories(list)

    /**
     * Ids of the catalog's new items that were clicked are kept in one string, separated by "|".
     */
    fun isNotMarketEarlier(serviceId: Long): Boolean =
        !prefs.catalogNewItemsClicked.split("|").contains(serviceId.toString())

    /**
     * This appends without checking for duplicates. If the stored string is empty, the result
     * starts with "|", and the empty entry this creates after splitting matches no id.
     */
    fun markServiceIdAsClicked(serviceId: Long) {
        prefs.catalogNewItemsClicked = prefs.catalogNewItemsClicked + "|" + serviceId
    }

    /**
     * Returns an empty string when there is no current account or it has no inn.
     */
    fun getUserPin(): String = accountRepository.fetchCurrentAccount()?.inn ?: ""

    /**
     * A new reminder manager is built on each call from the same two preference stores.
     */
    fun isNeedIdentificationRemind(): Boolean =
        IdentifyReminderManager(prefs, walletPreference).isNeedBottomSheetRemind()

    /**
     * A null id sends nothing, and a non-null id is sent as its decimal string.
     */
    fun sendUnavailableServiceAnalytics(serviceId: Long?) {
        serviceId?.let {
            disposable.add(defaultSubscribe(repo.sendUnavailableServiceAnalytics(it.toString())))
        }
    }

    fun isServiceAvailable(serviceId: Long?): Boolean {
        return availabilityRepository.checkServiceAvailability(serviceId)
    }

    fun cashedServiceInfo(serviceId: Long): Service? =
        repo.fetchServiceById(serviceId)

    /**
     * True when at least one bank card is stored; a count of 0 gives false.
     */
    fun hasBankCards(): Boolean = balanceSourceRepo.allBankCardsCount > 0

    fun hasDiscountCards(): Boolean = discountCardRepository.getDiscountCardsCount() > 0

    /**
     * This reads synchronously on the calling thread and returns the whole table.
     */
    fun fetchAvailableSupportChatsFromDb(): List<OnlineSupportInfo> =
        appDatabase.onlineSupportInfoDao().getAll()


    /**
     * The status stored here acts as the cache that onCreditsTabClicked checks before fetching
     * again.
     */
    fun fetchUserCreditStatus() {
        disposed {
            defaultSubscribe(creditsRepository.fetchUserCreditStatus().toObservable(), onNext = {
                _creditStatusInfo.value = it
            })
        }
    }

    /**
     * The status is stored before onCreditsTabClicked runs, so when it is non-null that method
     * uses it and makes no second status request.
     */
    fun handleCreditDeeplink() {
        disposed {
            defaultSubscribe(creditsRepository.fetchUserCreditStatus().toObservable(), onNext = {
                _creditStatusInfo.value = it
                onCreditsTabClicked()
            })
        }
    }

    fun hasAnyInternalCards(): Boolean = balanceSourceRepo.hasAnyInternalCard()

    private fun hasOpenVirtualCards(cardType: InternalCardType) =
        balanceSourceRepo.hasOpenVirtualCards(cardType)

    /**
     * True only when internal cards are available and no open virtual card of type ELCART exists.
     */
    fun isElcapPromoVisibility(): Boolean =
        balanceSourceRepo.isInternalCardsAvailable() && !hasOpenVirtualCards(InternalCardType.ELCART)

    /**
     * This is the same rule as the line above, but with the Visa availability check and the VISA
     * card type.
     */
    fun isVisaPromoVisibility(): Boolean =
        cardRepository.isVisaCardsAvailable() && !hasOpenVirtualCards(
            InternalCardType.VISA
        )

    fun hasReadyElcardCards(): Boolean = balanceSourceRepo.hasReadyInternalElcardCards()

    /**
     * When the lottery feature is off, the state is cleared to null and no request is made. A
     * failed request only prints the stack trace and leaves the previous state unchanged.
     */
    fun fetchWalletLotteryState() {
        if (!appDynamicFeatureRepo.isFeatureAvailable(FeatureType.WALLET_LOTTERY)) {
            _lotteryState.value = null
            return
        }
        defaultSubscribe(lotteryRepo.fetchShortLotteryInfo(),
            {
                _lotteryState.value = it
            },
            {
                it.printStackTrace()
            })
    }
}
