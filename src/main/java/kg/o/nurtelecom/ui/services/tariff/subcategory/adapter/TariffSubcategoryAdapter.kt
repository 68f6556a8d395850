/*
 * Shows a list of tariff rows: updateItems replaces the whole list, tagging each element with 123,
 * and onCreateViewHolder turns that tag into a TariffVH whose clicks go to the listener. Other
 * tags fall back to SearchAdapter. Once any update has arrived, an empty list still reports one
 * row, which is left unbound.
 */
package kg.o.nurtelecom.ui.services.tariff.subcategory.adapter

import android.view.ViewGroup
import o.search.SearchAdapter
import storage.database.lk.model.Tariff
import view.divider.vh.CoreViewHolder

class TariffSubcategoryAdapter(listener: SearchAdapter.Listener) : SearchAdapter() {

    /**
     * Stays true until the first updateItems call, so the empty list shown before loading has no
     * rows at all.
     */
    private var isFirstLaunch = true

    init {
        initListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return if (viewType == 123) TariffVH.create(parent) {
            listener.onItemClick(it)
        } else super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val isLast = position == items.size - 1
        // The isNotEmpty check covers the single placeholder row that getItemCount reports for an
        // empty list, where items[0] does not exist.
        if (items.isNotEmpty()) (holder as? TariffVH)?.onBind(items[position].second as Tariff, isLast)
    }

    override fun getItemCount(): Int {
        // For example, before loading: empty list gives 0; after an empty update: 1; after three
        // tariffs: 3.
        return if (items.isEmpty() && !isFirstLaunch) 1 else items.size
    }

    override fun updateItems(items: List<*>) {
        val itemCount = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, itemCount)
        // Each element must be non-null, since the !! throws on a null and stops the update
        // partway.
        items.forEach { this.items.add(123 to it!!) }
        notifyItemRangeInserted(0, items.size)
        isFirstLaunch = false
    }
}
