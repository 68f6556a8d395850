/*
 * Base adapter for search results that stores each entry as a view-type and value pair. Subclasses
 * fill items through updateItems and bind rows themselves. With no items it reports one row of
 * type 100, and every view type gets the empty-item holder unless onCreateViewHolder is
 * overridden.
 */
package o.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.ItemEmptyHolder
import view.divider.vh.CoreViewHolder

abstract class SearchAdapter : RecyclerView.Adapter<CoreViewHolder<*>>() {

    protected var items: MutableList<Pair<Int, Any>> = arrayListOf()
    /**
     * Lateinit, so initListener must run before any subclass reads it, or the access throws.
     */
    protected lateinit var listener: Listener

    interface Listener {
        fun onItemClick(item: Any)
    }

    override fun getItemCount() = if (items.isEmpty()) 1 else items.size

    override fun getItemViewType(position: Int) = if (items.isEmpty()) 100 else items[position].first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return ItemEmptyHolder.create(parent, R.layout.item_empty)
    }

    fun initListener(listener: Listener) {
        this.listener = listener
    }

    abstract fun updateItems(items: List<*>)
}
