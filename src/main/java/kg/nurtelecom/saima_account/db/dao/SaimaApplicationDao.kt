/*
 * Room DAO for the saima_application table that reads, replaces and wipes the stored CRM response
 * through RxJava types.
 */
package kg.nurtelecom.saima_account.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import kg.nurtelecom.saima_account.domain.SaimaCrmResponse

@Dao
interface SaimaApplicationDao {
    /**
     * Room's Single fails with EmptyResultSetException when the table holds no row, rather than
     * emitting null.
     */
    @Query("SELECT * FROM saima_application")
    fun getApplication(): Single<SaimaCrmResponse>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(application: SaimaCrmResponse): Completable

    @Query("DELETE FROM saima_application")
    fun delete(): Completable
}
