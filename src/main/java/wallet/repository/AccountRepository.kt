/*
 * Wraps the wallet, account, fines, municipal and balance services and the local databases behind
 * one repository, mostly as RxJava Observables that subscribe on the io scheduler and deliver on
 * the ui scheduler. Many network reads swap an error for a default value (empty balance, empty
 * list, zero), so callers get a result even when a call fails. The phone number in preferences is
 * the key for every stored-account and stored-profile lookup. The user's TIN is written to
 * walletPreference by fetchProfile and fetchUserTinFromDB, and fetchManualFinesCount reads it
 * through fetchUserTinFromDB. fetchUnpaidInvoicesFines rewrites the stored cars and utility
 * accounts that searchByQueryInDB later queries.
 */
package wallet.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import core.utils.SchedulerProvider
import fines.domain.repository.ManualFineRepository
import fines.domain.repository.TrafficFineRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kg.nurtelecom.card_issuance.model.Transaction
import kg.o.nurtelecom.network_api.moy_o.api.IdentificationBonusApi
import kg.o.nurtelecom.network_api.moy_o.api.InfoblockApi
import kg.o.nurtelecom.network_api.moy_o.api.UserBalanceApi
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network_api.wallet.Request
import kg.o.nurtelecom.network_api.wallet.api.AccountApi
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.SubscriptionCount
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import o.municipal.domain.model.MunicipalInfo
import o.municipal.repo.MunicipalRepository
import storage.database.lk.LKAppDatabase
import storage.database.lk.model.InfoblockDesc
import storage.database.lk.model.Profile
import storage.database.lk.model.UserBalance
import storage.database.wallet.AppDatabase
import storage.database.wallet.model.Balance
import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.IdentificationDescConfig
import storage.database.wallet.model.PaymentType
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference
import storage.repo.BalanceSourceRepo
import wallet.local_storage.db.WalletDatabase
import wallet.model.Account
import wallet.model.MobileOperator
import wallet.network.api.AuthApi
import wallet.network.api.TransactionApi
import wallet.network.model.Settings
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * Every collaborator is injected. fetchCurrentAccount, isEWalletBusinessUser and getWalletId query
 * the account table directly on the calling thread, so the caller decides which thread they run
 * on.
 */
