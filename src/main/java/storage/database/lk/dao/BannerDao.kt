/*
 * Room access to the banner table: plain and LiveData reads of every row, a full delete, and a
 * replace-all that deletes before inserting.
 */
package storage.database.lk.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import storage.base.BaseDao
import storage.database.lk.model.BannerEntity

@Dao
interface BannerDao : BaseDao<BannerEntity> {
    @Insert
    fun insertWithClear(items: List<BannerEntity>) {
        // Order matters: deleting after the insert would also wipe the new rows.
        deleteAll()
        insertAll(items)
    }

    @Query("SELECT * FROM banner")
    fun getAll() : List<BannerEntity>

    @Query("SELECT * FROM banner")
    fun getAllAsLive() : LiveData<List<BannerEntity>>

    @Query("DELETE FROM banner")
    fun deleteAll()
}
