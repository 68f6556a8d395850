/*
 * Room DAO over ServiceInfo rows, with one lookup and a full wipe.
 */
package wallet.local_storage.db.dao

import androidx.room.Dao
import androidx.room.Query

import storage.base.BaseDao

import wallet.model.ServiceInfo

@Dao
interface ServiceAvailabilityDao : BaseDao<ServiceInfo> {

    /**
     * A row comes back only if isAvailable or availability is 0. Otherwise, or for a null id, the
     * result is null.
     */
    @Query("SELECT * FROM ServiceInfo s WHERE s.serviceId = :id AND (s.isAvailable == 0 OR s.availability == 0)")
    fun getUnavailableService(id: Long?): ServiceInfo?

    @Query("DELETE FROM ServiceInfo")
    fun deleteAll()
}
