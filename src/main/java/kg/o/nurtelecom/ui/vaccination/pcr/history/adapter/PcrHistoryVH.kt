/*
 * Renders one PCR history row with title, formatted date and divider, and forwards taps to a
 * HistoryItemClickListener. create attaches the click handler once per holder, and onBind stores
 * the bound record so the handler can report it.
 */
package kg.o.nurtelecom.ui.vaccination.pcr.history.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import extensions.renderRoundedCornersWithDivider
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPcrHistoryBinding
import kg.o.nurtelecom.network_api.moy_o.model.Pcr
import storage.extension.formatByRegex

class PcrHistoryVH(private val binding: ItemPcrHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind; the click handler reads it at tap time, so a recycled holder reports
     * whatever record it shows now.
     */
    lateinit var pcr: Pcr

    fun onBind(item: Pcr, isFirst: Boolean, isLast: Boolean) {
        this.pcr = item
        binding.mtnvPcrItem.let {
            it.setTitle(item.name)
            it.setSubtitle(item.date?.formatByRegex(DATE_FORMAT))
            // The last row drops its divider so no line sits below the list's final item.
            when (isLast) {
                true -> it.removeDivider()
                else -> it.showDivider()
            }
        }
        itemView.renderRoundedCornersWithDivider(isFirst, isLast)
    }

    companion object {

        private const val DATE_FORMAT = "dd.MM.yyyy"

        fun create(parent: ViewGroup, listener: HistoryItemClickListener): PcrHistoryVH =
            PcrHistoryVH(
                ItemPcrHistoryBinding.bind(
                    parent.inflate(R.layout.item_pcr_history)
                )
            ).let { handler ->
                handler.itemView.setOnSingleClickListener { listener.onHistoryItemClick(handler.pcr) }
                handler
            }
    }
}
