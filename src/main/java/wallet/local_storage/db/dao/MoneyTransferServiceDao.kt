package wallet.local_storage.db.dao

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService

import storage.base.BaseDao

@Dao
interface MoneyTransferServiceDao : BaseDao<MoneyTransferService> {

    /**
     * A group id of -1 means no group check, so isAvailable must be 1. Otherwise a row is kept
     * when availabilityGroupId equals its own hasMoneyTransferServiceAccessGroup column.
     */
    @Query("SELECT * FROM MoneyTransferService WHERE (availabilityGroupId = -1 AND isAvailable = 1) OR availabilityGroupId = hasMoneyTransferServiceAccessGroup")
    fun getMoneyTransferServices(): Observable<List<MoneyTransferService>>

    /**
     * Same availability rule as above, narrowed to titles containing the query.
     */
    @Query("SELECT * FROM MoneyTransferService WHERE title LIKE '%' || :query || '%' " + "AND ((availabilityGroupId = -1 AND isAvailable = 1) OR availabilityGroupId = hasMoneyTransferServiceAccessGroup)")
    fun getServiceBySearchQuery(query: String): Observable<List<MoneyTransferService>>

    @Query("DELETE FROM MoneyTransferService")
    fun deleteAll()
}
