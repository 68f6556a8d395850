/*
 * Turns a list of history items into RecyclerView rows and puts a date heading row before each run
 * of items with the same namedDate. Each row pairs a view type with its payload. getItemViewType
 * reads the type, onCreateViewHolder picks the holder from it, and onBindViewHolder passes the
 * payload on. updateItems replaces all rows at once.
 */
package o.credits.ui.history.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.credits.model.HistoryItem
import o.credits.ui.history.list.vh.DateVH
import o.credits.ui.history.list.vh.HistoryVH
import view.divider.vh.CoreViewHolder

class HistoryAdapter : RecyclerView.Adapter<CoreViewHolder<in HistoryItem>>() {
    /**
     * For each row, first is an ItemViewType code and second is a HistoryItem for normal rows or a
     * namedDate for headings.
     */
    private val _items = ArrayList<Pair<Int, Any>>()
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CoreViewHolder<in HistoryItem> {
        return when (viewType) {
            ItemViewType.VIEW_TYPE_NORMAL -> {
                HistoryVH.create(parent)
            }
            else -> {
                // Every type other than normal, VIEW_TYPE_EMPTY included, gets a DateVH.
                DateVH.create(parent)
            }
        }
    }

    override fun onBindViewHolder(
        holder: CoreViewHolder<in HistoryItem>,
        position: Int
    ) {
        when (holder) {
            is HistoryVH -> holder.onBind(_items[position].second as HistoryItem)
            is DateVH -> holder.onBind(_items[position].second)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return _items[position].first
    }

    override fun getItemCount() = _items.size

    fun isHeader(position: Int): Boolean {
        return getItemViewType(position) == ItemViewType.VIEW_TYPE_DATE_TITLE
    }

    fun updateItems(list: List<HistoryItem>) {
        _items.clear()
        list.forEachIndexed { index, item ->
            when {
                index == 0 -> {
                    _items.add(Pair(ItemViewType.VIEW_TYPE_DATE_TITLE, item.namedDate))
                }
                // Only adjacent items are compared, so dates A, A, B, A give the rows A-heading,
                // A, A, B-heading, B, A-heading, A.
                index > 0 && item.namedDate != list[index - 1].namedDate -> {
                    _items.add(Pair(ItemViewType.VIEW_TYPE_DATE_TITLE, item.namedDate))
                }
            }
            _items.add(Pair(ItemViewType.VIEW_TYPE_NORMAL, item))
        }
        notifyDataSetChanged()
    }
}
