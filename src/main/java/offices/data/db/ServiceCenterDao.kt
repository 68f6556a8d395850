package offices.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import core.local_storage.BaseDao
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter

@Dao
interface ServiceCenterDao: BaseDao<ServiceCenter> {

    /**
     * Room re-emits this LiveData whenever the service_centers table changes.
     */
    @Query("SELECT * FROM service_centers")
    fun fetchAllAsLiveData(): LiveData<List<ServiceCenter>>

    /**
     * These values (TERMINAL 2, OFFICE 1) must equal the values ServiceCenterConverter stores, or the filters match
     * nothing.
     */
    @Query("SELECT * FROM service_centers WHERE type = 2")
    fun fetchTerminals(): List<ServiceCenter>

    @Query("SELECT * FROM service_centers WHERE type = 1")
    fun fetchOffices(): List<ServiceCenter>

    @Query("SELECT * FROM service_centers")
    fun fetchAll(): List<ServiceCenter>

    @Query("DELETE FROM service_centers")
    fun deleteAll()
}
