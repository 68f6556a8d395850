/*
 * Keeps the cached balances, bank cards and internal payment cards in line with a server JSON
 * payload, and exposes them as lists, LiveData, paged lists and Observables. cacheAllBalances is
 * the write path: it turns the payload into BalanceSource rows, stores them through updateList,
 * then rewrites the internal card table and records in WalletPreference whether that array was
 * present. The other members read through the balance-source and internal-card DAOs.
 * removeBankCard and updateBankCards edit the cached balance list.
 */
package storage.repo

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import storage.database.wallet.AppDatabase
import storage.database.wallet.model.Balance
import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard
import storage.database.wallet.model.PaymentType
import storage.database.wallet.model.toBalanceSource
import storage.prefs.WalletPreference

class BalanceSourceRepo @Inject constructor(
    private val db: AppDatabase,
    private val walletPreference: WalletPreference,
) {

    /**
     * Each of these getters runs a fresh DAO query on every access; the repo holds no copy.
     */
    val cachedBalancesList get() = db.balanceSourceDao().getList()

    val cachedBalancesAsLive get() = db.balanceSourceDao().getAsLiveData()

    val allBankCard get() = db.balanceSourceDao().getAllBankCards()

    val allBankCardsCount: Int get() = db.balanceSourceDao().getAllBankCardsCount()

    /**
     * zip pairs the n-th emission of each source, so a combined list appears only after both
     * streams have emitted again; cached balance sources come first, then internal cards.
     */
    val allBalance: Observable<List<BalanceSource>>
        get() =
            Observable.zip(
                db.balanceSourceDao().getAllBalance(),
                internalCardsAsBalance,
                { pBalance: List<BalanceSource>, iBalance: List<BalanceSource> -> pBalance.plus(iBalance) }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    /**
     * Each of these takes the first row of its payment type, or null when there is none.
     */
    val nurBalanceSource get() = db.balanceSourceDao().getBalanceSourceByType(PaymentType.NURTELECOM).firstOrNull()

    val walletBalanceSource get() = db.balanceSourceDao().getBalanceSourceByType(PaymentType.E_WALLET).firstOrNull()
    val bonusBalanceSource get() = db.balanceSourceDao().getBalanceSourceByType(PaymentType.BONUS).firstOrNull()
    /**
     * Same query as walletBalanceSource, narrowed to its balanceInfo.
     */
    val walletBalance get() = db.balanceSourceDao().getBalanceSourceByType(PaymentType.E_WALLET).firstOrNull()?.balanceInfo

    private val internalCardsAsBalance: Observable<List<BalanceSource>>
        get() = db.internalPaymentCardsDao().getCardsForBalance(InternalCardType.ELCART).map { it.map { it.toBalanceSource() } }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Loads pages of 20 rows; each access builds a new LiveData.
     */
    val allBankCardPaged: LiveData<PagedList<BankCard>> get() = LivePagedListBuilder(db.balanceSourceDao().getAllBankCardsPaged(), 20).build()

    fun cacheAllBalances(jsonObject: JsonObject): MutableList<BalanceSource> {
        val gson = Gson()
        val cards = mutableListOf<BalanceSource>()
        // Parsed before its presence is checked; the value is used only when the bonus check below
        // passes.
        val bonusBalance = gson.fromJson<Balance>(jsonObject["bonus"], Balance::class.java)
        // Each of nur, ewallet and bonus is added only when its key is present and its object has
        // no error field.
        if (jsonObject.has("nur") && !jsonObject["nur"].asJsonObject.has("error")) {
            val nurBalance = gson.fromJson<Balance>(jsonObject["nur"], Balance::class.java)
            cards.add(BalanceSource(type = PaymentType.NURTELECOM, balanceInfo = nurBalance))
        }
        if (jsonObject.has("ewallet") && !jsonObject["ewallet"].asJsonObject.has("error")) {
            val wBalance = gson.fromJson<Balance>(jsonObject["ewallet"], Balance::class.java)
            cards.add(BalanceSource(type = PaymentType.E_WALLET, balanceInfo = wBalance))
        }
        if (jsonObject.has("bonus") && !jsonObject["bonus"].asJsonObject.has("error")) {
            cards.add(BalanceSource(type = PaymentType.BONUS, balanceInfo = bonusBalance))
        }

        // Bank cards are read only when cards is an object holding a list array; any other shape
        // adds no cards.
        if (jsonObject.has("cards") && jsonObject["cards"].isJsonObject && jsonObject["cards"].asJsonObject.has("list") && jsonObject["cards"].asJsonObject["list"].isJsonArray) {
            jsonObject["cards"].asJsonObject["list"].asJsonArray.forEach {
                val card = gson.fromJson<BankCard>(it, BankCard::class.java)
                // Example: a card whose paymentId equals PaymentType.EL_CARD.id becomes EL_CARD,
                // while an id matching neither DEMIR_CARD nor EL_CARD becomes BANK_CARD.
                cards.add(BalanceSource(type = card.paymentId.let { idOfpType ->
                    when (idOfpType) {
                        PaymentType.DEMIR_CARD.id -> PaymentType.DEMIR_CARD
                        PaymentType.EL_CARD.id -> PaymentType.EL_CARD
                        else -> PaymentType.BANK_CARD
                    }
                }, cardInfo = card))
            }
        }
        // Stored before internal cards are handled; the returned list holds only these balance
        // sources, never internal cards.
        db.balanceSourceDao().updateList(cards)
        val iCardDao = db.internalPaymentCardsDao()
        // A missing or non-array internalCards field sets the availability flag to false and
        // empties the internal card table.
        if (jsonObject.has("internalCards") && jsonObject["internalCards"].isJsonArray) {
            walletPreference.isInternalCardsAvailable = true
            val newCardsList = gson.fromJson<List<InternalPaymentCard>>(jsonObject["internalCards"].asJsonArray, object : TypeToken<List<InternalPaymentCard>>() {}.type)
            // Read before insertWithClear replaces the table, so the previous choices are still
            // available to copy.
            val cachedCards = iCardDao.getAll()
            // keep the user's "shown as balance" choice for cards that were already cached
            newCardsList.forEach { newCard ->
                val matchedCard = cachedCards.firstOrNull { it.cardId == newCard.cardId }
                // Cards not found in the cache default to being shown as a balance.
                newCard.shownAsBalance = matchedCard?.shownAsBalance ?: true
            }
            iCardDao.insertWithClear(newCardsList)
        } else {
            walletPreference.isInternalCardsAvailable = false
            iCardDao.clear()
        }
        return cards
    }

    fun removeBankCard(bankCard: BankCard) {
        // Matches by equality of the whole BankCard, so a cached card differing in any compared
        // field is not found; only the first match is deleted.
        cachedBalancesList.firstOrNull { it.cardInfo == bankCard }?.let {
            db.balanceSourceDao().delete(it)
        }
    }

    fun updateBankCards(bankCards: List<BankCard>) {
        // Only cached sources whose card id matches an incoming card get the new card; unmatched
        // ids are ignored, and the whole cached list is written back.
        val cached = cachedBalancesList
        bankCards.forEach { bankCard ->
            cached.firstOrNull { it.cardInfo?.id == bankCard.id }?.also {
                it.cardInfo = bankCard
            }
        }
        db.balanceSourceDao().updateList(cached)
    }

    /**
     * Counts OPEN and both blocked states, so a card blocked manually or by the system still
     * yields true.
     */
    fun hasOpenVirtualCards(cardType: InternalCardType): Boolean = db.internalPaymentCardsDao().isHasCardWithStatus(cardType, listOf(InternalCardState.OPEN, InternalCardState.BLOCKED_MANUALLY, InternalCardState.BLOCKED_SYSTEMLY))

    fun hasReadyInternalElcardCards(): Boolean = db.internalPaymentCardsDao().isHasCardWithStatus(InternalCardType.ELCART, listOf(InternalCardState.READY))

    fun isInternalCardsAvailable(): Boolean = walletPreference.isInternalCardsAvailable

    /**
     * Filters by ELCART type only; the card state is not checked here.
     */
    fun getOpenedInternalElcartCards() = db.internalPaymentCardsDao().getAll().filter { it.cardType == InternalCardType.ELCART }

    /**
     * Keeps VISA cards whose inProduction() returns false.
     */
    fun getOpenedInternalVisaCards() = db.internalPaymentCardsDao().getAll().filter { !it.inProduction() && it.cardType == InternalCardType.VISA }

    /**
     * True when at least one VISA internal card row exists, whatever its state.
     */
    fun isVisaInternalCardOpened() = db.internalPaymentCardsDao().getInternalCardByType(InternalCardType.VISA).firstOrNull() != null

    fun getVisaCard() = db.internalPaymentCardsDao().getVisaCard()

    fun hasAnyInternalCard() = db.internalPaymentCardsDao().isHasAnyInternalCard()

    /**
     * Returns the first ELCART internal card itself, not a BalanceSource, or null when there is
     * none.
     */
    fun getElcartBalanceSource() = db.internalPaymentCardsDao().getInternalCardByType(InternalCardType.ELCART).firstOrNull()
}
