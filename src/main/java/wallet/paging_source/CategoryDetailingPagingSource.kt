/*
 * Feeds Paging one category's transaction detailing through RxJava. Each page is fetched on the io
 * scheduler and delivered on the main thread. Its "list" JSON becomes TransactionInfo items, and
 * the base class's prepareItemsForTransactionInfo turns them into rows. The last item's date
 * header is kept between loads, so each result depends on the page loaded before it.
 */
package wallet.paging_source

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

import wallet.base.BasePagingSource
import wallet.network.api.DetalizationApi

class CategoryDetailingPagingSource(
    private val api: DetalizationApi,
    private val dateFrom: String,
    private val dateTo: String,
    private val categoryId: String,
    private val phoneNumber: String
) : BasePagingSource() {

    /**
     * Named date of the last item on the previous page, handed to the next page's row preparation.
     */
    private var lastItemDateHeader: String? = null

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Pair<Int, Any?>>> {
        // A null key means the first page. Page 1 has no previous key and an empty page ends
        // paging, so page 3 with items yields keys 2 and 4.
        val page = params.key ?: 1
        return api.fetchCategoryDetailing(dateFrom, dateTo, phoneNumber, page = page, categoryId = categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<LoadResult<Int, Pair<Int, Any?>>> {
                val allItems = TransactionInfo.convertJsonToList(it["list"]).toMutableList()
                val items = prepareItemsForTransactionInfo(allItems, lastItemDateHeader)
                lastItemDateHeader = allItems.lastOrNull()?.getNamedDate()
                LoadResult.Page(
                    items,
                    if (page == 1) null else page - 1,
                    if (allItems.isNotEmpty()) page + 1 else null
                )
            }
            .onErrorReturn {
                // Failures become LoadResult.Error rather than an error of the Single.
                LoadResult.Error(it)
            }
    }

}
