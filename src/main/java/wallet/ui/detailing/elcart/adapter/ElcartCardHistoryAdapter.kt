/*
 * Turns a flat transaction list into rows with a date header before the first transaction of each
 * new date. The items list pairs a view type with its payload, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read it by position. For example, transactions on
 * dates A, A, B become header A, t1, t2, header B, t3, which is five items.
 */
package wallet.ui.detailing.elcart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.card_issuance.model.Transaction
import kg.o.nurtelecom.wallet.R
import storage.extension.isCurrentDay
import storage.extension.isYesterday
import view.divider.vh.CoreViewHolder
import wallet.ui.detailing.base.adapter.DateInfo
import wallet.ui.detailing.base.adapter.DateVH

class ElcartCardHistoryAdapter : RecyclerView.Adapter<CoreViewHolder<in Transaction>>() {

    // view type 0 = transaction row, 1 = date header
    val items = mutableListOf<Pair<Int, Any>>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<in Transaction> {
        // Any view type other than 0 creates a date holder.
        return if (viewType == 0)
            ElcartCardHistoryVH.create(parent)
        else
            DateVH.create(parent)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in Transaction>, position: Int) {
        if (holder is ElcartCardHistoryVH) {
            holder.onBind(items[position].second as Transaction)
        } else if (holder is DateVH) {
            // The date holder gets the raw payload, which is either a DateInfo or a namedDate
            // value.
            holder.onBind(items[position].second)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun getItemCount() = items.size

    fun updateItems(list: List<Transaction>) {
        items.clear()
        list.forEachIndexed { i, transaction ->
            val date = if (isHeaderChanged(transaction, list.getOrNull(i - 1))) {
                when {
                    // Today and yesterday get string-resource labels, and other dates fall back to
                    // namedDate.
                    transaction.parsedDate.isCurrentDay() -> DateInfo(R.string.header_today)
                    transaction.parsedDate.isYesterday() -> DateInfo(R.string.header_yesterday)
                    else -> transaction.namedDate
                }
            } else {
                ""
            }
            if (date.toString().isNotEmpty()) items.add(1 to date)
            items.add(0 to transaction)
        }
        // Every update replaces and rebinds the whole list, with no per-item diffing.
        notifyDataSetChanged()
    }

    /**
     * Grouping compares namedDate, so transactions whose dates look the same share one header even
     * if their times differ.
     */
    private fun isHeaderChanged(currTransaction: Transaction, prevTransaction: Transaction?) =
        prevTransaction == null || currTransaction.namedDate != prevTransaction.namedDate
}
