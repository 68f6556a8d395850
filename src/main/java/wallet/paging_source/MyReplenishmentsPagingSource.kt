/*
 * Loads replenishment transactions page by page from the detalization API for a fixed date range,
 * search text and phone number. Each load converts the response's list field and passes it,
 * together with the previous load's last item date, to the base class helper. It then stores the
 * new last date for the following load. Keys start at 1 and grow by one until a page comes back
 * empty, and request failures become error results.
 */
package wallet.paging_source

import androidx.paging.PagingSource
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import wallet.base.BasePagingSource
import wallet.network.api.DetalizationApi

class MyReplenishmentsPagingSource(private val api: DetalizationApi,
                                   private val dateFrom: String, private val dateTo: String,
                                   private val search: String, private val phoneNumber: String) : BasePagingSource() {

  private var lastItemDateHeader: String? = null

  override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Pair<Int, Any?>>> {
    val currentPage = params.key ?: 1
    // Page 1 has no earlier key; page 5, for example, reports 4 as the key before it.
    val nextPage = if (currentPage == 1) {
      null
    } else {
      currentPage - 1
    }

    return api.fetchMyReplenishments(dateFrom, dateTo, currentPage, search = search, phone = phoneNumber)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map<LoadResult<Int, Pair<Int, Any?>>> {
        val list = TransactionInfo.convertJsonToList(it.get("list"))
        val sortedList = list.toMutableList()

        val finalList = prepareItemsForTransactionInfo(sortedList, lastItemDateHeader)
        val lastItem = sortedList.lastOrNull()
        lastItemDateHeader = lastItem?.getNamedDate()
        LoadResult.Page(finalList, nextPage,
          if (sortedList.isNotEmpty()) currentPage + 1 else null)
      }
      .onErrorReturn {
        LoadResult.Error(it)
      }
  }


}
