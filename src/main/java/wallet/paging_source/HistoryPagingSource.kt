/*
 * Feeds Paging the history transactions found by date range, search text and status. Each page is
 * fetched off the main thread, and its "list" JSON is parsed into TransactionInfo items sorted
 * newest first. Rows are then built by the base class's prepareItemsForTransactionInfo. The header
 * of the previous page's last item carries over between loads, so the order in which pages load
 * affects the rows.
 */
package wallet.paging_source

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

import wallet.base.BasePagingSource
import wallet.network.api.DetalizationApi

class HistoryPagingSource(
    private val api: DetalizationApi,
    private val dateFrom: String,
    private val dateTo: String,
    private val search: String,
    private val status: Int
) : BasePagingSource() {

    /**
     * Named date of the last sorted item on the previous page.
     */
    private var lastItemDateHeader: String? = null

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Pair<Int, Any?>>> {
        val page = params.key ?: 1
        return api.fetchPagedHistory(dateFrom, dateTo, page, search, status = status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<LoadResult<Int, Pair<Int, Any?>>> {
                // Sorting comes before row building and before the last item is read, so headers
                // and the carried date both follow descending date order.
                val allItems = TransactionInfo.convertJsonToList(it["list"])
                    .sortedByDescending { item -> item.date }
                    .toMutableList()
                val items = prepareItemsForTransactionInfo(allItems, lastItemDateHeader)
                lastItemDateHeader = allItems.lastOrNull()?.getNamedDate()
                // Page 1 has no previous key, and an empty list stops further loading; page 2 with
                // items gives keys 1 and 3.
                LoadResult.Page(
                    items,
                    if (page == 1) null else page - 1,
                    if (allItems.isNotEmpty()) page + 1 else null
                )
            }
            .onErrorReturn {
                // Any failure is reported as LoadResult.Error.
                LoadResult.Error(it)
            }
    }
}
