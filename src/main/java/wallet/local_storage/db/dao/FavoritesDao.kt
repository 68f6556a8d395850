/*
 * Reads and deletes rows of the Favoutire table, which holds rows tagged version 'fav_user'
 * alongside others. Several queries take a version argument. With 'fav_history', the default, they
 * keep only rows whose version is not 'fav_user'; with 'fav_user' they keep every row; any other
 * value matches nothing. Listing queries sort ascending by the order column named in
 * TonalDatabase.History.COLUMN_ORDER, and getMaxOrder reports that column's maximum.
 */
package wallet.local_storage.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction

import storage.base.BaseDao

import io.reactivex.Single

import wallet.model.Favorite

@Dao
interface FavoritesDao : BaseDao<Favorite> {

    /**
     * Paged source of every row not tagged 'fav_user'. The brackets here and the double quotes
     * below are both SQLite identifier quoting for the order column.
     */
    @Transaction
    @Query("SELECT * FROM Favoutire f WHERE f.version != 'fav_user' ORDER BY f.["+ TonalDatabase.History.COLUMN_ORDER+"] ASC")
    fun getFavorites() : DataSource.Factory<Int, Favorite>

    /**
     * Example: with the default 'fav_history' a row tagged 'fav_user' is dropped, while with
     * 'fav_user' both it and every other row are returned.
     */
    @Query("SELECT * FROM Favoutire WHERE (:version = 'fav_history' AND version != 'fav_user') OR (:version = 'fav_user') ORDER BY \"${TonalDatabase.History.COLUMN_ORDER}\" ASC")
    fun getUserFavoritesAsLiveData(version: String = "fav_history") : LiveData<List<Favorite>>

    @Query("SELECT * FROM Favoutire WHERE (:version = 'fav_history' AND version != 'fav_user') OR (:version = 'fav_user') ORDER BY \"${TonalDatabase.History.COLUMN_ORDER}\" ASC")
    fun getUserFavoritesAsObservable(version: String = "fav_history") : Single<List<Favorite>>

    @Query("SELECT * FROM Favoutire ORDER BY \"${TonalDatabase.History.COLUMN_ORDER}\" ASC")
    fun getFavoritesAsList() : List<Favorite>

    /**
     * A null serviceId makes the LIKE comparison yield NULL, so no rows come back.
     */
    @Query("SELECT * FROM Favoutire WHERE serviceId LIKE :serviceId ORDER BY \"${TonalDatabase.History.COLUMN_ORDER}\" ASC")
    fun getFavoritesByServiceId(serviceId: Long?) : List<Favorite>

    /**
     * An empty query becomes '%%' and matches every row with a non-null serviceTitle.
     */
    @Query("SELECT * FROM Favoutire WHERE ((:version = 'fav_history' AND version != 'fav_user') OR (:version = 'fav_user')) AND serviceTitle LIKE '%' || :query || '%'  ORDER BY \"${TonalDatabase.History.COLUMN_ORDER}\" ASC")
    fun getFavoritesBySearchQuery(query: String, version: String = "fav_history") : List<Favorite>

    /**
     * Null when the table is empty.
     */
    @Query("SELECT max(\"${TonalDatabase.History.COLUMN_ORDER}\") FROM Favoutire")
    fun getMaxOrder() : Int?

    @Query("SELECT * FROM Favoutire WHERE serviceId LIKE :id LIMIT 1")
    fun getFavoriteById(id: Long) : Favorite?

    @Query("SELECT * FROM Favoutire WHERE requisite LIKE :requisite AND ((:version = 'fav_history' AND version != 'fav_user') OR (:version = 'fav_user')) AND serviceId LIKE :serviceId LIMIT 1")
    fun getFavoritesByRequisite(requisite : String?, serviceId: Long?, version: String = "fav_history") : List<Favorite>

    /**
     * LIMIT 1 caps the returned list at one element.
     */
    @Query("SELECT * FROM Favoutire WHERE requisite LIKE :requisite AND additionalFields LIKE :additionalField AND ((:version = 'fav_history' AND version != 'fav_user') OR (:version = 'fav_user')) AND serviceId LIKE :serviceId LIMIT 1")
    fun getFavoritesByRequisiteAndAdditionalFiled(requisite : String?, additionalField: String, serviceId: Long?, version: String = "fav_history") : List<Favorite>

    @Delete
    fun deleteFavorite(favorite: Favorite)

    @Query("DELETE FROM Favoutire")
    fun deleteAllFavorites()

    /**
     * Deletes only rows whose version equals the argument, whereas deleteAllFavorites above clears
     * every row.
     */
    @Query("DELETE FROM Favoutire WHERE version == :version")
    fun deleteAllUserAddedFavorite(version : String = "fav_user")

}
