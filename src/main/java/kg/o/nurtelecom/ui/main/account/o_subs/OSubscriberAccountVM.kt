/*
 * Holds the account-screen state for a subscriber on top of AccountVM: balance, debt, bonus,
 * tooltip and tariff-cost values, each exposed as LiveData for the view to observe. Construction
 * starts the debt, bonus-balance and tooltip loads, and refreshBySwipe repeats most of them inside
 * a shimmer. Work that should stop while the tab is hidden goes into the inherited disposable,
 * which stopPeriodicRequest clears. Swipe-triggered balance and feature loads go into
 * refreshDisposable, which is cleared only in onCleared. Each balance reload ends with
 * updateVariables and then checkBalanceLow.
 */
package kg.o.nurtelecom.ui.main.account.o_subs

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.network.CallbackWrapper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.o.nurtelecom.model.AccountEvent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ServiceWithDebt
import kg.o.nurtelecom.model.TariffCostPackageInfo
import kg.o.nurtelecom.model.Tooltip
import kg.o.nurtelecom.model.TooltipAction
import kg.o.nurtelecom.network_api.moy_o.model.YandexPlusInfo
import kg.o.nurtelecom.network_api.wallet.model.UserBonusInfo
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.AppSettingRepo
import kg.o.nurtelecom.repository.service.TariffGroupRepository
import kg.o.nurtelecom.repository.service.TariffRepository
import kg.o.nurtelecom.ui.main.account.AccountVM
import storage.database.lk.model.LKUserType
import storage.database.lk.model.Profile
import storage.database.lk.model.Tariff
import storage.database.wallet.model.FeatureType
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import storage.prefs.LivePreference
import storage.prefs.WalletPreference

