/*
 * Turns a list of Transaction objects into RecyclerView rows and inserts a date header wherever
 * the day changes. Each row is a pair: view type 0 holds a Transaction and view type 1 holds a
 * header value. updateItems rebuilds the whole row list and redraws it. The other methods read
 * that list to pick and bind holders.
 */
package wallet.ui.detailing.visa.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.card_issuance.model.Transaction
import kg.o.nurtelecom.wallet.R
import storage.extension.isCurrentDay
import storage.extension.isYesterday
import view.divider.vh.CoreViewHolder
import wallet.ui.detailing.base.adapter.DateInfo
import wallet.ui.detailing.base.adapter.DateVH

class VisaCardHistoryAdapter : RecyclerView.Adapter<CoreViewHolder<in Transaction>>() {

    // View type 0 holds a Transaction, view type 1 holds a date header
    val items: MutableList<Pair<Int, Any>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<in Transaction> {
        // Any view type other than 0 gets a DateVH.
        return if (viewType == 0) VisaCardHistoryVH.create(parent) else DateVH.create(parent)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in Transaction>, position: Int) {
        when (holder) {
            is VisaCardHistoryVH -> holder.onBind(items[position].second as Transaction)
            is DateVH -> holder.onBind(items[position].second)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows are rebuilt from scratch. For example, transactions dated day A, day A, day B become
     * header A, tx, tx, header B, tx. Day A shows as the today or yesterday label when it matches.
     */
    fun updateItems(list: List<Transaction>) {
        items.clear()
        list.forEachIndexed { index, transaction ->
            val prevTransaction =
                list.getOrNull(index - 1)

            // A header is inserted only where the date differs from the previous transaction
            val date = if (isHeaderChanged(transaction, prevTransaction)) {
                when {
                    transaction.parsedDate.isCurrentDay() -> DateInfo(R.string.header_today)
                    transaction.parsedDate.isYesterday() -> DateInfo(R.string.header_yesterday)
                    else -> transaction.namedDate
                }
            } else ""
            // A header whose string form is empty is skipped, so the empty string marks "no header
            // here".
            if (date.toString().isNotEmpty()) {
                items.add(1 to date)
            }
            items.add(0 to transaction)
        }
        notifyDataSetChanged()
    }

    private fun isHeaderChanged(currTransaction: Transaction, prevTransaction: Transaction?): Boolean {
        // Only neighbours are compared. The input must already be grouped by date, because day A,
        // day B, day A would yield three headers.
        return prevTransaction == null || currTransaction.namedDate != prevTransaction.namedDate
    }

}
