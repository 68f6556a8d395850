/*
 * Lists unpaid invoices in a RecyclerView. Every row is an InvoiceVH created with this adapter's
 * listener, so button clicks and service lookups go back to the caller through Listener.
 */
package wallet.ui.unpaid_invoices.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

import view.divider.vh.CoreViewHolder

import wallet.model.Service

class UnpaidInvoiceListAdapter(val listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<*>>() {

    interface Listener {
        fun getServiceById(serviceId: Long): Service?

        fun onPayBtnClick(invoice: TransactionInfo)

        fun onCancelBtnClick(invoice: TransactionInfo)
    }

    /**
     * The setter clears and refills the existing list instead of replacing it, then redraws every
     * row.
     */
    var allInvoices = mutableListOf<TransactionInfo>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return InvoiceVH.create(parent, listener)
    }

    override fun getItemCount(): Int {
        return allInvoices.size
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // Only InvoiceVH holders are bound; isLast is true only for the final position.
        if (holder is InvoiceVH) holder.onBind(
            allInvoices[position],
            position == allInvoices.size - 1
        )
    }
}
