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
        // Clears the table first so the list replaces all stored banners rather than adding to
        // them.
        deleteAll()
        insertAll(items)
    }

    @Query("SELECT * FROM table_banners")
    fun getAll() : List<BannerEntity>

    @Query("SELECT * FROM table_banners")
    fun getAllAsLive() : LiveData<List<BannerEntity>>

    @Query("DELETE FROM table_banners")
    fun deleteAll()
}
