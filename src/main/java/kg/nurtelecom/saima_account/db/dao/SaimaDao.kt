/*
 * Room DAO for the saima_profile table that reads the stored profile, inserts one or many with
 * replace-on-conflict, and clears the table, all as RxJava streams.
 */
package kg.nurtelecom.saima_account.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import kg.nurtelecom.saima_account.domain.SaimaProfile

@Dao
interface SaimaDao {

    /**
     * Fails rather than emitting null when no profile row exists, so callers need an error path
     * for the empty table.
     */
    @Query("SELECT * FROM saima_profile")
    fun getUser(): Single<SaimaProfile>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: SaimaProfile): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(profiles: List<SaimaProfile>): Completable

    @Query("DELETE FROM saima_profile")
    fun clear(): Completable
}
