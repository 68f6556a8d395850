/*
 * Turns paged pairs of view type and payload into rows of a money-transfer history list. The first
 * value of each pair picks the view type. Type 0 builds a transfer row that is bound with a
 * MoneyTransfersInfo and passes taps to the Listener. Any other type builds a date row, or an
 * empty placeholder if the adapter holds no items at creation time. Item diffing is handed to
 * DetailingPagedAdapter.DetailingDiffUtil.
 */
package wallet.ui.detailing.money_transfers.adapter

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import core.viewholder.ItemEmptyHolder

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo

import view.divider.vh.CoreViewHolder

import wallet.ui.detailing.base.adapter.DateVH
import wallet.ui.detailing.main.adapter.DetailingPagedAdapter
import kg.o.nurtelecom.wallet.R

class MoneyTransferHistoryAdapter(
    var listener: Listener
) : PagingDataAdapter<Pair<Int, Any?>, CoreViewHolder<in MoneyTransfersInfo>>(DetailingPagedAdapter.DetailingDiffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<in MoneyTransfersInfo> {
        return when (viewType) {
            0 -> {
                MoneyTransferViewHolder.create(parent, listener)
            }
            else -> {
                // itemCount is read when the holder is created, so the empty layout is chosen only
                // while the list has no items at that moment.
                if (itemCount == 0) {
                    ItemEmptyHolder.create(parent, R.layout.item_history_empty)
                } else {
                    DateVH.create(parent)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in MoneyTransfersInfo>, position: Int) {
        // Any holder type not matched here, such as the empty placeholder, is left without a bind
        // call.
        when (holder) {
            is MoneyTransferViewHolder -> {
                holder.onBind(
                    getItem(position)?.second as MoneyTransfersInfo
                )
            }
            is DateVH -> {
                holder.onBind(
                    getItem(position)!!.second!!
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the pair's first value. A null item makes the non-null
        // assertion throw here.
        return getItem(position)!!.first
    }

    interface Listener {
        fun onInvoiceClick(invoice: MoneyTransfersInfo)
    }
}
