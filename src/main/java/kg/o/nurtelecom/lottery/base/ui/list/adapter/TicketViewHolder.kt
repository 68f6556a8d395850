/*
 * Draws one ticket row. create inflates item_ticket and binds it. onBind fills the number, date
 * and description and hides the divider on the last row. setupBackground is called by
 * TicketAdapter after onBind and sets the row's corner shape.
 */
package kg.o.nurtelecom.lottery.base.ui.list.adapter

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import core.extension.inflate

import extensions.color
import extensions.setIsVisible

import kg.o.nurtelecom.lottery.base.R
import kg.o.nurtelecom.lottery.base.databinding.ItemTicketBinding
import kg.o.nurtelecom.lottery.base.models.Ticket

import view.divider.vh.CoreViewHolder

class TicketViewHolder(private val binding: ItemTicketBinding) : CoreViewHolder<Ticket>(binding.root) {

    override fun onBind(item: Ticket, isLast: Boolean) {
        with(binding) {
            tvNumberTicket.text = "${item.id}"
            tvDate.text = item.formattedDate
            tvService.text = item.description
            // No divider is shown under the last row of the list.
            divider.setIsVisible(!isLast)
        }
    }

    fun setupBackground(backgroundResId: Int?) {
        val clRoot: ConstraintLayout = binding.clRoot
        // Null means a middle row. It gets the flat surface color, which also replaces any
        // drawable left from this holder's earlier position.
        if (backgroundResId == null) {
            clRoot.setBackgroundColor(clRoot.context.color(R.color.surface))
            return
        }

        clRoot.setBackgroundResource(backgroundResId)
    }

    companion object {

        fun create(parent: ViewGroup): TicketViewHolder {
            val binding =
                ItemTicketBinding.bind(
                    parent.inflate(R.layout.item_ticket),
                )
            return TicketViewHolder(binding)
        }
    }
}
