/*
 * Shows a list of GroupingItem values in which each ShadowGroupItems or NonShadowGroupItems gets a
 * holder that wraps an inner RecyclerView. getItemViewType maps the groups to two reserved view
 * types, and onCreateViewHolder inflates the card layout or the plain group layout for them.
 * onBindViewHolder clears the holder and hands the group's rows to its inner adapter. Every other
 * view type is built by emptyVhFactory, and on bind it only has its old state cleared.
 */
package com.fendatro.chili2.view.container.grouping_rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.databinding.ChiliItemNonShadowGroupBinding
import com.fendatro.chili2.databinding.ChiliItemShadowGroupBinding

/**
 * A list of groups: each [ShadowGroupItems] or [NonShadowGroupItems] becomes one holder with its own
 * inner list, whose rows an adapter from [adapterFactory] shows; any other item is shown by a
 * holder from [emptyVhFactory].
 */
class GroupingRVAdapter(
    private val adapterFactory: () -> GroupableAdapter,
    private val emptyVhFactory: (ViewGroup) -> BaseGroupingVH,
) : ListAdapter<GroupingItem, BaseGroupingVH>(DIFF) {

    /**
     * A row that is not a group uses its own getItemType value, or EMPTY when that is null.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ShadowGroupItems -> SHADOW_GROUP
        is NonShadowGroupItems -> NON_SHADOW_GROUP
        else -> item.getItemType() ?: EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseGroupingVH {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SHADOW_GROUP -> GroupVH(ChiliItemShadowGroupBinding.inflate(inflater, parent, false).let { it.root to it.rvItems })
            NON_SHADOW_GROUP -> GroupVH(ChiliItemNonShadowGroupBinding.inflate(inflater, parent, false).let { it.root to it.rvItems })
            else -> emptyVhFactory(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseGroupingVH, position: Int) {
        // This runs for every holder, so a recycled holder starts from a cleared state before the
        // new group's rows are set.
        holder.clearPrevState()
        if (holder is GroupVH) {
            val items = when (val item = getItem(position)) {
                is ShadowGroupItems -> item.items
                is NonShadowGroupItems -> item.items
                else -> emptyList()
            }
            // Only rows that are GroupingItem reach the inner adapter. Other rows, and the nulls a
            // ShadowGroupItems may hold, are dropped. For example, rows [a, null, "x"] where only
            // a is a GroupingItem bind as [a].
            holder.bind(items.filterIsInstance<GroupingItem>())
        }
    }

    private inner class GroupVH(views: Pair<android.view.View, RecyclerView>) : BaseGroupingVH(views.first) {
        /**
         * Each holder owns one inner adapter from adapterFactory, and it keeps that adapter across
         * rebinds.
         */
        private val adapter = adapterFactory()

        init {
            // A layout manager set in the layout XML is kept. Only a missing one is replaced by a
            // vertical LinearLayoutManager.
            if (views.second.layoutManager == null) views.second.layoutManager = LinearLayoutManager(views.first.context)
            // The factory's adapter must also be a RecyclerView.Adapter, or this cast throws
            // ClassCastException.
            views.second.adapter = adapter as RecyclerView.Adapter<*>
        }

        fun bind(items: List<GroupingItem>) = adapter.setItems(items)

        override fun clearPrevState() = adapter.clearItems()
    }

    private companion object {
        const val EMPTY = 0
        /**
         * The two group types sit at the bottom of the Int range, away from EMPTY and from the
         * small values a row's getItemType may return.
         */
        const val SHADOW_GROUP = Int.MIN_VALUE
        const val NON_SHADOW_GROUP = Int.MIN_VALUE + 1

        /**
         * Any two groups of the same kind count as the same item. A changed group is therefore
         * rebound in place when areContentsTheSame finds its rows unequal by data-class equality,
         * rather than being removed and inserted.
         */
        val DIFF = object : DiffUtil.ItemCallback<GroupingItem>() {
            override fun areItemsTheSame(oldItem: GroupingItem, newItem: GroupingItem) = oldItem.isItemsSame(newItem)

            override fun areContentsTheSame(oldItem: GroupingItem, newItem: GroupingItem) = oldItem.isContentsSame(newItem)
        }
    }
}
