/*
 * Room DAO that exposes one lottery_info row as LiveData, which holds null while the table is
 * empty.
 */
package storage.database.lk.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import storage.base.BaseDao
import storage.database.lk.model.LotteryInfo

@Dao
interface LotteryDao : BaseDao<LotteryInfo> {

    @Query("SELECT * FROM lottery_info LIMIT 1")
    fun getInfo() : LiveData<LotteryInfo?>
}