open class OSubscriberAccountVM @Inject constructor(
    private val accountRepo: AccountRepository,
    private var appSettingRepo: AppSettingRepo,
    private val walletPrefs: WalletPreference,
    private val appPreferences: AppPreferences,
    private val wallRepository: wallet.repository.AccountRepository,
    val tariffRepo: TariffRepository,
    private val tariffGroupRepository: TariffGroupRepository
) : AccountVM(accountRepo, wallRepository, appSettingRepo, appPreferences) {

    val expiryAndCostInfo = MutableLiveData<TariffCostPackageInfo>()
    val currentTariffById = MutableLiveData<Tariff>()
    val serviceWithDebt = MutableLiveData<ServiceWithDebt?>()

    private val _yandexPlusStateInfo = MutableLiveData<YandexPlusInfo?>()
    val yandexPlusStateInfo: LiveData<YandexPlusInfo?> =
        _yandexPlusStateInfo

    private val _userBonusInfo = MutableLiveData<UserBonusInfo>()
    val userBonusInfo: LiveData<UserBonusInfo> =
        _userBonusInfo

    private val _tooltip = MutableLiveData<Tooltip>()
    val tooltip: LiveData<Tooltip> = _tooltip

    private val _pugTariffAmount = MutableLiveData<Int>()
    val pugTariffAmount: LiveData<Int> = _pugTariffAmount

    /**
     * Must be set before fetchPugTariffCost or refreshBySwipe runs; while it is null, the
     * tariff-cost fetch does nothing.
     */
    var currentPugTariff: Tariff? = null

    // Not in disposable, which stopPeriodicRequest clears when the tab is hidden: nothing restarts
    // these on show, so they are disposed only when the view model is cleared.
    private val refreshDisposable = CompositeDisposable()

    /**
     * Clears refreshDisposable before the base class runs its own cleanup.
     */
    override fun onCleared() {
        refreshDisposable.clear()
        super.onCleared()
    }

    fun fetchCurrentUserLiveData(): LiveData<Profile> {
        return accountRepo.fetchCurrentUserAsLiveData()
    }

    fun fetchCurrentUserTypeFromDbAsLive(): LiveData<LKUserType> {
        return accountRepo.fetchCurrentUserTypeFromDbAsLive()
    }

    /**
     * Read by fetchBonusStatus; while it is null, no bonus status is requested.
     */
    var lKUserType: LKUserType? = null

    /**
     * Property initializers above have already run, so lKUserType and currentPugTariff are still
     * null here; only the loads that need neither are started.
     */
    init {
        checkForServiceWithDebt()
        fetchBonusBalance()
        fetchLtpTooltip()
    }

    /**
     * The shimmer starts here, but only the balance reload's doOnTerminate stops it, so the other
     * loads may finish after the shimmer has ended.
     */
    override fun refreshBySwipe() {
        triggerEvent(Event.StartShimmering())
        updateLotteryInfo()
        updateYandexInfoState()
        fetchUserBalanceAndPackagesLeftOver()
        checkForServiceWithDebt()
        fetchBonusBalance()

        fetchPugTariffCost()
    }

    private fun fetchUserBalanceAndPackagesLeftOver() {
        refreshDisposable.add(accountRepo.fetchUserBalanceAndPackagesLeftOver()
            .doOnTerminate {
                triggerEvent(Event.StopShimmering())
            }.subscribeWith(object : CallbackWrapper<Boolean>(serverErrorHandler, {
                updateVariables()
                checkBalanceLow()
            }) {

            }))
    }

    override fun updateVariables() {
        // Errors are swallowed, so balance keeps its last value when the read fails.
        accountRepo.fetchCurrentUserBalance().subscribe({
            balance.postValue(it)
        }, {
        })
    }

    fun checkBalanceLow() {
        accountRepo.fetchCurrentUserBalance().subscribe({
            // Warns at most once per calendar day. With amount 9 and lastLowBalanceDate from
            // yesterday, LowBalance fires and the current time is stored; a second call the same
            // day does nothing. An amount of 10 never warns.
            it?.let { amount ->
                if (
                    amount < 10 && !DateUtils.isToday(walletPrefs.lastLowBalanceDate)
                ) {
                    walletPrefs.lastLowBalanceDate = Calendar.getInstance().timeInMillis
                    trigger.value = AccountEvent.LowBalance()
                }
            }
            // Reset after every successful balance read, whether or not a warning fired.
            appPreferences.isLkUserDataUpdated = false
        }, {})

    }

    fun isLkUserDataUpdated(): LivePreference<Boolean> = appPreferences.isLkUserDataUpdatedLive

    /**
     * Uses the inherited disposable so stopPeriodicRequest halts it; call this again to resume
     * polling after a stop.
     */
    fun updateUserBalanceAndPackagesLeftOverPeriodically() {
        disposable.add(
            accountRepo.fetchUserBalanceAndPackagesLeftOverPeriodically()
                .subscribe({
                    updateVariables()
                    checkBalanceLow()
                }, {

                })
        )
    }

    fun stopPeriodicRequest() {
        // Unlike dispose, clear leaves the container usable for later adds. It also cancels any
        // pending debt, bonus-status, tooltip and tariff-cost requests held in the same container.
        disposable.clear()
    }

    fun fetchOwnTariffLive(): LiveData<Tariff> {
        return tariffRepo.fetchCurrentTariffLive()
    }

    fun checkForServiceWithDebt() {
        disposable.add(
            accountRepo.getCurrentServiceWithDebt().subscribe({
                // Keeps only the first service with debt; a null or empty list sets null.
                serviceWithDebt.value = it?.firstOrNull()
            }, {

            })
        )
    }


    fun updateYandexInfoState() {
        // The feature flag is read once, when this method is called. Because just completes right
        // after its single item, debounce passes that value on at completion.
        refreshDisposable.add(Observable.just(appSettingRepo.isFeatureAvailable(FeatureType.YANDEX_PLUS))
            .debounce(1, TimeUnit.SECONDS)

            // a null source ends in onError, which clears the info
            .flatMap {
                if (it) accountRepo.fetchYandexServiceInfo() else null
            }.subscribe({
                _yandexPlusStateInfo.value = it
            }, {
                // Any error in the chain clears the shown info.
                _yandexPlusStateInfo.value = null
            }))
    }

    fun fetchBonusBalance() {
        disposed {
            wallRepository.fetchBonusAmount().defaultSubscribe({
                // A null amount is shown as 0.0 rather than left unset.
                bonusBalance.postValue(it ?: 0.0)
            })
        }
    }

    fun fetchBonusStatus() {
        // Skipped for POSTPAID users and while the type is unknown; a null result keeps the
        // previous info.
        if (lKUserType != null && lKUserType != LKUserType.POSTPAID) {
            disposable.add(accountRepo.fetchBonusStatus().subscribe({
                if (it != null) _userBonusInfo.value = it
            }, {}))
        }
    }

    fun isWelcomeScreenDisplayed(): Boolean = appPreferences.isWelcomeScreenDisplayed

    fun setIsBonusReplenishmentAllowed(isAllowed: Boolean) {
        appPreferences.isBonusReplenishmentAllowed = isAllowed
    }
    private fun fetchLtpTooltip() {
        // Only a non-null tooltip is posted; postValue lets the result arrive off the main thread.
        disposable.add(
            accountRepo.fetchLtpTooltip().defaultSubscribe(
                { if (it != null) _tooltip.postValue(it) }
            )
        )
    }

    fun updateLtpTooltip(id: Long, action: TooltipAction) {
        // The result is ignored, and fetchLtpTooltip is not rerun here, so tooltip keeps its old
        // value.
        disposable.add(accountRepo.updateLtpTooltip(id, action).defaultSubscribe())
    }

    fun fetchPugTariffCost() {
        currentPugTariff?.let {
            // Non-group tariffs, a null group and a null apAmount all leave pugTariffAmount
            // unchanged; otherwise apAmount is converted with toInt.
            if (it.isGroupTariff()) disposable.add(
                tariffGroupRepository.getGroupInfo(it.functionalityCode ?: "").subscribe({ group ->
                    group?.apAmount?.let { amount -> _pugTariffAmount.value = amount.toInt() }
                }, {
                    //Not interested
                })
            )
        }
    }
}
