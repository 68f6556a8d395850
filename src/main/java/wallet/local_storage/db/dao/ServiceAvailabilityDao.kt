package wallet.local_storage.db.dao

import androidx.room.Dao
import androidx.room.Query

import storage.base.BaseDao

import wallet.model.ServiceInfo

@Dao
interface ServiceAvailabilityDao : BaseDao<ServiceInfo> {

    /**
     * The table holds only the services reported unavailable. Null when the service has no row.
     */
    @Query("SELECT * FROM ServiceInfo s WHERE s.serviceCode = :id")
    fun getUnavailableService(id: Long?): ServiceInfo?

    @Query("DELETE FROM ServiceInfo")
    fun deleteAll()
}
