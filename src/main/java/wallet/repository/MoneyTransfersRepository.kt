/*
 * Handles money-transfer services and transactions. The service list fetched from the API replaces
 * the cached table as a whole, after which listing and search read only from the database DAO.
 * Requisite checks and transaction creation go straight to the API and store nothing. Every method
 * subscribes on io and observes on ui.
 */
package wallet.repository

import core.utils.AppSchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferStateInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite
import wallet.local_storage.db.WalletDatabase

class MoneyTransfersRepository @Inject constructor(private val service: MoneyTransfersApi,
                                                   private val db: WalletDatabase,
                                                   private val schedulerProvider: AppSchedulerProvider) {

    /**
     * A failed fetch reaches the subscriber as the error and leaves the cached services as they
     * were.
     */
    fun fetchMoneyTransferServices(): Observable<Unit> {
        return service.getMoneyTransfersServices()
                .map { services ->
                    db.moneyTransferServiceDao().deleteAll()
                    // deleteAll runs before insertAll so that the table holds only the latest
                    // list. Both run in the same map step on the io thread.
                    db.moneyTransferServiceDao().insertAll(services)

                    // Emits Unit rather than the list, so callers read the stored services through
                    // getMoneyTransferServices or searchServiceByQuery.
                    return@map
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The return type is inferred from the DAO query, and only the threading is added here.
     */
    fun searchServiceByQuery(query: String) =
            db.moneyTransferServiceDao().getServiceBySearchQuery(query)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    /**
     * Reads only the cached table, so it stays empty until fetchMoneyTransferServices has
     * succeeded at least once.
     */
    fun getMoneyTransferServices(): Observable<List<MoneyTransferService>> {
        return db.moneyTransferServiceDao().getMoneyTransferServices()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun checkMoneyTransfersRequisite(requisite: MoneyTransfersRequisite): Observable<MoneyTransfersInfo> {
        return service.checkMoneyTransferRequisite(requisite)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * No local state changes, and the transaction state comes from the API response alone.
     */
    fun createMoneyTransfersTransaction(requisite: MoneyTransfersRequisite): Observable<MoneyTransferStateInfo> {
        return service.createMoneyTransfersTransaction(requisite)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

}
