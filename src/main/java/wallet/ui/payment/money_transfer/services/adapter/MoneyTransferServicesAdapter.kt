/*
 * Holds a replaceable list of services for a RecyclerView and creates MoneyTransferServicesVH rows
 * whose clicks go to the Listener. It also tells each row whether it is the last one so the row
 * can hide its divider.
 */
package wallet.ui.payment.money_transfer.services.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import view.divider.vh.CoreViewHolder

class MoneyTransferServicesAdapter(private val listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<MoneyTransferService>>() {

    private var items = mutableListOf<MoneyTransferService>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<MoneyTransferService> {
        return MoneyTransferServicesVH.create(parent) {
            listener.onMoneyTransferServiceClick(it)
        }
    }

    override fun getItemCount() = items.size

    /**
     * isLast is true only at index size - 1. For example, with 3 items only position 2 gets true.
     */
    override fun onBindViewHolder(holder: CoreViewHolder<MoneyTransferService>, position: Int) =
        holder.onBind(items[position], (items.size - 1) == position)

    fun addItems(list: List<MoneyTransferService>) {
        // The list is cleared and refilled, and notifyDataSetChanged then rebinds every row, so
        // the old last row gets its divider back.
        items.clear()
        list.forEach { items.add(it) }
        notifyDataSetChanged()
    }

    interface Listener {

        fun onMoneyTransferServiceClick(moneyTransferService: MoneyTransferService)
    }
}
