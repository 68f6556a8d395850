/*
 * Shows Car items in a RecyclerView, with a single empty-state row when the list is empty.
 * setItems replaces the backing list and redraws everything. The view type picks a TrafficFinesVH
 * or an ItemEmptyHolder. Taps on data rows go to the Listener.
 */
package fines.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.viewholder.ItemEmptyHolder

import fines.ui.view_holder.TrafficFinesVH

import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.network_api.moy_o.model.Car

import view.divider.vh.CoreViewHolder

class TrafficFinesAdapter(
    var listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<Car>>() {

    private var list: MutableList<Car> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<Car> =
        if (viewType == 1) {
            TrafficFinesVH.create(parent) {
                listener.onItemClick(it)
            }
        } else {
            ItemEmptyHolder.create(parent, R.layout.item_empty)
        } as CoreViewHolder<Car>

    /**
     * With zero cars this still reports one row so the placeholder appears; for example, 0 cars
     * gives 1 row of view type 0, and 3 cars gives 3 rows of type 1.
     */
    override fun getItemCount(): Int = if (list.isNotEmpty()) list.size else 1

    override fun getItemViewType(position: Int): Int = if (!list.isNullOrEmpty()) 1 else 0

    override fun onBindViewHolder(holder: CoreViewHolder<Car>, position: Int) {
        // The empty holder has no Car to show, so it is left unbound.
        if (holder is TrafficFinesVH) {
            holder.onBind(list[position])
        }
    }

    fun setItems(list: List<Car>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onItemClick(item: Car)
    }
}
