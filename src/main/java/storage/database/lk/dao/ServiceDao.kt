/*
 * Room access to three tables. active_services rows are filtered by the connected flag and cleared
 * per usingType value. services rows are listed by category or by the 'Call' and 'Internet'
 * serviceCategory values, and searched by id. ServiceCategory rows are listed and looked up by id.
 * Reads come as paging sources, LiveData, RxJava streams or plain lists. Writes insert, replace,
 * update or delete single rows or whole lists.
 */
package storage.database.lk.dao

import androidx.annotation.Nullable
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Observable
import io.reactivex.Single
import storage.database.lk.model.Service
import storage.database.lk.model.ServiceCategory

@Dao
interface ServiceDao {

    /**
     * connected defaults to true, so a call with no argument returns only connected rows; passing
     * false returns the rest.
     */
    @Query("SELECT * FROM active_services WHERE connected = :connected")
    fun getActiveService(connected: Boolean = true): DataSource.Factory<Int, Service>

    /**
     * Same filter as the paging version, but as an Observable that emits a fresh list whenever the
     * table changes.
     */
    @Query("SELECT * FROM active_services WHERE connected = :connected")
    fun getActiveServicesAsync(connected: Boolean = true): Observable<List<Service>>

    @Query("SELECT * FROM ServiceCategory")
    fun getCategories(): DataSource.Factory<Int, ServiceCategory>

    /**
     * Rows sort by sortType first, then by title among rows with equal sortType.
     */
    @Query("SELECT * FROM services WHERE categoryId = :id ORDER BY sortType ASC, title")
    fun getServiceByCategory(id: String): DataSource.Factory<Int, Service>

    /**
     * The same text is matched against both id and remoteId with LIKE; the caller supplies any %
     * wildcards, and without them a whole-value match is needed.
     */
    @Query("SELECT * FROM services WHERE id LIKE :query OR remoteId LIKE :query")
    fun getServiceBySearchQuery(query: String): List<Service>

    @Query("DELETE FROM services")
    fun deleteServiceTable()

    @Query("DELETE FROM ServiceCategory")
    fun deleteServiceCategoryTable()

    @Query("SELECT * FROM services WHERE serviceCategory = 'Call' ORDER BY sortType ASC, title")
    fun getCallService(): DataSource.Factory<Int, Service>

    @Query("SELECT * FROM services WHERE serviceCategory = 'Internet' ORDER BY sortType ASC, title")
    fun getInternetService(): DataSource.Factory<Int, Service>

    @Query("SELECT * FROM services WHERE id = :id")
    fun getService(id: String): LiveData<Service>

    /**
     * Same lookup as getService, returned as a list that is empty when no row has that id.
     */
    @Query("SELECT * FROM services WHERE id = :id")
    fun getServiceById(id: String): List<Service>

    @Query("SELECT * FROM ServiceCategory WHERE id = :id")
    fun getCategoryByIdAsync(id: String): Observable<List<ServiceCategory>>

    /**
     * Each of these four deletes clears one usingType group in active_services and leaves the
     * other groups in place.
     */
    @Query("DELETE FROM active_services WHERE usingType = 'available'")
    fun deleteAvailableServices()

    @Query("DELETE FROM active_services WHERE usingType = 'active'")
    fun deleteActiveServices()

    @Query("DELETE FROM active_services WHERE usingType = 'internet'")
    fun deleteInternetServices()

    @Query("DELETE FROM active_services WHERE usingType = 'call'")
    fun deleteCallServices()

    /**
     * REPLACE makes an insert with an existing primary key overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(service: Service)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(service: Service)

    @Delete
    fun delete(service: Service)

    /**
     * These inserts set no conflict strategy, so a repeated primary key makes the insert throw.
     */
    @Insert
    fun insert(category: ServiceCategory)

    @Insert
    fun insertCategoryList(categories: List<ServiceCategory>)

    @Insert
    fun insertServiceList(services: List<Service>)

    /**
     * Same insert as insertServiceList, but it runs only when the returned Single is subscribed.
     */
    @Nullable
    @Insert
    fun insertServiceListAsync(services: List<Service>): Single<Unit>

}
