/*
 * Provides shared paging logic for transaction lists. Its refresh key is derived from the page
 * nearest the user's scroll position. Its helper turns raw transactions into one flat list of rows
 * tagged with a view-type number, and inserts a header row wherever the month changes.
 */
package wallet.base

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import java.util.Date
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import storage.extension.monthWithYearAsWord
import storage.extension.isCurrentDay
import storage.extension.isYesterday
import wallet.ui.detailing.base.adapter.DateInfo

abstract class BasePagingSource : RxPagingSource<Int, Pair<Int, Any?>>() {

    /**
     * The result is the key of the page closest to the anchor, derived from its neighbours. For
     * example, a prevKey of 2 gives 3, and a nextKey of 4 gives 3. This assumes integer keys step
     * by one, and it returns null when there is no anchor or no nearby page.
     */
    override fun getRefreshKey(state: PagingState<Int, Pair<Int, Any?>>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    //Разбиваем записи по месяцам месяцев
    protected fun prepareItemsForTransactionInfo(
        response: List<TransactionInfo>,
        prevItemHeaderText: String? = null
    ): ArrayList<Pair<Int, Any>> {
        // Holds the last emitted month label. Passing the previous page's header text prevents a
        // duplicate header when a month spans two loaded pages.
        var monthName = prevItemHeaderText
        return arrayListOf<Pair<Int, Any>>().apply {
            response.forEach { item ->
                val itemDate = item.date ?: Date()
                val month = itemDate.monthWithYearAsWord

                //Добавляем заголовок
                val header: Any = when {
                    // Example: for dates 5 Mar, 2 Mar and 28 Feb with no previous header, the
                    // result is header, item, item, header, item. That is five rows.
                    month != monthName -> {
                        // The month label is stored even when a today or yesterday header is
                        // shown. As a result, later rows in that month get no separate month
                        // header.
                        monthName = month

                        when {
                            //Header for today
                            itemDate.isCurrentDay() -> DateInfo(R.string.header_today)
                            //Header for yesterday
                            itemDate.isYesterday() -> DateInfo(R.string.header_yesterday)
                            else -> month
                        }
                    }

                    else -> ""
                }

                // 1 marks a header row, 0 marks a transaction row
                if (header.toString().isNotEmpty()) {
                    // An empty string means "same month as before", so no header row is added.
                    add(1 to header)
                }

                //Добавляем платеж
                add(0 to item)
            }
        }
    }

}
