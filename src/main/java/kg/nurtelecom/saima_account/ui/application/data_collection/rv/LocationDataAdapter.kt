/*
 * Adapter that shows LocationData rows in a search list. It replaces its items on each update and
 * tells every row whether it is last or second to last.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection.rv

import android.view.ViewGroup
import kg.nurtelecom.saima_account.domain.LocationData
import o.search.SearchAdapter
import view.divider.vh.CoreViewHolder

class LocationDataAdapter : SearchAdapter() {

    enum class Type {
        NORMAL, NOT_FOUND
    }

    /**
     * When there are no items, the base adapter creates the holder. Otherwise each holder is a
     * LocationDataVH whose clicks are passed to listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> =
        if (items.isEmpty()) super.onCreateViewHolder(parent, viewType)
        else LocationDataVH.create(parent) { listener.onItemClick(it) }

    override fun updateItems(items: List<*>) {
        this.items.clear()
        // Each value is stored paired with Type.NORMAL's ordinal, and a null element throws at the
        // !!.
        items.forEach { this.items.add(Type.NORMAL.ordinal to it!!) }
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // With 3 items, position 2 is last and position 1 is before-last. Holders of any other
        // type are left unbound.
        val isLast = position == items.size - 1
        val isBeforeLast = position == items.size - 2
        if(holder is LocationDataVH) holder.bind(items[position].second as LocationData, isLast, isBeforeLast)
    }
}
