/*
 * Shows a titled list of winning tickets, with a title and a RecyclerView wired to one adapter in
 * init. Callers set the title text and pass tickets through setItems. setItems feeds the adapter,
 * then ties the title's visibility to whether the adapter holds any rows.
 */
package kg.o.nurtelecom.lottery.base.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import extensions.setIsVisible
import kg.o.nurtelecom.lottery.base.databinding.WinTicketListLayoutBinding
import kg.o.nurtelecom.lottery.base.models.WinningTicket
import kg.o.nurtelecom.lottery.base.ui.info.adapter.WinTicketAdapter

class WinTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: WinTicketListLayoutBinding = WinTicketListLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = WinTicketAdapter()

    init {
        binding.rvWinTicket.layoutManager = LinearLayoutManager(context)
        binding.rvWinTicket.adapter = adapter
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setItems(winTickets: List<WinningTicket>) {
        adapter.addItems(winTickets)
        binding.tvTitle.setIsVisible(adapter.itemCount > 0)
    }
}
