/*
 * Room access to table_promotions: id lists, newest-first lists as LiveData or a paging source, a
 * single row watched by id, a row count, a bulk read flag and a full clear.
 */
package storage.database.lk.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import storage.base.BaseDao
import storage.database.lk.model.Promotion

@Dao
interface PromotionsNewsDao : BaseDao<Promotion> {

    @Query("SELECT id FROM table_promotions")
    fun getAllPromotionIds(): List<Long>

    /**
     * Equal dateUpdated values fall back to id descending, so two rows with the same date list id
     * 9 before id 4.
     */
    @Query("SELECT * FROM table_promotions ORDER BY dateUpdated DESC, id DESC")
    fun getAllPromotionsByLiveData(): LiveData<List<Promotion>>

    @Query("SELECT * FROM table_promotions ORDER BY dateUpdated DESC, id DESC")
    fun getAll(): DataSource.Factory<Int, Promotion>

    @Query("DELETE FROM table_promotions")
    fun deleteTable()

    /**
     * Every row whose id is in the list gets the same isRead value; an empty list changes nothing.
     */
    @Query("UPDATE table_promotions SET isRead = :isRead WHERE id IN (:ids)")
    fun setRead(ids: List<Long>, isRead: Boolean)

    @Query("SELECT * FROM table_promotions WHERE id = :id")
    fun getByIdAsLive(id: Long): LiveData<Promotion>

    @Query("SELECT COUNT(*) FROM table_promotions")
    fun getCount(): Int
}
