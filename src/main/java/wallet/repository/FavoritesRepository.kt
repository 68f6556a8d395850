/*
 * Keeps the wallet's payment favorites in step between the server and the local database. Server
 * reads go through fetchFavorites, which parses two JSON arrays into Favorite objects, sets their
 * ids, versions and amounts, and fills category data from the local services table. Add, update
 * and most deletes call FavoritesApi first and change the database only when the reply reports
 * success. Every outgoing favorite body is built by createFavJson. Network-backed methods
 * subscribe on the io scheduler and observe on ui, while the synchronous DAO wrappers run on the
 * caller's thread.
 */
package wallet.repository

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.google.gson.JsonArray

import core.extension.toSom
import core.extension.toTiyin
import core.utils.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.Request

import storage.prefs.AppPreferences

import wallet.local_storage.db.WalletDatabase
import wallet.model.Favorite
import wallet.model.FavoriteServerResponse
import wallet.model.FavoriteVersion
import wallet.network.api.FavoritesApi

/**
 * Request bodies are serialised with the injected gson, while both parse helpers create their own
 * Gson instances.
 */
class FavoritesRepository @Inject constructor(
    private var favoritesApi: FavoritesApi,
    private var preferences: AppPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val db: WalletDatabase,
    private val gson: Gson
){
    /**
     * Only rows whose version value equals USER_FAV are observed; rows with any other version are
     * left out. The Single variant below applies the same filter.
     */
    fun fetchFavoritesFromDbAsLiveData(): LiveData<List<Favorite>> = db.favoritesDao().getUserFavoritesAsLiveData(FavoriteVersion.USER_FAV.value)

    fun fetchFavoritesFromDbAsObservable(): Single<List<Favorite>> = db.favoritesDao().getUserFavoritesAsObservable(FavoriteVersion.USER_FAV.value)

    fun getFavoriteById(id: Long): Favorite? = db.favoritesDao().getFavoriteById(id)

    /**
     * Replaces every stored favorite with the given list, renumbered by order, in one transaction:
     * a read meanwhile (the wallet tab's) gets the old list or the new one, never an empty table.
     */
    fun updateAllFavsInDB(items: List<Favorite>) = db.runInTransaction {
        db.favoritesDao().deleteAllFavorites()
        db.favoritesDao().insertAll(getFavoritesSortedByOrder(items))
    }

    /**
     * Renumbers the same way as updateAllFavsInDB, but clears only through
     * deleteAllUserAddedFavorite, so rows that call leaves in place stay beside the inserted list.
     */
    private fun updateUserAddedFavoritesInDB(items: List<Favorite>) {
        db.favoritesDao().deleteAllUserAddedFavorite()
        db.favoritesDao().insertAll(getFavoritesSortedByOrder(items))
    }

    private fun getFavoritesSortedByOrder(items: List<Favorite>): List<Favorite> {
        // The objects passed in are mutated as well as returned. For example, orders 3, 7, 1 sort
        // to 1, 3, 7 and are rewritten as 0, 1, 2. sortedBy is stable, so equal orders keep their
        // input order.
        return items.sortedBy { it.order }.onEachIndexed{ index, favorite -> favorite.order = index }
    }

    fun isFavoriteExists(requisite: String?, serviceId: Long?): Boolean {
        val items = db.favoritesDao().getFavoritesByRequisite(requisite, serviceId)
        // The DAO result may be null, and null counts as not existing.
        return !items.isNullOrEmpty()
    }

    fun isFavoriteWithUserFiledExists(requisite: String?, userFields: String,serviceId: Long?): Boolean {
        val items = db.favoritesDao().getFavoritesByRequisiteAndAdditionalFiled(requisite, userFields, serviceId)
        return items.isNotEmpty()
    }

    fun fetchFavorites(): Observable<List<Favorite>> {
        // Any error, whether from the network, from parsing or from the !! in
        // setCategoryIdForFavorites, becomes an empty list through onErrorReturn, so subscribers
        // never receive onError.
        return favoritesApi.getFavorites()
            .map<List<Favorite>> { favResponse ->
                val resultList = mutableListOf<Favorite>()
                // A missing key, or one that is not an array, is skipped. A reply with neither key
                // therefore yields an empty list.
                if (favResponse.has("fav_user") && favResponse.get("fav_user").isJsonArray) {
                    // User-added favorites come first in the result, followed by the
                    // system-selected ones.
                    val userAddedFavs = parseUserAddedFavorites(favResponse.get("fav_user").asJsonArray)
                    resultList.addAll(userAddedFavs)
                }
                if (favResponse.has("fav_history") && favResponse.get("fav_history").isJsonArray) {
                    val systemSelectedFavs = parseSystemSelectedFavorites(favResponse.get("fav_history").asJsonArray)
                    resultList.addAll(systemSelectedFavs)
                }
                // A favorite without a service or service id is dropped, as the catalogue refresh
                // drops one whose service is gone. Category and subcategory come from the local
                // services table; they become null when the service is not stored locally.
                resultList.filter { it.service?.id != null }.onEach { setCategoryIdForFavorites(it) }
            }
            .onErrorReturn { emptyList() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun setCategoryIdForFavorites(favorite: Favorite) {
        // Throws when a favorite has no service or service id; fetchFavorites passes only favorites
        // with both.
        val service = db.serviceDao().getServiceById(favorite.service?.id!!)
        // These lookups run inside the map on the io scheduler.
        favorite.service?.categoryId = service?.categoryId
        favorite.service?.subCategoryId = service?.subCategoryId
    }

    private fun parseUserAddedFavorites(favsJson: JsonArray?): List<Favorite> {
        val result = mutableListOf<Favorite>()
        favsJson?.forEach {
            // An element that Gson maps to null is skipped. The copy takes serviceId from the
            // nested service, or 0 when there is none, and keeps the server's own id.
            Gson().fromJson(it, Favorite::class.java)?.let{ favorite ->
                val favoriteItem = favorite.copy().also { item ->
                    item.serviceId = favorite.service?.id ?: 0
                }
                saveFavoriteIntoList(
                    result,
                    favoriteItem,
                    favorite.id, FavoriteVersion.USER_FAV
                )
            }
        }
        return result
    }

    private fun parseSystemSelectedFavorites(favsJson: JsonArray?): List<Favorite> {
        val favoritesJsonList = mutableListOf<FavoriteServerResponse>()
        favsJson?.forEach{
            val favoriteData: FavoriteServerResponse = Gson().fromJson(it, FavoriteServerResponse::class.java)
            favoritesJsonList.add(favoriteData)
        }
        val result = mutableListOf<Favorite>()
        // Entries with a null or blank requisite are dropped. The rest are sorted by priority and
        // get ids from their position. For example, priorities 5 and 2 give id 0 to the priority-2
        // entry and id 1 to the priority-5 entry.
        favoritesJsonList.filter { it.data?.requisite.isNullOrBlank().not() }.sortedBy { it.data?.priority }
            .forEachIndexed { index, favoriteServerResponse ->
                saveFavoriteIntoList(result, favoriteServerResponse.toFavorite(), index.toLong(), FavoriteVersion.ADDED_BY_SYSTEM)
            }
        return result
    }

    private fun saveFavoriteIntoList(
        favorites: MutableList<Favorite>,
        favorite: Favorite,
        index: Long,
        version: FavoriteVersion? = null
    ) {
        // Whatever id the parsed object carried is overwritten by the index.
        favorite.id = index
        // A null version leaves the favorite's existing version unchanged.
        version?.let {
            favorite.version = version
        }
        convertAmountToSom(favorite)
        favorites.add(favorite)
    }

    private fun convertAmountToSom(favorite: Favorite) {
        // A null amount is stored as 0.0.
        favorite.amount = favorite.amount?.toSom ?: 0.0
    }

    fun fetchFavoritesFromDbAsList(): List<Favorite> {
        return db.favoritesDao().getFavoritesAsList()
    }

    private fun deleteFavoriteFromDb(favorite: Favorite?) {
        favorite?.let {
            db.favoritesDao().deleteFavorite(it)
        }
    }

    fun insertFavorite(favorite: Favorite): Observable<Boolean> {
        // The next order is read when this method is called, not when the result is subscribed. An
        // empty table gives null, then -1, then order 0. A maximum of 4 gives order 5.
        var order = db.favoritesDao().getMaxOrder() ?: -1
        order ++
        favorite.order = order
        val favoriteMap = createFavJson(favorite)
        favoriteMap["phoneNumber"] = preferences.phone
        val request = Request(
            cmd = "add.favorite",
            json = favoriteMap
        )
        return favoritesApi.addFavorite(request)
            .map { favSaveResponse ->
                if (favSaveResponse.get("created_at") != null) {
                    favorite.id = favSaveResponse.get("id").asLong
                    insertFavoriteIntoDb(favorite)
                    true
                } else false
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun insertFavoriteIntoDb(favorite: Favorite) {
        db.favoritesDao().insert(favorite)
    }

    private fun updateFavoriteInDb(favorite: Favorite?) {
        favorite?.let {
            db.favoritesDao().update(it)
        }
    }

    fun deleteFavoritesFromServer(favorite: Favorite?): Observable<Boolean> {
        // System-added favorites are removed only locally and are never sent to the server. The
        // delete is deferred by fromCallable, so it runs on the io scheduler after subscription.
        return if(favorite?.version == FavoriteVersion.ADDED_BY_SYSTEM) {
            Observable.fromCallable {
                deleteFavoriteFromDb(favorite)
                true
            }
        } else {
            val favId = listOf(favorite?.id)
            // The server expects a JSON array of ids. For example, id 42 is sent as [42].
            val idsJson = gson.toJson(favId)
            favoritesApi.removeFavorite(idsJson)
                .map { response ->
                    val responseStatus = response.get("response")
                    // A missing "response" field, or a false one, leaves the local row untouched
                    // and emits false.
                    if (responseStatus != null && responseStatus.asBoolean) {
                        deleteFavoriteFromDb(favorite)
                        true
                    } else false
                }
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun updateFavorite(favorite: Favorite?): Observable<Boolean> {
        // A null favorite emits false at once, without a network call.
        if (favorite == null) return Observable.just(false)
        val favJson = createFavJson(favorite)
        // The body is a one-element array, the same format updateFavorites sends for many
        // favorites.
        val json = gson.toJson(listOf(favJson))
        return favoritesApi.updateFavorite(json)
            .map { response ->
                val result = response.get("response")?.asBoolean ?: false
                if (result) updateFavoriteInDb(favorite)
                result
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun updateFavorites(favorites: List<Favorite>): Observable<Boolean> {
        val favsJson = gson.toJson(favorites.map { createFavJson(it) })
        return favoritesApi.updateFavorite(favsJson)
            .map { response ->
                val result = response.get("response")?.asBoolean ?: false
                if (result) {
                    // On success the user-added rows are replaced, and the passed objects are
                    // renumbered by order as they are saved.
                    updateUserAddedFavoritesInDB(favorites)
                }
                result
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun createFavJson(favorite: Favorite?): MutableMap<String, Any?> {
        // Preconditions: favorite and its name and amount must be non-null, or the !! throws. A
        // null requisite or emoji is sent as an empty string.
        val favoriteMap = mutableMapOf<String, Any?>(
            "name" to favorite?.name!!,
            "amount_input" to favorite.amount!!.toTiyin,
            "account_input" to (favorite.requisite ?: ""),
            "order" to favorite.order,
            "subtitle" to favorite.favSubtitle,
            "emoji" to (favorite.emoji ?: "")
        )
        // The id is always sent, along with the order and subtitle, even when they are null.
        favoriteMap["id"] = favorite.id
        favorite.service?.let {
            // service_id is sent as a string, for example "15", and only when a service is
            // present.
            favoriteMap["service_id"] = it.id.toString()
        }
        favorite.autoPaymentConfig?.let { config ->
            val configMap = mutableMapOf<String, Any?>(
                "type" to config.type,
                "day" to config.day,
                "payment_id" to config.paymentId
            )
            val configJson = configMap
            favoriteMap["auto_payment_config"] = configJson
        }
        favorite.additionalField?.let {
            val userFieldsJson = it
            favoriteMap["additional_fields"] = userFieldsJson
        }
        return favoriteMap
    }

    fun searchByQueryInDB(query: String): Observable<List<Favorite>> {
        // The query is passed unchanged to the DAO, and the lookup runs on the io scheduler.
        return Observable.fromCallable { searchFavoriteByQuery(query) }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun searchFavoriteByQuery(query: String): List<Favorite> {
        return db.favoritesDao().getFavoritesBySearchQuery(query)
    }

    fun fetchFavoriteByRequisite(requisite: String?, serviceId: Long?): List<Favorite>{
        return db.favoritesDao().getFavoritesByRequisite(requisite, serviceId)
    }

    // Sorted by priority, one favorite per requisite, at most `limit` items
    fun fetchFavoritesByServiceId(serviceId: Long?, limit: Int): List<Favorite> {
        return db.favoritesDao().getFavoritesByServiceId(serviceId)
            .sortedBy { it.getFavoritePriority() }
            .distinctBy { it.requisite }
            .take(limit)
    }

    fun fetchFavoritesByServiceCategoryId(categoryId: Long?, limit: Int): List<Favorite> {
        // Filtering happens in memory over all rows. A null categoryId matches favorites with no
        // service as well as those whose categoryId is null.
        return db.favoritesDao().getFavoritesAsList().filter { it.service?.categoryId == categoryId }
            .sortedBy { it.getFavoritePriority() }
            .distinctBy { it.requisite }
            .take(limit)
    }

    fun fetchFavoritesByServiceSubCategoryId(subCategoryId: Long?, limit: Int): List<Favorite> {
        // Follows the same rules as the category variant, matching on subCategoryId instead.
        return db.favoritesDao().getFavoritesAsList().filter { it.service?.subCategoryId == subCategoryId }
            .sortedBy { it.getFavoritePriority() }
            .distinctBy { it.requisite }
            .take(limit)
    }
}
