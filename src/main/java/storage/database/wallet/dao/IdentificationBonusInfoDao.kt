/*
 * Keeps identificationPopupInfo records. insertWithClear empties the table and then inserts the
 * given record, and an Observable emits the stored record.
 */
package storage.database.wallet.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Observable
import storage.base.BaseDao
import storage.database.wallet.model.IdentificationDescConfig

@Dao
interface IdentificationBonusInfoDao : BaseDao<IdentificationDescConfig> {

    @Transaction
    fun insertWithClear(items: IdentificationDescConfig) {
        // blockingAwait runs the Completable delete on the calling thread, so the clear finishes
        // before the insert.
        clear().blockingAwait()
        insert(items)
    }

    @Query("SELECT * FROM identificationPopupInfo")
    fun getIdentificationBonusInfo(): Observable<IdentificationDescConfig>

    @Query("DELETE FROM identificationPopupInfo")
    fun clear(): Completable
}
