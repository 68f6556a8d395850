/*
 * Keeps discount cards and card providers in step between the remote API and the local
 * WalletDatabase, exposing each remote call as an RxJava Observable that subscribes on a
 * background scheduler and delivers on the ui scheduler. Every network method writes to a DAO only
 * inside its map step, after the API has emitted, so a call that fails before emitting leaves the
 * database untouched. Image links on providers are passed through getCorrectLink before storage.
 * Readers then take the stored data through LiveData or through plain synchronous lists that run
 * on the caller's thread.
 */
package wallet.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import core.extension.getFullLink
import core.extension.isImageByHttpLink
import core.utils.SchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.api.DiscountCardApi
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.network_api.moy_o.model.DiscountEditedCard
import storage.prefs.AppPreferences
import wallet.local_storage.db.WalletDatabase

class DiscountCardRepository @Inject constructor(
                                                 private var discountCardApi: DiscountCardApi,
                                                 private var preferences: AppPreferences,
                                                 private val schedulerProvider: SchedulerProvider,
                                                 private val db: WalletDatabase) {

    /**
     * Drops null entries from the provider list, rewrites each provider's cardImg and logoImg, and
     * stores the whole list before emitting that same list. Because of subscribeOn, the database
     * write runs on the io scheduler.
     */
    fun fetchDiscountCardProvidersFromNetwork(): Observable<List<DiscountCardProvider>> {
        return discountCardApi.fetchCardProviders()
                .map { it.filterNotNull() }
                .map { it: List<DiscountCardProvider> ->
                    it.forEach {
                        it.cardImg = getCorrectLink(it.cardImg)
                        it.logoImg = getCorrectLink(it.logoImg)
                    }

                    db.discountCardProviderDao().insertAll(it)
                    it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Reads from the same DAO that fetchDiscountCardProvidersFromNetwork writes to.
     */
    fun fetchDiscountCardProvidersFromDb(): LiveData<List<DiscountCardProvider>> {
        return db.discountCardProviderDao().getAllAsLiveData()
    }

    /**
     * No scheduler is applied, so the query runs on whatever thread calls this method.
     */
    fun fetchCashedDiscountCardProviders(): List<DiscountCardProvider> {
        return db.discountCardProviderDao().getAll()
    }

    /**
     * barcodeType must be non-null. The !! is evaluated while the API call is being built, so a
     * null throws on the caller's thread before any Observable exists. A null title is sent as an
     * empty string and a null emoji as -1.
     */
    fun createCard(discountCard: DiscountCard): Observable<Boolean> {
        return discountCardApi.createCard(
                msisdn = preferences.phone,
                code = discountCard.code,
                title = discountCard.title.orEmpty(),
                barcodeType = discountCard.barcodeType!!,

                color = discountCard.color,
                providerId = discountCard.provider?.id,
                emojiId = discountCard.emoji ?: -1)
                .map {
                    // Mutates the caller's object, so the stored row and the caller's instance are
                    // both marked as not new.
                    discountCard.isNew = false
                    db.discountCardDao().insert(discountCard)
                    true
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Unlike createCard, title must be non-null here, a null emoji is sent as null rather than -1,
     * and sort is included.
     */
    fun updateCard(discountCard: DiscountCard): Observable<Boolean> {
        return discountCardApi.updateCard(
                msisdn = preferences.phone,
                code = discountCard.code,
                title = discountCard.title!!,
                color = discountCard.color,
                emojiId = discountCard.emoji,
                sort = discountCard.sort)
                .map {
                    db.discountCardDao().update(discountCard)
                    true
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Takes cards as raw JsonObjects so that a malformed emoji can be removed before Gson
     * deserializes them. Any error, whether from the API or from the database insert inside map,
     * is turned into an empty list, so subscribers never receive onError.
     */
    fun fetchDiscountCardsFromNetwork(): Observable<List<DiscountCard>> {
        return discountCardApi.fetchCardsByMsisdn(preferences.phone)
                .map { cards ->
                    val discountCards = mutableListOf<DiscountCard>()

                    val gson = Gson()

                    cards.filterNotNull().forEach { obj: JsonObject ->
                        val emoji = if (obj.has("emoji") && !obj.get("emoji").isJsonNull) obj.get("emoji").asString else null
                        // Delete emoji if it is not int
                        val shouldRemoveEmoji = when {
                            // For example, "5" gives 5 and the emoji is kept, while "abc" gives
                            // null and the emoji is removed. An absent or JSON-null emoji is kept.
                            emoji != null -> emoji.toIntOrNull() == null
                            else -> false
                        }

                        // The if and ?.apply only strip the field when removal is needed. run is
                        // called without ?., so its block runs in both cases and always
                        // deserializes obj.
                        val discountCard = (if (shouldRemoveEmoji) obj else null)
                                ?.apply { remove("emoji") }
                                .run {
                                    // After deleting emoji we can safely deserialize our JsonObject
                                    gson.fromJson(obj.toString(), DiscountCard::class.java)
                                }

                        // Provider links are normalized the same way as in
                        // fetchDiscountCardProvidersFromNetwork.
                        discountCard.provider?.let {
                            it.cardImg = getCorrectLink(it.cardImg)
                            it.logoImg = getCorrectLink(it.logoImg)
                        }

                        discountCards.add(discountCard)
                    }

                    // The whole batch is inserted in one call. An empty response inserts an empty
                    // list and emits an empty list.
                    db.discountCardDao().insertAll(discountCards)

                    return@map discountCards.toList()
                }
                .onErrorReturn { emptyList() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchDiscountCardsFromDb(): LiveData<List<DiscountCard>> {
        return db.discountCardDao().getAllAsLiveData()
    }

    fun fetchCashedCards(): List<DiscountCard> {
        return db.discountCardDao().getAll()
    }

    /**
     * The local row is deleted only after the server emits, and the server's value is passed on
     * unchanged.
     */
    fun removeDiscountCard(card: DiscountCard): Observable<Any> {
        return discountCardApi.deleteCard(preferences.phone, card.code)
                .map {
                    db.discountCardDao().delete(card)
                    it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * A null link gives null from the safe call, which fails the != true test, so getFullLink is
     * skipped and null is returned. A link for which isImageByHttpLink is true is returned as is.
     * Any other link goes through getFullLink.
     */
    private fun getCorrectLink(link: String?): String? {
        return if (link?.isImageByHttpLink() != true)
            link?.getFullLink()
        else link
    }

    /**
     * Unlike the other calls, this one subscribes on newThread instead of io. Local rows are
     * updated only after the server emits.
     */
    fun updateDiscountCards(discountCards: List<DiscountCard>): Observable<Any> {
        val request = DiscountEditedCard()

        // The result of map is discarded. It only appends one request map per card, in list order.
        discountCards.map {
            request.cards.add(createDiscountCardRequest(it))
        }

        return discountCardApi.updateCards(request)
                .map {
                    db.discountCardDao().updateCards(discountCards)
                    it
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Synchronous count taken on the caller's thread.
     */
    fun getDiscountCardsCount(): Int {
        return db.discountCardDao().getAllDiscountCardsCount()
    }

    /**
     * The card's code is sent under the key "qrString". msisdn is read from preferences on each
     * call, and null fields stay in the map as null values.
     */
    private fun createDiscountCardRequest(discount: DiscountCard): Map<String, Any?> {
        return mapOf(
                "msisdn" to preferences.phone,
                "title" to discount.title,
                "subtitle" to discount.subtitle,
                "color" to discount.color,
                "qrString" to discount.code,
                "emoji" to discount.emoji,
                "sort" to discount.sort
        )
    }
}
