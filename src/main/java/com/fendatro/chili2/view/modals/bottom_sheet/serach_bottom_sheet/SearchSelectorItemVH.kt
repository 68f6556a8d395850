/*
 * Shows one option row from an inflated binding: its text, a check mark when selected, and a
 * divider unless the row ends its group. The click listener is set once in create and reads
 * whichever item was bound last.
 */
package com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.databinding.ChiliViewBottomSheetSearchSelectorItemBinding

internal class SearchSelectorItemVH(val holderVb: ChiliViewBottomSheetSearchSelectorItemBinding) :
    RecyclerView.ViewHolder(holderVb.root) {

    companion object {
        fun create(parent: ViewGroup, onItemSelect: (id: String) -> Unit): SearchSelectorItemVH {
            val holderVb = ChiliViewBottomSheetSearchSelectorItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SearchSelectorItemVH(holderVb).apply {
                // A tap before any bind does nothing, because item is still null.
                itemView.setOnClickListener { item?.id?.let { onItemSelect.invoke(it) } }
            }
        }
    }

    private var item: Option? = null

    fun onBind(item: Option, isLast: Boolean) {
        this.item = item
        holderVb.ivChoice.isVisible = item.isSelected
        holderVb.tvTitle.text = item.value
        holderVb.divider.isVisible = !isLast
    }

}
