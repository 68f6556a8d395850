/*
 * Shows a list of plain string numbers in a RecyclerView, and each row comes from ReplenishersVH.
 * The delete choice from a row's menu goes to the Listener given to the adapter.
 */
package kg.o.nurtelecom.ui.services.service.replenish.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import view.divider.vh.CoreViewHolder

class ReplenishersAdapter(var listener: Listener) : RecyclerView.Adapter<CoreViewHolder<in String>>() {

    private val list = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<String> {
        return ReplenishersVH.create(parent, listener)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in String>, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * This copies the given list into the adapter's own list and redraws every row, so later
     * changes to the caller's list do not show.
     */
    fun setItems(list: List<String>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onDeleteClick(item: String)
    }
}
