package offices.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import core.local_storage.BaseDao
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter

@Dao
interface ServiceCenterDao: BaseDao<ServiceCenter> {

    /**
     * Room re-emits this LiveData whenever the ServiceCenter table changes.
     */
    @Query("SELECT * FROM ServiceCenter")
    fun fetchAllAsLiveData(): LiveData<List<ServiceCenter>>

    /**
     * These constants must equal the values ServiceCenterConverter stores, or the filters match
     * nothing.
     */
    @Query("SELECT * FROM ServiceCenter WHERE type = $TERMINAL")
    fun fetchTerminals(): List<ServiceCenter>

    @Query("SELECT * FROM ServiceCenter WHERE type = $OFFICE")
    fun fetchOffices(): List<ServiceCenter>

    @Query("SELECT * FROM ServiceCenter")
    fun fetchAll(): List<ServiceCenter>

    @Query("DELETE FROM ServiceCenter")
    fun deleteAll()
}
