/*
 * Room access to the profiles table, looked up by phoneNumber. By phone number it reads one
 * profile, its userType or its szi_balance, as a plain value, LiveData or Observable. It also
 * reads all rows, clears the table and inserts with replacement.
 */
package storage.database.lk.dao

import androidx.annotation.Nullable
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import storage.base.BaseDao
import storage.database.lk.model.LKUserType
import storage.database.lk.model.Profile

@Dao
interface UserDao : BaseDao<Profile> {

    /**
     * Returns null when no profile has that phone number.
     */
    @Query("SELECT * FROM profiles WHERE phoneNumber = :phoneNumber LIMIT 1")
    fun getByPhoneNumber(phoneNumber: String): Profile?

    @Query("SELECT * FROM profiles WHERE phoneNumber = :phoneNumber LIMIT 1")
    fun getByPhoneNumberAsync(phoneNumber: String): Observable<List<Profile>>

    @Query("SELECT userType FROM profiles WHERE phoneNumber = :phoneNumber")
    fun getUserTypeByPhoneNumberAsLive(phoneNumber: String): LiveData<LKUserType>

    @Query("SELECT * FROM profiles WHERE phoneNumber = :phoneNumber LIMIT 1")
    fun getByPhoneNumberAsLiveDate(phoneNumber: String): LiveData<Profile>

    @Query("SELECT * FROM profiles")
    fun getAll(): List<Profile>

    @Query("DELETE FROM profiles")
    fun deleteAll()

    /**
     * Returns null when no row matches the phone number or when szi_balance is null.
     */
    @Query("SELECT szi_balance FROM profiles where phoneNumber = :phoneNumber")
    fun getBalanceByPhoneNumber(phoneNumber: String): Double?

    @Query("SELECT szi_balance FROM profiles where phoneNumber = :phoneNumber")
    fun getBalanceByPhoneNumberAsync(phoneNumber: String): Observable<Double>

    /**
     * REPLACE overwrites a profile with the same primary key; the Completable performs the insert
     * only when subscribed.
     */
    @Nullable
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAsync(item: Profile): Completable
}
