/*
 * Keeps a local copy of payment places, their categories and subcategories, and serves reads from
 * it, mostly as LiveData. Each server fetch asks for data in the language stored in prefs, turns
 * every image path into a full link and writes the result into placeDao. Server calls run on the
 * io scheduler and emit Unit on the ui scheduler once the rows are written. A place with no icon
 * takes its category's logo from the database, so categories should be fetched before places or
 * that fallback finds nothing.
 */
package wallet.repository

import androidx.lifecycle.LiveData
import core.extension.getFullLink
import core.extension.isImageByHttpLink
import core.utils.SchedulerProvider
import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.api.PlaceApi
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory
import storage.prefs.AppPreferences
import wallet.local_storage.db.WalletDatabase
import javax.inject.Inject

class PlaceOfPaymentRepository @Inject constructor(
        private val paymentService:PlaceApi,
        private val prefs: AppPreferences,
        private val schedulerProvider: SchedulerProvider,
        private val walletDatabase: WalletDatabase){

    /**
     * The map runs on the io scheduler because of subscribeOn, so the database writes in
     * insertToDatabase happen off the main thread, and the Unit is emitted only after they finish.
     */
    fun fetchPlacesFromServer(): Observable<Unit> {
        return paymentService.getPlaces(prefs.language)
                .map{
                    insertToDatabase(it)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * All old places are deleted before inserting, so the table always matches the last server
     * list, and an empty list leaves it empty; the Place objects are changed in place before
     * insertion.
     */
    private fun insertToDatabase(list:List<Place>){
        walletDatabase.placeDao().deleteAll()
        list.forEach { place ->
            // Places without an icon fall back to their category's logo
            if (place.icon.isNullOrEmpty())
                // With no categoryId the icon is left as it was; if the lookup finds no category,
                // the icon becomes null.
                place.categoryId?.let {
                    place.icon = walletDatabase.placeDao().fetchCategoryById(it.toInt())?.logo
                }
            // This runs for every place, including those whose icon was just copied from a
            // category logo that was already turned into a full link when categories were stored.
            place.icon = getCorrectImageLink(place.icon)
        }

        walletDatabase.placeDao().insertAll(list)
    }

    fun fetchAllPlacesFromDbAsLiveData():LiveData<List<Place>>
            = walletDatabase.placeDao().getAllPlacesByLiveData()

    fun fetchPlacesByCategoryFromDb(categoryId: Int): LiveData<List<Place>>
            = walletDatabase.placeDao().getPlacesByCategory(categoryId)

    fun fetchAllPlaces():List<Place> = walletDatabase.placeDao().getAllPlaces()

    fun fetchPlacesFromDbBySubcategoryId(id:Int):LiveData<List<Place>> = walletDatabase.placeDao().getPlacesBySubcategoryId(id)

    /**
     * The !! throws a NullPointerException when no place has this id.
     */
    fun fetchPlaceById(id: Int): Place = walletDatabase.placeDao().getPlaceById(id)!!

    fun fetchCategoryById(id: Int): PlaceCategory? = walletDatabase.placeDao().fetchCategoryById(id)

    /**
     * Logos are turned into full links first, and then the category table is cleared and refilled
     * with exactly this list.
     */
    fun fetchPlaceCategoriesFromServer(): Observable<Unit> {
        return paymentService.getCategories(prefs.language)
                .map{
                    it.forEach{
                        it.logo= getCorrectImageLink(it.logo)
                    }
                    insertCategoriesToDatabase(it)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    private fun insertCategoriesToDatabase(list: List<PlaceCategory>){
        walletDatabase.placeDao().deleteAllCategories()
        walletDatabase.placeDao().insertAllCategories(list)
    }

    fun fetchAllCategoriesFromDbAsLiveData() = walletDatabase.placeDao().getAllPlaceCategoriesAsLiveData()

    /**
     * Unlike places and categories, the subcategory table is not cleared first, so rows from
     * earlier calls with other category ids stay in it.
     */
    fun fetchPlaceSubCategoriesFromServer(categoryId: Int): Observable<Unit> {
        return paymentService.getSubCategories(prefs.language, categoryId)
                .map{
                    it.forEach{
                        it.logo= getCorrectImageLink(it.logo)
                    }
                    insertSubCategoriesToDatabase(it)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }
    private fun insertSubCategoriesToDatabase(list: List<PlaceSubCategory>) {
        walletDatabase.placeDao().insertAllSubCategories(list)
    }

    fun fetchAllSubCategoriesFromDb(): LiveData<List<PlaceSubCategory>> = walletDatabase.placeDao().getAllSubCategories()

    fun fetchSubcategoriesByCategory(categoryId: Int): LiveData<List<PlaceSubCategory>> {
        return walletDatabase.placeDao().getSubcategoryByCategory(categoryId)
    }

    fun fetchSubcategoriesByIdFromDb(id: Int) = walletDatabase.placeDao().getSubcategoriesById(id)


    fun getVersion(): Observable<String> = paymentService.getVersion()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun isPlacesEmpty(): Boolean = walletDatabase.placeDao().getPlaceCount() == 0
    fun isCategoriesEmpty(): Boolean =walletDatabase.placeDao().getCategoryCount() == 0

    // Turns relative image paths into full links; full http image links are kept as they are
    private fun getCorrectImageLink(link:String?):String?{
        return if(link!=null && link.isImageByHttpLink()){
            link
        }else{
            if(link==null){
                null
            }else if(link.startsWith("/")){
                link.getFullLink()
            }else{
                "/$link".getFullLink()
            }

        }
    }
}
