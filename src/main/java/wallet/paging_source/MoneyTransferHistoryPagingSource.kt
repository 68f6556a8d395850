/*
 * Pages through money transfer history for one msisdn, fetching 50 entries per request on the io
 * scheduler. prepareItemsForHistory then turns each page into display rows, pairing type 1 with a
 * date header and type 0 with a transfer. No state is shared between loads, so every non-empty
 * page starts with its own header. A page with null or empty transfers ends paging, and errors
 * become LoadResult.Error.
 */
package wallet.paging_source

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo

import wallet.base.BasePagingSource

class MoneyTransferHistoryPagingSource(
    private val api: MoneyTransfersApi,
    private val dateFrom: String,
    private val dateTo: String,
    private val search: String,
    private val msisdn: String
) : BasePagingSource() {

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Pair<Int, Any?>>> {
        val page = params.key ?: 1
        // The last argument is the page size, fixed at 50.
        return api.fetchMoneyTransferHistory(page, dateFrom, dateTo, msisdn, search, 50)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<LoadResult<Int, Pair<Int, Any?>>> { data ->
                LoadResult.Page(
                    prepareItemsForHistory(data.transfers),
                    if (page == 1) null else page - 1,
                    if (data.transfers.isNullOrEmpty()) null else page + 1
                )
            }
            .onErrorReturn {
                LoadResult.Error(it)
            }
    }

    /**
     * Adds a header row before the first transfer and wherever namedDate differs from the previous
     * transfer. Dates D1, D1, D2 give header D1, two transfers, header D2, one transfer. A null
     * list yields an empty result.
     */
    private fun prepareItemsForHistory(response: List<MoneyTransfersInfo>?): ArrayList<Pair<Int, Any?>> {
        val transactionHistory = ArrayList<Pair<Int, Any?>>()
        response?.forEachIndexed { i, item ->
            when (i) {
                0 -> transactionHistory.add(1 to item.namedDate)
                else -> {
                    if (i > 0) {
                        if (item.namedDate != response[i - 1].namedDate) {
                            transactionHistory.add(1 to item.namedDate)
                        }
                    }
                }
            }
            // Each transfer follows any header added for it.
            transactionHistory.add(0 to item)
        }
        return transactionHistory
    }

}