class AccountRepository @Inject constructor(
        private var authApi: AuthApi,
        private val balanceSourceRepo: BalanceSourceRepo,
        private var trafficFineRepository: TrafficFineRepository,
        private val accountApi: AccountApi,
        private val transactionApi: TransactionApi,
        private val preferences: AppPreferences,
        private val database: WalletDatabase,
        private val municipalRepository: MunicipalRepository,
        private val schedulerProvider: SchedulerProvider,
        private val identificationBonusApi: IdentificationBonusApi,
        private val infoblockApi: InfoblockApi,
        private val userBalanceApi: UserBalanceApi,
        private val appDatabase: AppDatabase,
        private val lkDatabase: LKAppDatabase,
        private val manualFineRepository: ManualFineRepository,
        private val walletPreference: WalletPreference) {
    /**
     * Keys sent to the infoblock and identification bonus APIs, together with the current
     * language.
     */
    companion object {
        const val BALANCE_INFO = "balance_info"
        const val FOR_IDENT = "for_ident"
    }

    /**
     * Any failure, network or parsing, emits an empty Balance() instead of an error. Subscribers
     * therefore cannot tell a failed call from an empty balance. The fallback is placed after
     * observeOn, so it also arrives on the ui scheduler.
     */
    fun fetchBalanceByType(paymentType: PaymentType = PaymentType.E_WALLET): Observable<Balance> {
        return accountApi.accountBalance(paymentType.id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorReturn { Balance() }
    }

    /**
     * Only the "transactions" element of the response is parsed. A failed request or a malformed
     * element gives an empty list.
     */
    fun fetchLastTransactions(): Observable<List<Transaction>> {
        return transactionApi.getMyTransactions()
                .map {
                    // The anonymous TypeToken keeps the List element type at runtime, which a
                    // plain class literal cannot express for a generic list.
                    Gson().fromJson<List<Transaction>>(
                            it["transactions"],
                            object : TypeToken<List<Transaction>>() {}.type
                    )
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorReturn { emptyList() }
    }

    /**
     * Emits whatever balanceSourceRepo.cacheAllBalances returns for the fetched balances. Unlike
     * the other fetches here there is no error fallback, so a failure reaches the subscriber.
     */
    fun updateAllBalanceSources(): Observable<List<BalanceSource>> {
        return accountApi.fetchAllBalances()
                .map<List<BalanceSource>> { balanceSourceRepo.cacheAllBalances(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * zip pairs the first emission of each source. Each source's error becomes an empty list, so a
     * failed car fetch still lets the municipal list through, and the reverse. No schedulers are
     * applied, so the sources' own threads are used.
     */
    fun fetchFinesAndMunicipal(): Observable<List<Any>> = Observable.zip(
            trafficFineRepository.fetchAllCars()
                    .onErrorReturn { emptyList() },
            municipalRepository.fetchAllOwnMunicipalServicesFromServer()
                    .onErrorReturn { arrayListOf() },
            BiFunction<List<Any>, List<Any>, List<Any>> { fines, municipals ->
                ArrayList<Any>()
                        .apply {
                            // Utility accounts come first in the merged list and cars after them.
                            addAll(municipals)
                            addAll(fines)
                        }
            }
    )

    /**
     * The unpaid invoices, then the cars and utility accounts, each with the position it was last
     * stored with (null for one not stored yet). The fetched cars and accounts replace the stored
     * ones, so the bills search finds what the list shows.
     */
    fun fetchUnpaidInvoicesFines(): Observable<List<Any>> = Observable.zip(
            fetchInvoiceByStatus(PaymentStatus.UNPAID),
            trafficFineRepository.fetchAllCars()
                    .map<Pair<List<Any>, Boolean>> { it to true }
                    .onErrorReturn { emptyList<Any>() to false },
            municipalRepository.fetchAllOwnMunicipalServicesFromServer()
                    .map<Pair<List<Any>, Boolean>> { it to true }
                    .onErrorReturn { emptyList<Any>() to false },
            Function3<List<TransactionInfo>, Pair<List<Any>, Boolean>, Pair<List<Any>, Boolean>, List<Any>> { invoices, fetchedCars, fetchedMunicipals ->
                val bills = fetchedMunicipals.first + fetchedCars.first
                // Both lists are picked out of the combined result by type, whatever order the
                // fetches used. The Boolean in each pair is true only when that fetch succeeded.
                val cars = bills.filterIsInstance<Car>()
                val municipals = bills.filterIsInstance<MunicipalInfo>()
                // Stored positions are read before anything is deleted, keyed by id. Example:
                // stored car id 7 at position 2 means a fetched car with id 7 gets position 2. A
                // car id with no stored row gets null.
                val carPositions = appDatabase.trafficFinesDao().getAll().associate { it.id to it.position }
                val municipalPositions = appDatabase.municipalDao().getAll().associate { it.id to it.position }
                cars.forEach { it.position = carPositions[it.id] }
                municipals.forEach { it.position = municipalPositions[it.id] }
                // The table is cleared and refilled only after a successful fetch. A failed fetch
                // yields an empty list, and clearing in that case would wipe every stored car and
                // lose its position. Deleting before the positions are read would leave every
                // position null.
                if (fetchedCars.second) {
                    appDatabase.trafficFinesDao().deleteAll()
                    storeCarsWithPositions(cars)
                }
                if (fetchedMunicipals.second) {
                    appDatabase.municipalDao().deleteAll()
                    municipalRepository.storeMunicipalsWithPositionsIntoDb(municipals)
                }
                // The invoice source has no error fallback, so an invoice failure fails the whole
                // zip and skips the storage step above. The emitted order is invoices, then
                // utility accounts, then cars.
                invoices + bills
            }
    )

    /**
     * The query is a LIKE pattern ("%gas%" for a part of a name): the stored utility accounts
     * whose name matches, then the cars.
     */
    fun searchByQueryInDB(query: String): Observable<List<Any>> = Observable.combineLatest(
            appDatabase.municipalDao().getMunicipalsBySearchQuery(query),
            appDatabase.trafficFinesDao().getCarFinesBySearchQuery(query),
            BiFunction<List<MunicipalInfo>, List<Car>, List<Any>> { municipals, cars -> municipals + cars }
    )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Inserts the cars exactly as given. Positions must already be set by the caller, as
     * fetchUnpaidInvoicesFines does after clearing the table.
     */
    fun storeCarsWithPositions(cars: List<Car>) {
        appDatabase.trafficFinesDao().insertAll(cars)
    }

    fun removeCarFromDb(car: Car) {
        appDatabase.trafficFinesDao().delete(car)
    }

    /**
     * A failed fine fetch counts as zero, but the municipal count has no fallback, so its failure
     * fails the sum. Example: 3 unpaid fines and 2 unpaid bills emit 5.
     */
    fun fetchFinesAndUnpaidMunicipalCount(): Observable<Int> {
        return Observable.zip(
                trafficFineRepository.fetchAllUnpaidFines()
                        .onErrorReturn { emptyList() },
                municipalRepository.fetchUnpaidMunicipalBillCount(),
                BiFunction { fines: List<Any>, unpaidMunicipalCount: Int ->
                    fines.size + unpaidMunicipalCount
                }
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The count is read from the "json" field. If that field is missing or not a number, map
     * throws and onErrorReturn turns the error into 0.
     */
    fun fetchUnpaidInvoicesCount(): Observable<Int> {
        return accountApi.unpaidInvoiceCount()
                .map { it["json"].asInt }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorReturn { 0 }
    }

    /**
     * Parses the whole response object. Any error gives a default SubscriptionCount().
     */
    fun fetchSubscriptionCount(): Observable<SubscriptionCount> {
        return accountApi.subscriptionCount()
                .map { Gson().fromJson(it, SubscriptionCount::class.java) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorReturn { SubscriptionCount() }
    }

    /**
     * With no TIN stored, this emits 0 without calling the fine service. Only the fine-count call
     * has an error fallback, so a failure while reading the TIN from the database still reaches
     * the subscriber.
     */
    fun fetchManualFinesCount(): Observable<Int> {
        return fetchUserTinFromDB().flatMap { userTin ->
            if ((userTin ?: "").isEmpty()) {
                Observable.just(0)
            } else {
                manualFineRepository.fetchUnpaidManualFineCount(userTin)
                        .onErrorReturn { 0 }
            }
        }
    }

    /**
     * Takes the "list" element of the response and keeps only invoiced items. There is no error
     * fallback, which fetchUnpaidInvoicesFines depends on.
     */
    fun fetchInvoiceByStatus(status: PaymentStatus): Observable<List<TransactionInfo>> {
        return accountApi.invoice(status.id)
                .map { it["list"] }
                .map { TransactionInfo.convertJsonToList(it) }
                .map<List<TransactionInfo>> { transactionInfo ->
                    arrayListOf<TransactionInfo>().apply {
                        // Every item gets its paymentInfo pre-filled with its own amount before
                        // the isInvoiced filter, so the kept items carry the amount into payment.
                        // Items without paymentInfo are left unchanged.
                        transactionInfo.forEach {
                            it.paymentInfo?.preFilledAmount = it.amount
                            if (it.isInvoiced) add(it)
                        }
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Parses the profile, stores the user's TIN and saves the account, then emits true. Any
     * failure reaches the subscriber.
     */
    fun fetchProfile(): Observable<Boolean> {
        return authApi.requestAccountProfile()
                .map { jsonObject ->
                    if (jsonObject.has("passport_addr") && jsonObject.get("passport_addr").isJsonPrimitive) {
                        jsonObject.remove("passport_addr")
                    }
                    Gson().fromJson(jsonObject, Account::class.java)
                }
                .map { account ->
                    walletPreference.userTin = account.inn ?: ""
                    saveAccountIntoDatabase(account)
                    true
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * RxJava 2 fromCallable rejects a null result, so a phone number with no stored profile is
     * emitted as an error, not as an empty value.
     */
    fun fetchCurrentUserFromDb(): Observable<Profile> {
        return Observable.fromCallable<Profile> { lkDatabase.userDao().getByPhoneNumber(preferences.phone) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }


    private fun saveAccountIntoDatabase(account: Account) {
        database.accountDao().insert(account)
    }

    fun isEWalletUserIdentified(): Boolean {
        // Comparing to true makes a null result from isIdentified count as not identified.
        return (preferences.walletIdentificationInfo.isIdentified() == true)
    }

    fun isEWalletBusinessUser(): Boolean {
        return fetchCurrentAccount()?.wallet_type == WalletAccountType.BUSINESS
    }

    fun getWalletId(): String? {
        return fetchCurrentAccount()?.walletId
    }

    /**
     * A null response leaves the stored identification info unchanged.
     */
    fun updateUserIdentificationStatus(response: WalletIdentificationInfo?) {
        response?.let { preferences.walletIdentificationInfo = it }
    }

    fun fetchCurrentAccount(): Account? {
        return database.accountDao().getByPhoneNumber(preferences.phone)
    }

    /**
     * Same lookup as fetchCurrentAccount but run on the io scheduler. A missing account arrives as
     * an error, because fromCallable rejects null.
     */
    fun fetchAccount(): Observable<Account> {
        return Observable.fromCallable<Account> { database.accountDao().getByPhoneNumber(preferences.phone) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Sends the "edit.profile" command with the phone number and the account's profile model. The
     * local row is updated only when the server reports success. A missing "success" field throws
     * inside map and reaches the subscriber.
     */
    fun updateProfile(account: Account): Observable<Boolean> {
        val request = Request(
                cmd = "edit.profile",
                json = mutableMapOf(
                        "phoneNumber" to preferences.phone,
                        "data" to account.toProfileModel()
                )
        )
        return accountApi.request(request)
                .map {
                    val isSuccess = it["success"].asBoolean
                    if (isSuccess) {
                        // When the photo changed, the photo field (a name at this point) is
                        // replaced with a 300x300 avatar URL built from the account id and that
                        // name, and that URL is what gets stored.
                        if (account.isPhotoUpdated) {
                            account.photo = "https://api.wallet.example/ru/avatar/${account.id}/${account.photo}/300/300/1"
                        }
                        database.accountDao().update(account)
                    }
                    isSuccess
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun updateDBProfile(account: Account): Completable {
        return database.accountDao().updateAsync(account)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * insertWithClear replaces the stored config with the fetched one, and the fetched config is
     * emitted. getIdentificationBonus reads that stored copy.
     */
    fun updateIdentificationBonusInfo(): Observable<IdentificationDescConfig> {
        return identificationBonusApi.getIdentificationBonus(FOR_IDENT, preferences.language)
                .map {
                    appDatabase.identificationBonusDao().insertWithClear(it)
                    it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * No schedulers are applied here, so the DAO's own Observable decides the threading.
     */
    fun getIdentificationBonus(): Observable<IdentificationDescConfig> {
        return appDatabase.identificationBonusDao().getIdentificationBonusInfo()
    }

    fun getCurrentWalletAccountAsLive(): LiveData<Account?> {
        return database.accountDao().getByPhoneNumberAsLive(preferences.phone)
    }

    /**
     * Emits an empty string when there is no stored account or it has no INN. Each call also
     * overwrites walletPreference.userTin with the result.
     */
    fun fetchUserTinFromDB(): Observable<String> {
        return Observable.fromCallable {
            fetchCurrentAccount()?.inn ?: ""
        }.map { tin ->
            walletPreference.userTin = tin
            tin
        }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Fetches the settings for the current phone number and parses them with Gson.
     */
    fun fetchProfileSettings(): Observable<Settings?> {
        return authApi.fetchProfileSettings(preferences.phone)
                .map {
                    if (it.isJsonNull) null
                    else Gson().fromJson(it, Settings::class.java)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The Settings object is sent as a JSON string, and the raw response object is emitted
     * unchanged.
     */
    fun updateProfileSettings(isEWalletSearchable: Boolean): Observable<JsonObject> {
        return authApi.updateProfileSettings(preferences.phone, Gson().toJson(Settings(isEWalletSearchable)))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Decided from the stored phone number alone, with no network call.
     */
    fun isUserOSubscriber(): Boolean {
        return MobileOperator.isOSubscriber(preferences.phone)
    }

    /**
     * The response result is cast to UserBalance. A result of any other type raises
     * ClassCastException as a stream error.
     */
    fun fetchUserBalance(): Observable<UserBalance> {
        return userBalanceApi.getUserBalance(preferences.userUniqueNumber)
                .map { (it.result as UserBalance) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Same cast pattern as fetchUserBalance: a result that is not a Double fails the stream.
     */
    fun fetchBonusAmount(): Observable<Double> {
        return userBalanceApi.getBonusAmount()
                .map { (it.result as Double) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchBalancesInfo(): Observable<InfoblockDesc> {
        return infoblockApi.getInfoblock(BALANCE_INFO, preferences.language)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Reads the stored balance for the current phone number through the profile DAO's Observable.
     */
    fun fetchCurrentUserBalanceFromDB(): Observable<Double> {
        return lkDatabase.userDao().getBalanceByPhoneNumberAsync(preferences.phone)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }
}
