/*
 * Room queries over the govservice table that read all rows, clear the table, or look one row up
 * by id, returning null when no row matches.
 */
package kg.o.gov_service.local_storage.db

import androidx.room.Dao
import androidx.room.Query

import core.local_storage.BaseDao

import kg.o.nurtelecom.network_api.moy_o.model.GovService

@Dao
interface GovServiceDao: BaseDao<GovService> {
    @Query("SELECT * FROM govservice")
    fun fetchAll(): List<GovService>

    @Query("DELETE FROM govservice")
    fun deleteAll()
    
    @Query("SELECT * FROM govservice WHERE id = :id")
    fun fetchById(id: Long): GovService?
}
