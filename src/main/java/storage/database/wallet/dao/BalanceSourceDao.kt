/*
 * Room queries over the payment_source table of balance sources, plus read-only queries on
 * bank_cards, with inserts inherited from BaseDao. Reads come back as plain lists, a count, a
 * paging factory, LiveData or Observables. updateList replaces the whole payment_source table in
 * one transaction.
 */
package storage.database.wallet.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Observable
import storage.base.BaseDao
import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.PaymentType

@Dao
interface BalanceSourceDao : BaseDao<BalanceSource> {
    /**
     * Row order follows the stored paymentType value, in descending order.
     */
    @Query("SELECT * FROM payment_source ORDER BY payment_source.paymentType DESC")
    fun getList(): List<BalanceSource>

    @Query("SELECT * FROM bank_cards")
    fun getAllBankCards(): List<BankCard>

    @Query("SELECT * FROM payment_source")
    fun getAllBalance(): Observable<List<BalanceSource>>

    @Query("SELECT * FROM bank_cards")
    fun getAllBankCardsPaged(): DataSource.Factory<Int, BankCard>

    @Query("SELECT COUNT(*) FROM bank_cards")
    fun getAllBankCardsCount(): Int

    @Query("SELECT * FROM bank_cards")
    fun getAllBankCardsAsync(): Observable<List<BankCard>>

    /**
     * Returns a list, which is empty when no source has this id.
     */
    @Query("SELECT * FROM payment_source WHERE paymentSourceId=:id")
    fun getById(id: Long): List<BalanceSource>

    @Query("SELECT * FROM payment_source WHERE paymentType=:type")
    fun getBalanceSourceByType(type: PaymentType): List<BalanceSource>

    @Query("SELECT * FROM payment_source")
    fun getAsLiveData(): LiveData<List<BalanceSource>>

    @Query("DELETE FROM payment_source")
    fun deleteAll()

    @Delete
    fun delete(balanceSource: BalanceSource)

    /**
     * Inside one transaction, readers never see the empty table between the delete and the insert,
     * and a failing insert rolls back the delete.
     */
    @Transaction
    fun updateList(balanceSources: List<BalanceSource>) {
        deleteAll()
        insertAll(balanceSources)
    }

    /**
     * Filters on the literal 'BANK_CARD', so this only matches rows whose paymentType is stored as
     * that text.
     */
    @Query("SELECT * FROM payment_source WHERE paymentType='BANK_CARD' ORDER BY preferredSorting DESC")
    fun getAllBankCardPaymentSource(): List<BalanceSource>
}
