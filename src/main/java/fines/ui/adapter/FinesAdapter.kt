/*
 * Shows a flat list of fines in a RecyclerView that is filled through the grouping adapter
 * interface. setItems replaces the held list with the Fine entries of the given items, and
 * clearItems empties it; both redraw every row. Each row is a FineVH that passes clicks to the
 * listener.
 */
package fines.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.view.container.grouping_rv.GroupableAdapter
import com.fendatro.chili2.view.container.grouping_rv.GroupingItem
import fines.ui.view_holder.FineVH
import kg.o.nurtelecom.network_api.moy_o.model.Fine
import view.divider.vh.CoreViewHolder

internal class FinesAdapter(val listener: Listener) : RecyclerView.Adapter<CoreViewHolder<*>>(), GroupableAdapter {

    private val allFines = mutableListOf<Fine>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return FineVH.create(parent) {
            listener.onFineClick(it)
        }
    }

    override fun getItemCount(): Int = allFines.size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        (holder as? FineVH)?.onBind(allFines[position], position == allFines.size - 1)
    }

    override fun clearItems() {
        allFines.clear()
        notifyDataSetChanged()
    }

    override fun setItems(items: List<GroupingItem>) {
        allFines.clear()
        // Items that are not Fine are dropped, so getItemCount can be smaller than items.size.
        items.forEach { item ->
            (item as? Fine)?.let { allFines.add(it) }
        }
        notifyDataSetChanged()
    }

    interface Listener {
        fun onFineClick(fine: Fine)
    }
}
