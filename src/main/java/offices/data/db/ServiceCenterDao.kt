/*
 * Room queries on the Service_Centers table: an observable read, one-shot reads of all rows or of
 * one type, and a full delete.
 */
package offices.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import storage.base.BaseDao
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter

@Dao
interface ServiceCenterDao: BaseDao<ServiceCenter> {

    @Query("SELECT * FROM Service_Centers")
    fun fetchAllAsLiveData(): LiveData<List<ServiceCenter>>

    /**
     * These constants are written into the SQL text, so they must equal the Int values the
     * converter stores for each type.
     */
    @Query("SELECT * FROM Service_Centers WHERE type = $TERMINAL")
    fun fetchTerminals(): List<ServiceCenter>

    @Query("SELECT * FROM Service_Centers WHERE type = $OFFICE")
    fun fetchOffices(): List<ServiceCenter>

    @Query("SELECT * FROM Service_Centers")
    fun fetchAll(): List<ServiceCenter>

    @Query("DELETE FROM Service_Centers")
    fun deleteAll()

    companion object {
        const val OFFICE = 1
        const val TERMINAL = 2
    }
}
