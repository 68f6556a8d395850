/*
 * Room DAO covering three tables. Place is handled through BaseDao plus the reads declared here,
 * while PlaceCategory and PlaceSubCategory are handled through the insert, read and count methods
 * declared here. Places and subcategories can be filtered by category id, and places and
 * categories can be counted.
 */
package wallet.local_storage.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import storage.base.BaseDao

import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory

@Dao
interface PlaceDao: BaseDao<Place> {

    @Query("SELECT * FROM Place")
    fun getAllPlaces(): List<Place>

    @Query("SELECT * FROM Place")
    fun getAllPlacesByLiveData(): LiveData<List<Place>>

    /**
     * id LIKE :id compares as text, so 5 matches a stored 5. If several rows match, Room returns
     * the first.
     */
    @Query("SELECT * FROM Place WHERE id LIKE :id")
    fun getPlaceById(id: Int): Place?

    @Query("SELECT * FROM Place WHERE categoryId =:categoryId")
    fun getPlacesByCategory(categoryId: Int): LiveData<List<Place>>

    @Query("SELECT * FROM Place WHERE subcategoryId =:id")
    fun getPlacesBySubcategoryId(id: Int): LiveData<List<Place>>

    @Query("DELETE FROM Place")
    fun deleteAll()


    @Query("SELECT * FROM PlaceCategory")
    fun getAllPlaceCategoriesAsLiveData(): LiveData<List<PlaceCategory>>

    @Query("SELECT * FROM PlaceCategory")
    fun getAllPlaceCategories(): List<PlaceCategory>

    /**
     * REPLACE deletes any existing category that clashes on a unique or primary key and inserts
     * the new one, so repeated inserts overwrite rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCategories(list: List<PlaceCategory>)

    @Query("DELETE FROM PlaceCategory")
    fun deleteAllCategories()

    @Query("SELECT count(*) FROM PlaceCategory")
    fun getCategoryCount() : Int

    /**
     * LIMIT 1 with a nullable result: null when no category has that id.
     */
    @Query("SELECT * FROM PlaceCategory WHERE id LIKE :id LIMIT 1")
    fun fetchCategoryById(id: Int): PlaceCategory?


    @Query("SELECT * FROM PlaceSubCategory")
    fun getAllSubCategories(): LiveData<List<PlaceSubCategory>>

    @Query("SELECT * FROM PlaceSubCategory WHERE categoryId =:categoryId")
    fun getSubcategoryByCategory(categoryId: Int): LiveData<List<PlaceSubCategory>>

    /**
     * Returns a list for a single id, empty when nothing matches.
     */
    @Query("SELECT * FROM PlaceSubCategory WHERE id =:id")
    fun getSubcategoriesById(id: Int): List<PlaceSubCategory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllSubCategories(list: List<PlaceSubCategory>)

    @Query("SELECT count(*) FROM Place")
    fun getPlaceCount(): Int

}
