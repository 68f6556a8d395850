/*
 * Room access to the identificationapplication table. It reads all rows as an RxJava Single,
 * deletes every row, and inserts one row asynchronously.
 */
package storage.database.wallet.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Single
import storage.base.BaseDao
import storage.database.wallet.model.IdentificationApplicationData

@Dao
interface IdentificationApplicationDao : BaseDao<IdentificationApplicationData> {

    @Query("SELECT * FROM identificationapplication")
    fun getIdentificationApplication(): Single<List<IdentificationApplicationData>>

    @Query("DELETE FROM identificationapplication")
    fun deleteAll()

    /**
     * The Single emits the new row id.
     */
    @Insert
    fun insertAsync(item: IdentificationApplicationData): Single<Long>

}
