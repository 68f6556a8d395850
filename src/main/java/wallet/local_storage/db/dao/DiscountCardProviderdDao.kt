/*
 * Room DAO that reads DiscountCardProvider rows in full, as a one-off list or as LiveData, looks
 * them up by id and clears the table.
 */
package wallet.local_storage.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import storage.base.BaseDao

import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider

@Dao
interface DiscountCardProviderdDao: BaseDao<DiscountCardProvider> {

    @Query("SELECT * FROM DiscountCardProvider")
    fun getAll(): List<DiscountCardProvider>

    @Query("SELECT * FROM DiscountCardProvider")
    fun getAllAsLiveData(): LiveData<List<DiscountCardProvider>>

    /**
     * Returns a list, empty when no row matches, rather than a single nullable provider.
     */
    @Query("SELECT * FROM DiscountCardProvider WHERE id LIKE :id")
    fun getById(id: Long): List<DiscountCardProvider>

    @Query("DELETE FROM DiscountCardProvider")
    fun deleteAll()

}
