/*
 * Room DAO for the Account table, adding phone-number lookups, a full wipe and an Rx update to
 * what BaseDao declares.
 */
package wallet.local_storage.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import storage.base.BaseDao

import io.reactivex.Completable

import wallet.model.Account

@Dao
interface AccountDao: BaseDao<Account> {

    /**
     * LIKE without wildcards matches the number as given, ignoring ASCII case. The LiveData
     * re-emits whenever the Account table changes.
     */
    @Query("SELECT * FROM Account WHERE phoneNumber LIKE :phoneNumber")
    fun getByPhoneNumberAsLive(phoneNumber: String): LiveData<Account?>

    @Query("SELECT * FROM Account WHERE phoneNumber LIKE :phoneNumber")
    fun getByPhoneNumber(phoneNumber: String): Account?

    @Query("DELETE FROM Account")
    fun deleteAll()

    /**
     * The returned Completable does no work until it is subscribed to.
     */
    @Update
    @Transaction
    fun updateAsync(account: Account): Completable

}
