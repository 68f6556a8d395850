/*
 * Holds the wallet balance screen's state as LiveData: the stored current balance, the available
 * and network balances, the bonus amount, a balance info block and the auto top-up favorite.
 * Construction starts the balance and bonus subscriptions, and later calls fill in the info block
 * and the favorite. The info block's description gets its placeholders replaced with whatever
 * balances are held when it arrives. Favorite lookup goes through the catalog, then local
 * favorites, then the server. It ends by picking the first saved auto top-up favorite for the
 * user's phone.
 */
package wallet.ui.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import core.ServiceIds
import core.base.BaseVM
import core.extension.toBalanceFormat
import javax.inject.Inject

import storage.database.lk.LKAppDatabase
import storage.database.lk.model.InfoblockDesc
import storage.database.lk.model.LKUserType
import storage.database.wallet.model.AppDynamicFeature
import storage.database.wallet.model.FeatureType
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference
import storage.repo.AppDynamicFeatureRepo
import storage.repo.BalanceSourceRepo

import wallet.model.Event
import wallet.model.Favorite
import wallet.model.Service
import wallet.repository.AccountRepository
import wallet.repository.FavoritesRepository
import wallet.repository.ServiceRepository

class BalanceInfoVM @Inject constructor(
    private val balanceSourceRepo: BalanceSourceRepo,
    private val appDynamicFeatureRepo: AppDynamicFeatureRepo,
    private var serviceRepo: ServiceRepository,
    private val favoritesRepository: FavoritesRepository,
    private val walletPrefs: WalletPreference,
    private val accountRepository: AccountRepository,
    private val lkAppDatabase: LKAppDatabase,
    val prefs: AppPreferences,
    ) : BaseVM<Event>() {

    /**
     * Starts the balance and bonus streams as soon as the model is built, since those fetch
     * methods are private and nothing else here calls them.
     */
    init {
        fetchUserBalances()
        fetchCurrentBalanceFromDb()
        fetchBonusBalanceWithCurrency()
    }

    fun getAutoTopupService(): Service? = serviceRepo.fetchServiceById(ServiceIds.AUTO_TOP_UP_SERVICE)
    /**
     * Uses the same AUTO_TOP_UP_SERVICE as getAutoTopupService.
     */
    private fun getFavoritesWithTopUp() = favoritesRepository.fetchFavoriteByRequisite(getPhoneNumber(), ServiceIds.AUTO_TOP_UP_SERVICE)

    private val _balance = MutableLiveData<Double>()
    private val _availableBalance = MutableLiveData<Double>()
    private val _networkBalance = MutableLiveData<Double>()
    private val _balanceInfo = MutableLiveData<InfoblockDesc>()
    private val _favorite = MutableLiveData<Favorite>()
    private val _bonusBalance = MutableLiveData<Double>()

    /**
     * Clears the favorite when there is no saved auto top-up favorite for the phone or the service
     * is missing from the catalog. Otherwise it picks the first match, so a saved favorite stays
     * hidden while the catalog lacks the service.
     */
    private fun setAutoTopupFavorite() {
        _favorite.value = if (getFavoritesWithTopUp().isNullOrEmpty() || getAutoTopupService() == null) null else getFavoritesWithTopUp()[0]
    }

    //region bonus balance
    val bonusBalance: LiveData<Double> get() = _bonusBalance
    /**
     * Returns 0.0 until the bonus stream has posted a value.
     */
    fun fetchBonusBalance(): Double = bonusBalance.value ?: 0.0
    private fun fetchBonusBalanceWithCurrency() {
        // A null bonus amount is posted as 0.0, so observers never receive null from this stream.
        getDisposable().add(defaultSubscribe(accountRepository.fetchBonusAmount(),
            onNext = {
                _bonusBalance.postValue(it?:0.0)
            }))
    }
    //endregion

    private fun fetchUserBalances() {
        // Each balance string is parsed separately, and one that is null or not a number is
        // skipped, leaving that LiveData at its previous value. For example, "12.5" posts 12.5,
        // while "n/a" posts nothing.
        defaultSubscribe( accountRepository.fetchUserBalance(),
            onNext = {
                it?.availableBalance?.toDoubleOrNull()?.let {
                    _availableBalance.postValue(it)
                }
                it?.networkBalance?.toDoubleOrNull()?.let {
                    _networkBalance.postValue(it)
                }
            })
    }

    /**
     * Downloads the catalog only when it is empty and resolves the favorite once it loads; a
     * failed download clears the favorite instead.
     */
    fun fetchServiceCatalog() {
        if (serviceRepo.isCatalogEmpty) {
            getDisposable().add(defaultSubscribe(serviceRepo.fetchAndUpdateServiceCatalog(),
                { fetchFavorite() },
                { _favorite.value = null }))
        } else {
            fetchFavorite()
        }

    }

    //region favorite
    fun getPhoneNumber() = prefs.phone

    fun fetchFavorite() {
        // With no favorites stored locally, they are loaded from the server first; both paths end
        // in setAutoTopupFavorite.
        if (favoritesRepository.fetchFavoritesFromDbAsList().isEmpty()) {
            fetchFavoritesFromServer()
        } else {
            setAutoTopupFavorite()
        }
    }

    fun updateIds() {
        // An id of 0 on the first auto top-up favorite triggers a server reload, after which the
        // favorite is chosen again.
        if (!getFavoritesWithTopUp().isNullOrEmpty() && getFavoritesWithTopUp()[0].id == 0L)
            fetchFavoritesFromServer()
    }

    private fun fetchFavoritesFromServer() {
        getDisposable().add(defaultSubscribe(serviceRepo.fetchFavoritesFromServer(),
            { setAutoTopupFavorite() },
            { _favorite.value = null }))
    }

    /**
     * True once a favorite has been chosen or set; false before any lookup finishes, or after a
     * failure or reset.
     */
    fun isAutoPopUpExist() = _favorite.value != null
    fun isUserNotIdentified(): Boolean = prefs.walletIdentificationInfo.isNotIdentified()
    fun isWalletBlocked(): Boolean = walletPrefs.isWalletBlocked()
    fun setFavorite(favorite: Favorite) {
        _favorite.value = favorite
    }

    fun resetFavorite() {
        _favorite.value = null
    }

    //endregion

    fun getFeatureLive(featureType: FeatureType): LiveData<AppDynamicFeature> = appDynamicFeatureRepo.getFeatureLive(featureType)

    fun getUserTypeByPhoneNumberAsLive(): LiveData<LKUserType> = lkAppDatabase.userDao().getUserTypeByPhoneNumberAsLive(prefs.phone)

    val balance: LiveData<Double> = _balance
    val availableBalance: LiveData<Double> = _availableBalance
    val networkBalance: LiveData<Double> = _networkBalance
    val balanceInfo: LiveData<InfoblockDesc> = _balanceInfo
    val favorite = _favorite

    /**
     * Placeholders are filled with the balances held when the info arrives, and one not yet posted
     * prints as 0.0. For example, AVAILABLE_BALANCE with availableBalance at 150.0 becomes 150.0
     * in balance format. A null info is still posted.
     */
    fun fetchBalanceInfo() {
        defaultSubscribe(accountRepository.fetchBalancesInfo(),
            onNext = {
                it?.apply { description = insertBalanceToDescription(balance.value, availableBalance.value, networkBalance.value, description) }
                _balanceInfo.postValue(it)
            })
    }

    private fun fetchCurrentBalanceFromDb() {
        defaultSubscribe(accountRepository.fetchCurrentUserBalanceFromDB(),
            onNext = {
                _balance.postValue(it)
            })
    }

    /**
     * Replaces every occurrence of each placeholder in turn; a null description yields an empty
     * string rather than null.
     */
    private fun insertBalanceToDescription(
        balance: Double?,
        availableBalance: Double?,
        networkBalance: Double?,
        description: String?
    ) = description
        ?.replace(CURRENT_BALANCE, (balance ?: 0.0).toBalanceFormat)
        ?.replace(AVAILABLE_BALANCE, (availableBalance ?: 0.0).toBalanceFormat)
        ?.replace(NETWORK_BALANCE, (networkBalance ?: 0.0).toBalanceFormat) ?: ""


    fun isNetworkBalanceExist(): Boolean {
        // Elvis binds tighter than the comparison, so a missing network balance counts as 0.0 and
        // returns false, as does zero or a negative value.
        return networkBalance.value ?: 0.0 > 0.0
    }

    fun isBonusReplenishmentAllowed(): Boolean = prefs.isBonusReplenishmentAllowed

    /**
     * Placeholder tokens expected in the info block description; none contains another, so the
     * replacement order does not change the result.
     */
    companion object {
        const val CURRENT_BALANCE = "CURRENT_BALANCE"
        const val AVAILABLE_BALANCE = "AVAILABLE_BALANCE"
        const val NETWORK_BALANCE = "NETWORK_BALANCE"

    }
}
