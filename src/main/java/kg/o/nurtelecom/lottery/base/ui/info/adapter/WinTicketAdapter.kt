/*
 * Shows winning tickets in a RecyclerView. Each row is created by WinTicketViewHolder.create and
 * filled by its onBind with the ticket at that position. The list held here is replaced as a whole
 * by addItems, which then redraws every row.
 */
package kg.o.nurtelecom.lottery.base.ui.info.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.base.CoreAdapter

import kg.o.nurtelecom.lottery.base.models.WinningTicket

import view.divider.vh.CoreViewHolder

class WinTicketAdapter : RecyclerView.Adapter<CoreViewHolder<in WinningTicket>>(), CoreAdapter {

    private val tickets = mutableListOf<WinningTicket>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<WinningTicket> {
        return WinTicketViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in WinningTicket>, position: Int) {
        holder.onBind(tickets[position])
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun addItems(items: List<*>) {
        tickets.clear()
        // Earlier rows are dropped first, so each call shows only the given list and never appends
        // a page to what was already there.
        tickets.addAll(items as List<WinningTicket>)
        notifyDataSetChanged()
    }

    override fun clearItems() {
        tickets.clear()
    }
}
