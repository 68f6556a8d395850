/*
 * Shows a paged list that mixes transaction rows and date header rows, where each item is a pair
 * whose first value is the view type and whose second is the payload. getItemViewType reads the
 * type, onCreateViewHolder builds the matching holder and onBindViewHolder hands the payload to
 * it.
 */
package wallet.ui.detailing.main.adapter

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

import view.divider.vh.CoreViewHolder

import wallet.ui.detailing.base.adapter.DateVH

class DetailingPagedAdapter(
    private val listener: Listener,
    private val phoneNumber: String,
    private val isBusinessWallet: Boolean
) : PagingDataAdapter<Pair<Int, Any?>, CoreViewHolder<in TransactionInfo>>(DetailingDiffUtil) {

    override fun onBindViewHolder(holder: CoreViewHolder<in TransactionInfo>, position: Int) {
        if (holder is DetailingViewHolder) {
            holder.onBind(getItem(position)?.second as TransactionInfo)
        } else if (holder is DateVH) {
            holder.onBind(getItem(position)!!.second!!)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CoreViewHolder<in TransactionInfo> {
        // Type 0 gets a transaction row built with the listener, phone number and business flag;
        // every other type gets a date header.
        return if (viewType == 0) {
            DetailingViewHolder.create(
                parent,
                listener,
                phoneNumber,
                isBusinessWallet
            )
        } else {
            DateVH.create(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item here ends in an exception, so the list must not hold placeholders.
        return getItem(position)!!.first
    }

    object DetailingDiffUtil : DiffUtil.ItemCallback<Pair<Int, Any?>>() {
        override fun areItemsTheSame(
            oldItem: Pair<Int, Any?>,
            newItem: Pair<Int, Any?>
        ): Boolean {
            // Two rows count as the same item when their payloads are equal, whatever their types.
            return oldItem.second == newItem.second
        }

        override fun areContentsTheSame(
            oldItem: Pair<Int, Any?>,
            newItem: Pair<Int, Any?>
        ): Boolean {
            // Once payloads match, equal types mean the row is not rebound.
            return oldItem.first == newItem.first
        }

    }

    interface Listener {
        fun onInvoiceClick(transId: String?)
    }

}
