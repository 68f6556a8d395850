/*
 * Shows tickets as one grouped card. onBindViewHolder passes each holder its ticket and whether it
 * is the last row, then picks a background by position. addItems replaces the whole list and
 * redraws every row.
 */
package kg.o.nurtelecom.lottery.base.ui.list.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.base.CoreAdapter

import kg.o.nurtelecom.lottery.base.R
import kg.o.nurtelecom.lottery.base.models.Ticket

import view.divider.vh.CoreViewHolder

class TicketAdapter : RecyclerView.Adapter<CoreViewHolder<in Ticket>>(), CoreAdapter {

    private val tickets = mutableListOf<Ticket>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<Ticket> {
        return TicketViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in Ticket>, position: Int) {
        holder.onBind(
            tickets[position],
            position == itemCount - 1,
        )

        // Rounds the corners of the first and last items of the list
        val backgroundResId: Int? = when {
            // One item is both first and last, so this case is checked first to round all four
            // corners. With three items, position 0 gets the top shape, 2 the bottom, and 1 gets
            // null.
            itemCount == 1 -> R.drawable.rounded_corner_bg
            position == 0 -> R.drawable.top_rounded_corner_bg
            else -> {
                if (position == itemCount - 1) R.drawable.bottom_rounded_corner_bg else null
            }
        }

        (holder as? TicketViewHolder)?.setupBackground(backgroundResId)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun addItems(items: List<*>) {
        tickets.clear()
        tickets.addAll(items as List<Ticket>)
        notifyDataSetChanged()
    }

    override fun clearItems() {
        tickets.clear()
    }
}
