package wallet.local_storage.db.dao

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService

import storage.base.BaseDao

@Dao
interface MoneyTransferServiceDao : BaseDao<MoneyTransferService> {

    /**
     * LIMIT 1 keeps the list to at most one item.
     */
    @Query("SELECT * FROM MoneyTransferService LIMIT 1")
    fun getMoneyTransferServices(): Observable<List<MoneyTransferService>>

    /**
     * Without the limit, narrowed to names containing the query.
     */
    @Query("SELECT * FROM MoneyTransferService WHERE name LIKE '%' || :query || '%'")
    fun getServiceBySearchQuery(query: String): Observable<List<MoneyTransferService>>

    @Query("DELETE FROM MoneyTransferService")
    fun deleteAll()
}
