/*
 * Wraps the terminals-and-offices network API together with the wallet database cache. Fetching
 * the list from the server replaces the cached rows inside the stream, then delivers the list on
 * the UI scheduler. The cache can be counted to tell whether it is empty, or observed as LiveData.
 */
package wallet.repository

import androidx.lifecycle.LiveData
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo
import wallet.local_storage.db.WalletDatabase
import wallet.network.api.TerminalAndOfficesApi

class TerminalAndOfficesRepository @Inject constructor(
    private val db:WalletDatabase,
    private val schedulerProvider: SchedulerProvider,
    private val terminalAndOfficesApi: TerminalAndOfficesApi) {


    /**
     * - delete all from db
     * - insert all from server to db
     * - on any error emit an empty list
     */
    fun fetchTerminalOfficesFromServer(): Observable<List<TerminalOfficesInfo>> =
        terminalAndOfficesApi.fetchTerminalsOffices()
            .map {
                // Clearing before inserting leaves the table holding only the latest server list.
                // Because this map runs before observeOn, both DAO calls run on the new-thread
                // scheduler, not the UI thread.
                db.terminalsAndOfficesDao().deleteAll()
                db.terminalsAndOfficesDao().insertAll(it)
                it
            }
            .onErrorReturn { emptyList() }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())

    /**
     * Unlike the list fetch, this stream has no error replacement, so failures reach the
     * subscriber.
     */
    fun fetchDetailedTerminalInfo(pointId : Int?, categoryId:Long?): Single<TerminalOfficesInfo> =
        terminalAndOfficesApi.fetchDetailedTerminalInfo(pointId, categoryId)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())


    fun getVersion(): Observable<String> =
        terminalAndOfficesApi.getVersion()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Runs the count query synchronously on whatever thread calls it. A count of 0 means nothing
     * has been cached yet.
     */
    fun isTerminalsOfficesEmpty(): Boolean =
        db.terminalsAndOfficesDao().getTerminalOfficesCount() == 0

    /**
     * Reads the same table that fetchTerminalOfficesFromServer rewrites.
     */
    fun fetchAllTerminalsFromDbAsLiveData(): LiveData<List<TerminalOfficesInfo>> =
        db.terminalsAndOfficesDao().fetchAllTerminalsAsLiveData()

}
