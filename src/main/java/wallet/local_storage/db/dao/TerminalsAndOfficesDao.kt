/*
 * Room DAO for TerminalOfficesInfo rows: a LiveData of all rows that re-emits on table changes, a
 * row count and a full wipe, alongside what BaseDao declares.
 */
package wallet.local_storage.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo

import storage.base.BaseDao

@Dao
interface TerminalsAndOfficesDao: BaseDao<TerminalOfficesInfo> {

    @Query("SELECT * FROM TerminalOfficesInfo")
    fun fetchAllTerminalsAsLiveData(): LiveData<List<TerminalOfficesInfo>>

    @Query("SELECT count(*) FROM TerminalOfficesInfo")
    fun getTerminalOfficesCount(): Int

    @Query("DELETE FROM TerminalOfficesInfo")
    fun deleteAll()
}
