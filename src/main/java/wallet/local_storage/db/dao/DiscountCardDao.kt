/*
 * Room DAO for DiscountCard rows: full and code-based reads, a count, single and bulk deletes, and
 * a replace-all that runs as one transaction.
 */
package wallet.local_storage.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction

import storage.base.BaseDao

import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard

@Dao
interface DiscountCardDao: BaseDao<DiscountCard>{

    @Query("SELECT * FROM DiscountCard")
    fun getAll(): List<DiscountCard>

    @Query("SELECT * FROM DiscountCard")
    fun getAllAsLiveData(): LiveData<List<DiscountCard>>

    @Query("SELECT count(*) FROM DiscountCard")
    fun getAllDiscountCardsCount(): Int

    @Query("SELECT * FROM DiscountCard WHERE code LIKE :code")
    fun getByCode(code: String): List<DiscountCard>

    @Delete
    fun delete(card: DiscountCard)

    @Query("DELETE FROM DiscountCard")
    fun deleteAll()

    /**
     * Deleting and then inserting inside one transaction means LiveData observers are notified
     * with the new set, never with an empty table in between. Passing an empty list leaves no
     * cards.
     */
    @Transaction
    fun updateCards(cards: List<DiscountCard>) {
        deleteAll()
        insertAll(cards)
    }
}
