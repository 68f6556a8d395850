/*
 * Fills one winning-ticket row. create inflates item_win_ticket for the given parent and binds it,
 * and onBind copies the ticket's id, formatted date, prize and description into four text views.
 */
package kg.o.nurtelecom.lottery.base.ui.info.adapter

import android.view.ViewGroup

import core.extension.inflate

import kg.o.nurtelecom.lottery.base.R
import kg.o.nurtelecom.lottery.base.databinding.ItemWinTicketBinding
import kg.o.nurtelecom.lottery.base.models.WinningTicket

import view.divider.vh.CoreViewHolder

class WinTicketViewHolder(private val binding: ItemWinTicketBinding) : CoreViewHolder<WinningTicket>(binding.root) {

    override fun onBind(item: WinningTicket, isLast: Boolean) {
        with(binding) {
            // The id goes through a string template, so whatever type it has is shown as its text
            // form.
            tvNumberTicket.text = "${item.id}"
            tvDate.text = item.formattedDate
            tvPrize.text = item.prize
            tvService.text = item.description
        }
    }

    companion object {

        fun create(parent: ViewGroup): WinTicketViewHolder {
            val binding =
                ItemWinTicketBinding.bind(
                    parent.inflate(R.layout.item_win_ticket),
                )
            return WinTicketViewHolder(binding)
        }
    }
}
