package wallet.local_storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Observable

import o.municipal.domain.model.MunicipalInfo

/**
 * The bills list's utility accounts with the positions the user gave them.
 */
@Dao
interface MunicipalDao {

    @Query("SELECT * FROM municipal")
    fun getAll(): List<MunicipalInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<MunicipalInfo>)

    @Query("DELETE FROM municipal")
    fun deleteAll()

    @Delete
    fun delete(item: MunicipalInfo)

    /**
     * The argument is bound as given, so callers add the % wildcards for a partial match.
     */
    @Query("SELECT * FROM municipal WHERE template LIKE :query")
    fun getMunicipalsBySearchQuery(query: String): Observable<List<MunicipalInfo>>
}
