/*
 * Room DAO over onboarding_hints_table that matches rows by hint_type, with hint parameters bound
 * as names through the database's type converter. Inserts replace conflicting rows, the count
 * query reports matches, and deletes return the number of rows removed.
 */
package onboarding.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import io.reactivex.Single

import onboarding.model.OnboardingHint

@Dao
interface OnboardingDao {

    @Insert(onConflict = REPLACE)
    fun insertAll(items: List<OnboardingHint>): Single<Unit>

    @Query("SELECT COUNT(*) FROM onboarding_hints_table WHERE hint_type = :hint")
    fun checkIfHintExists(hint: OnboardingHint): Single<Int>

    @Query("DELETE FROM onboarding_hints_table WHERE hint_type = :hint")
    fun deleteHint(hint: OnboardingHint): Single<Int>

    @Query("DELETE FROM onboarding_hints_table")
    fun deleteAllHints(): Single<Int>
}
