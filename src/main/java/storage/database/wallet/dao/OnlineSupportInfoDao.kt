/*
 * Room access to the supportInfo table: read every row, delete every row, and read
 * updatedTimestamp.
 */
package storage.database.wallet.dao

import androidx.room.Dao
import androidx.room.Query
import storage.base.BaseDao
import storage.database.wallet.model.OnlineSupportInfo

@Dao
interface OnlineSupportInfoDao : BaseDao<OnlineSupportInfo> {

    /**
     * Null when the table is empty. With several rows, Room returns the first row's timestamp.
     */
    @Query("SELECT updatedTimestamp FROM supportInfo")
    fun getLastUpdatedTimestamp(): Long?

    @Query("SELECT * FROM supportInfo")
    fun getAll(): List<OnlineSupportInfo>

    @Query("DELETE FROM supportInfo")
    fun deleteAll()
}
