/*
 * Wraps the app database's payment-source DAO and exposes payment sources and bank cards as plain
 * lists, LiveData, Rx Observables and a paged LiveData list. cachePaymentSources turns a JSON
 * response of balances and cards into PaymentSource rows and saves them. It reads the current
 * selected and replenishment-selected sources first, so those flags carry over into the new rows.
 * Card removal and card updates both load the stored list first: removal matches on the whole
 * card, while updates match on card id and then save every row back.
 */
package storage.repo

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import storage.database.wallet.AppDatabase
import storage.database.wallet.model.Balance
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.PaymentSource
import storage.database.wallet.model.PaymentType

class PaymentSourceRepo @Inject constructor(private val db: AppDatabase) {

    // -----------------------
    // GETTERS
    // -----------------------
    fun getPaymentSourceList(): List<PaymentSource> {
        return db.paymentSourceDao().getList()
    }

    fun getPaymentSourcesAsLive(): LiveData<List<PaymentSource>> {
        return db.paymentSourceDao().getAsLiveData()
    }

    fun getPaymentSourcesWithoutBonus(): List<PaymentSource> {
        // Loads every row and filters in memory, so the only difference from getPaymentSourceList
        // is that BONUS rows are dropped.
        return db.paymentSourceDao().getList().filter { it.type != PaymentType.BONUS }
    }

    fun getAllBankCard(): List<BankCard> {
        return db.paymentSourceDao().getAllBankCards()
    }

