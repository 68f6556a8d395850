/*
 * Lists partners in two groups inside a RecyclerView: partners whose operation is
 * REPLENISH_BALANCE_WITH_BONUS come first, then all others, with an empty-divider row between the
 * groups when the first group is not empty. updatePartners rebuilds the rows and two position
 * lists in one pass. onBindViewHolder reads those lists to round the top of each group's first row
 * and the bottom of its last. Taps go from PartnerVH to the Listener given to the constructor.
 */
package o.kg.ui.partners.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.EmptySpaceVH
import o.kg.R
import o.kg.domain.model.Partner
import o.kg.domain.model.PartnerOperationType
import view.divider.vh.CoreViewHolder

class PartnerAdapter(private val listener: Listener) : RecyclerView.Adapter<CoreViewHolder<in Partner>>() {

    /**
     * Each row pairs its view type with its payload: a Partner for PARTNER rows and a placeholder
     * string for the divider row.
     */
    private val items: MutableList<Pair<Int, Any>> = mutableListOf()
    private var intermediatePositions: MutableList<Int> = mutableListOf()
    private var firstOfItemPositions: MutableList<Int> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<in Partner> = when {
        viewType == ViewType.EMPTY_DIVIDER -> EmptySpaceVH.create(parent)
        else -> PartnerVH.create(parent, listener)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in Partner>, position: Int) {
        val isIntermediateItem = intermediatePositions.contains(position)
        val isFirstOfItem = firstOfItemPositions.contains(position)
        val (_, item) = items[position]
        if (holder is PartnerVH) {
            holder.onBind(item as Partner, isIntermediateItem)
            // A row that both starts and ends its group, such as the only row of a one-item group,
            // gets all corners rounded.
            when {
                (isFirstOfItem && isIntermediateItem) -> holder.setBackground(R.drawable.rounded_corner_bg)
                isFirstOfItem -> holder.setBackground(R.drawable.top_rounded_corner_bg)
                isIntermediateItem -> holder.setBackground(R.drawable.bottom_rounded_corner_bg)
                else -> holder.setDefaultBackground()
            }
        }
    }

    override fun getItemViewType(position: Int) = items[position].first

    override fun getItemCount() = items.size

    fun updatePartners(list: List<Partner>) {
        intermediatePositions.clear()
        firstOfItemPositions.clear()
        items.clear()
        list.filter { it.partnerOperation == PartnerOperationType.REPLENISH_BALANCE_WITH_BONUS }
            .forEach { items.add(ViewType.PARTNER to it) }
        // Example: two bonus and three other partners give rows B1, B2, divider, O1, O2, O3, last
        // positions 1 and 5, and first positions 3 and 0. With no bonus partners, -1 is added here
        // and matches no row.
        intermediatePositions.add(items.size - 1)
        if (items.isNotEmpty()) items.add(ViewType.EMPTY_DIVIDER to "0")
        firstOfItemPositions.add(items.size)
        list.filter { it.partnerOperation != PartnerOperationType.REPLENISH_BALANCE_WITH_BONUS }
            .forEach { items.add(ViewType.PARTNER to it) }
        intermediatePositions.add(items.size - 1)
        firstOfItemPositions.add(0)
        notifyDataSetChanged()
    }

    object ViewType {
        const val PARTNER = 1
        const val EMPTY_DIVIDER = 2
    }

    interface Listener {
        fun onItemClick(item: Partner)
    }
}
