/*
 * Room DAO for the payment_source table, adding queries and transactional helpers to the BaseDao
 * writes insertAll and update. The same rows are exposed as plain lists, LiveData, RxJava
 * Observables or a paging DataSource factory. The two change helpers move a selection flag by
 * clearing one current holder and then saving the new row, each inside one transaction.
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
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.PaymentSource
import storage.database.wallet.model.PaymentType

@Dao
interface PaymentSourceDao : BaseDao<PaymentSource> {

    @Query("DELETE FROM payment_source")
    fun deleteAll()

    @Query("SELECT * FROM payment_source")
    fun getList(): List<PaymentSource>

    @Query("SELECT * FROM payment_source WHERE type = :type")
    fun getPaymentSourceByType(type: PaymentType): List<PaymentSource>

    @Query("SELECT * FROM payment_source")
    fun getAsLiveData(): LiveData<List<PaymentSource>>

    /**
     * Balances are rows without card data whose type column holds CASH, RICH_BALANCE or BONUS.
     */
    @Query("SELECT * FROM payment_source WHERE card_info is null and (type = 'CASH' or type = 'RICH_BALANCE' or type = 'BONUS')")
    fun getAllBalance(): Observable<List<PaymentSource>>

    @Query("SELECT * FROM payment_source WHERE card_info is not null")
    fun getAllBankCardPaymentSource(): List<PaymentSource>

    @Query("SELECT card_info FROM payment_source WHERE card_info is not null and type = 'DEMIR_CARD' ")
    fun getAllBankCards(): List<BankCard>

    @Query("SELECT card_info FROM payment_source WHERE card_info is not null and type = 'DEMIR_CARD' ")
    fun getAllBankCardsAsync(): Observable<List<BankCard>>

    @Query("SELECT card_info FROM payment_source WHERE card_info is not null and type = 'DEMIR_CARD' ")
    fun getAllBankCardsPaged(): DataSource.Factory<Int, BankCard>

    /**
     * Replaces the table contents in one transaction, and an empty list leaves the table empty.
     */
    @Transaction
    fun updateList(paymentSources: List<PaymentSource>) {
        deleteAll()
        insertAll(paymentSources)
    }

    @Query("SELECT * FROM payment_source WHERE card_info is not null and type = 'DEMIR_CARD' and is_selected_for_replenishment = 1  limit 1")
    fun getReplenishmentSelectedPaymentSource(): PaymentSource?

    @Query("SELECT * FROM payment_source WHERE is_selected = 1  limit 1")
    fun getSelectedPaymentSource(): PaymentSource?

    @Query("SELECT * FROM payment_source WHERE id = :id ")
    fun getById(id: Long): List<PaymentSource>

    @Delete
    fun delete(paymentSource: PaymentSource)

    @Transaction
    fun changeReplenishmentSelectedPaymentSource(paymentSource:PaymentSource) {
        // If paymentSource is itself the current holder, its stored row is cleared first and then
        // rewritten with the flag set.
        paymentSource.isSelectedForReplenishment = true
        // This scans all rows in memory and clears only the first flagged one it finds.
        getList().filter { it.isSelectedForReplenishment }.firstOrNull()?.let {
            it.isSelectedForReplenishment = false
            update(it)
        }
        update(paymentSource)
    }

    @Transaction
    fun changeSelectedPaymentSource(paymentSource:PaymentSource){
        paymentSource.isSelected = true
        // Because the query has limit 1, only one previous holder is cleared.
        getSelectedPaymentSource()?.let {
            it.isSelected = false
            update(it)
        }
        update(paymentSource)
    }
}
