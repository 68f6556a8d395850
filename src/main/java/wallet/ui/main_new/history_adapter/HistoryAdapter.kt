/*
 * Turns a list of transactions into a flat feed of date headers and transaction rows, using view
 * type 0 for a transaction and 1 for a header. updateItems rebuilds items in one pass and puts a
 * header before each transaction whose namedDate differs from the one before it.
 * onCreateViewHolder and onBindViewHolder then pick HistoryVH or NewDateVH from that type. Taps on
 * a row reach the Listener through HistoryVH.
 */
package wallet.ui.main_new.history_adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.nurtelecom.card_issuance.model.Transaction
import kg.o.nurtelecom.wallet.R

import storage.extension.isCurrentDay
import storage.extension.isYesterday

import view.divider.vh.CoreViewHolder

import wallet.ui.detailing.base.adapter.DateInfo
import wallet.ui.detailing.base.adapter.NewDateVH

class HistoryAdapter(val listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<in Transaction>>() {

    /**
     * Pairs of view type and payload: a Transaction for type 0, and a DateInfo or the
     * transaction's namedDate for type 1.
     */
    val items = mutableListOf<Pair<Int, Any>>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<in Transaction> {
        return if (viewType == 0){
            HistoryVH.create(parent, listener)
        } else {
            NewDateVH.create(parent)
        }
    }

    override fun onBindViewHolder(
        holder: CoreViewHolder<in Transaction>,
        position: Int
    ) {
        when(holder){
            is HistoryVH -> {
                holder.onBind(items[position].second as Transaction)
            }
            is NewDateVH -> {
                holder.onBind(items[position].second)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].first

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<Transaction>) {
        items.clear()
        // Each transaction is compared only with the element just before it, so the input is
        // expected to be grouped by date. Dates A, A, B give header A, t1, t2, header B, t3.
        list.forEachIndexed { index, transaction ->
            val header: Any = if (isHeaderChanged(transaction, list.getOrNull(index - 1))){
                when{
                    transaction.parsedDate.isCurrentDay() -> {
                        DateInfo(R.string.header_today)
                    }
                    transaction.parsedDate.isYesterday() -> {
                        DateInfo(R.string.header_yesterday)
                    }
                    else ->{
                        transaction.namedDate
                    }
                }
            } else {
                ""
            }
            // The empty placeholder for an unchanged date is dropped here, and a header is always
            // added before its own transaction.
            if (header.toString().isNotEmpty()) items.add(1 to header)
            items.add(0 to transaction)
        }
        notifyDataSetChanged()
    }


    /**
     * True for the first transaction, which has no predecessor, or whenever namedDate changes.
     */
    private fun isHeaderChanged(currTransaction: Transaction, prevTransaction: Transaction?): Boolean{
        return prevTransaction == null || (currTransaction.namedDate != prevTransaction.namedDate)
    }

    interface Listener{

        fun onTransactionClick(transId: String)

    }
}
