/*
 * Room access to the Tariffs, TariffCategory and availableTariffs tables. Tariffs can be read in
 * full, as the active one, as the recommended one, by category keys, by id or by search text.
 * Categories can be read in full or by key. Each table has bulk inserts, and tariffs and
 * categories have clears. Results come as plain values, LiveData or RxJava Single and Observable.
 */
package storage.database.lk.dao

import androidx.annotation.Nullable
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Observable
import io.reactivex.Single
import storage.database.lk.model.AvailableTariffInfo
import storage.database.lk.model.CategoryTariff
import storage.database.lk.model.Tariff

@Dao
interface TariffDao {

    @Query("SELECT * FROM Tariffs")
    fun getAllTariffs(): List<Tariff>

    @Query("SELECT * FROM TariffCategory")
    fun getCategories(): List<CategoryTariff>

    /**
     * key is quoted with backticks because KEY is an SQL keyword.
     */
    @Query("SELECT * FROM TariffCategory WHERE `key` = :id")
    fun getCategoryById(id: String): CategoryTariff

    @Query("SELECT * FROM TariffCategory")
    fun getCategoriesLive(): LiveData<List<CategoryTariff>>

    /**
     * Returns tariffs whose categoryKey matches any of the ids; an empty list yields no rows.
     */
    @Query("SELECT * FROM tariffs WHERE categoryKey IN (:ids)")
    fun getTariffByCategory(ids: List<Long>): Single<List<Tariff>>

    /**
     * isActive is compared with 1 as a stored boolean; the list holds at most one tariff even if
     * several are flagged, and is empty when none is.
     */
    @Query("SELECT * FROM tariffs WHERE isActive = 1 LIMIT 1")
    fun getActiveTariff(): Single<List<Tariff>>

    @Query("SELECT * FROM Tariffs WHERE isActive = 1 LIMIT 1")
    fun getActiveTariffAsLiveData(): LiveData<Tariff>

    @Query("SELECT * FROM tariffs WHERE isRecommended = 1 LIMIT 1")
    fun getRecommendedTariff(): Tariff

    @Query("SELECT * FROM tariffs WHERE isRecommended = 1 LIMIT 1")
    fun getRecommendedTariffLive(): LiveData<Tariff>
    /**
     * One query string is tested against name, id and remoteId; callers add their own % wildcards.
     */
    @Query("SELECT * FROM tariffs WHERE name LIKE :query OR id LIKE :query OR remoteId LIKE :query")
    fun getTariffBySearchQuery(query: String): List<Tariff>

    @Query("SELECT * FROM tariffs WHERE id LIKE :id LIMIT 1")
    fun getTariffByIdAsync(id: Int): Single<Tariff>

    @Query("SELECT * FROM tariffs WHERE id LIKE :id LIMIT 1")
    fun getTariffById(id: Int): Tariff

    @Insert
    fun insertTariffs(tariffs: List<Tariff>)

    /**
     * Returning Single means the insert runs only when the Single is subscribed.
     */
    @Nullable
    @Insert
    fun insert(tariff: Tariff): Single<Unit>

    @Nullable
    @Update
    fun update(tariff: Tariff): Single<Unit>

    @Insert
    fun insert(category: CategoryTariff)

    @Nullable
    @Insert
    fun insertCategories(categories: List<CategoryTariff>): Single<Unit>

    @Query("DELETE FROM tariffs")
    fun deleteTariffTable()

    @Query("DELETE FROM TariffCategory")
    fun deleteTariffCategoryTable()

    /**
     * Emits the whole availableTariffs list again each time that table changes.
     */
    @Query("SELECT * FROM availableTariffs")
    fun getAvailableSpecialPricePlans(): Observable<List<AvailableTariffInfo>>

    @Nullable
    @Insert
    fun insertAvailableSpecialPricePlans(tariffs: List<AvailableTariffInfo>): Single<Unit>
}