    fun getAllBankCardAsync(): Observable<List<BankCard>> {
        // Runs the query on the io scheduler and delivers results on the Android main thread;
        // getAllBalance uses the same pairing.
        return db.paymentSourceDao().getAllBankCardsAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAllBankCardPaymentSource(): List<PaymentSource> {
        return db.paymentSourceDao().getAllBankCardPaymentSource()
    }
    fun getBankCardById(id: String): PaymentSource? {
        // Matches on the card's own id; rows with a null cardInfo give null == id, which is false,
        // so they never match.
        val paymentSources = db.paymentSourceDao().getAllBankCardPaymentSource()
        return paymentSources
            .firstOrNull { it.cardInfo?.id == id }
    }

    fun getAllBalance(): Observable<List<PaymentSource>> {
        return db.paymentSourceDao().getAllBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getNurPaymentSource(): PaymentSource? {
        // If several rows share this type, the first one the DAO returns wins; the result is null
        // when none is stored. The same applies to the next three getters.
        return db.paymentSourceDao().getPaymentSourceByType(PaymentType.NURTELECOM).firstOrNull()
    }

    fun getWalletPaymentSource(): PaymentSource? {
        return db.paymentSourceDao().getPaymentSourceByType(PaymentType.E_WALLET).firstOrNull()
    }

    fun getBonusPaymentSource(): PaymentSource? {
        return db.paymentSourceDao().getPaymentSourceByType(PaymentType.BONUS).firstOrNull()
    }

    fun getWalletBalance(): Balance? {
        // Null either when no E_WALLET row exists or when that row has no balanceInfo.
        return db.paymentSourceDao().getPaymentSourceByType(PaymentType.E_WALLET).firstOrNull()?.balanceInfo
    }

    // -----------------------
    // PAGINATION
    // -----------------------

    fun getAllBankCardPaged(): LiveData<PagedList<BankCard>> {
        // Each page loads 20 cards.
        return LivePagedListBuilder(
            db.paymentSourceDao().getAllBankCardsPaged(), 20
        )
            .build()
    }

    // -----------------------
    // SELECTED
    // -----------------------

    fun changeSelected(paymentSource: PaymentSource) {
        db.paymentSourceDao().changeSelectedPaymentSource(paymentSource)
    }

    fun changeReplenishmentSelectedCard(paymentSource: PaymentSource) {
        db.paymentSourceDao().changeReplenishmentSelectedPaymentSource(paymentSource)
    }

    fun getSelected(): PaymentSource? {
        return db.paymentSourceDao().getSelectedPaymentSource()
    }

    fun getReplenishmentSelected(): PaymentSource? {
        return db.paymentSourceDao().getReplenishmentSelectedPaymentSource()
    }

    fun isSelected(): Boolean {
        return db.paymentSourceDao().getSelectedPaymentSource() != null
    }

    // -----------------------
    // CACHE payment sources
    // -----------------------

    fun cachePaymentSources(jsonObject: JsonObject): List<PaymentSource> {
        val gson = Gson()
        val paymentSources = mutableListOf<PaymentSource>()
        // Both selections are read before the new rows are built and saved, which lets the flags
        // survive a re-cache.
        val selected = getSelected()
        val replenishmentSelected = getReplenishmentSelected()

        // --- Parse bonus balance
        val bonusBalance = gson.fromJson(jsonObject["bonus"], Balance::class.java)

        // --- Convert "nur"
        if (jsonObject.has("nur") && !jsonObject["nur"].asJsonObject.has("error")) {
            val nurBalance = gson.fromJson(jsonObject["nur"], Balance::class.java)
            paymentSources.add(
                PaymentSource(
                    type = PaymentType.NURTELECOM,
                    balanceInfo = nurBalance,
                    isSelected = selected?.type == PaymentType.NURTELECOM
                )
            )
        }

        // --- Convert "ewallet"
        if (jsonObject.has("ewallet") && !jsonObject["ewallet"].asJsonObject.has("error")) {
            val walletBalance = gson.fromJson(jsonObject["ewallet"], Balance::class.java)
            paymentSources.add(
                PaymentSource(
                    type = PaymentType.E_WALLET,
                    balanceInfo = walletBalance,
                    isSelected = selected?.type == PaymentType.E_WALLET,
                    isSelectedForReplenishment = replenishmentSelected?.type == PaymentType.E_WALLET
                )
            )
        }

        // --- Convert "bonus"
        if (jsonObject.has("bonus") && !jsonObject["bonus"].asJsonObject.has("error")) {
            paymentSources.add(
                PaymentSource(
                    type = PaymentType.BONUS,
                    balanceInfo = bonusBalance,
                    isSelected = selected?.type == PaymentType.BONUS,
                    isSelectedForReplenishment = replenishmentSelected?.type == PaymentType.BONUS
                )
            )
        }

        // --- Convert "cards.list"
        if (jsonObject.has("cards") &&
            jsonObject["cards"].isJsonObject &&
            jsonObject["cards"].asJsonObject.has("list") &&
            jsonObject["cards"].asJsonObject["list"].isJsonArray
        ) {
            // One row is added per array element, in array order; for example, {"list":[c1,c2]}
            // yields two card rows.
            jsonObject["cards"].asJsonObject["list"].asJsonArray.forEach { card ->
                val bankCard = gson.fromJson(card, BankCard::class.java)

                // A paymentId equal to DEMIR_CARD.id or EL_CARD.id picks that type; any other id
                // falls back to BANK_CARD.
                val paymentType = when {
                    bankCard.paymentId == PaymentType.DEMIR_CARD.id -> PaymentType.DEMIR_CARD
                    bankCard.paymentId == PaymentType.EL_CARD.id -> PaymentType.EL_CARD
                    else -> PaymentType.BANK_CARD
                }

                paymentSources.add(
                    PaymentSource(
                        type = paymentType,
                        cardInfo = bankCard,
                        isSelected = bankCard == selected?.cardInfo,
                        isSelectedForReplenishment = bankCard == replenishmentSelected?.cardInfo
                    )
                )
            }
        }

        // --- Save
        db.paymentSourceDao().updateList(paymentSources)

        return paymentSources
    }

    // -----------------------
    // REMOVE + UPDATE CARDS
    // -----------------------

    fun removeBankCard(bankCard: BankCard) {
        // Matches with == on the whole BankCard, unlike updateBankCards, which matches by id. Only
        // the first matching row is deleted, and nothing happens when no row matches.
        getPaymentSourceList()
            .firstOrNull { it.cardInfo == bankCard }
            ?.let { db.paymentSourceDao().delete(it) }
    }

    fun updateBankCards(bankCards: List<BankCard>) {
        val currentSources = getPaymentSourceList()

        // Incoming cards with no stored row are ignored, not inserted; for example, stored ids
        // {a,b} and incoming {b,c} replace only b's cardInfo.
        bankCards.forEach { card ->
            currentSources
                .firstOrNull { it.cardInfo?.id == card.id }
                ?.let { it.cardInfo = card }
        }

        // Every stored row is written back, changed or not.
        db.paymentSourceDao().updateList(currentSources)
    }
}
