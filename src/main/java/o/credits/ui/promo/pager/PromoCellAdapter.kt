/*
 * Backs a vertical list of promo cell titles. It keeps its own copy of the strings and binds each
 * one to a PromoCellVH, which is also told whether it is the final row.
 */
package o.credits.ui.promo.pager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import view.divider.vh.CoreViewHolder

class PromoCellAdapter : RecyclerView.Adapter<CoreViewHolder<*>>() {

    private val promoCells : ArrayList<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return PromoCellVH.create(parent)
    }

    fun setAllPromoCells(promoCells: List<String>) {
        // Clearing and copying means later changes to the caller's list never reach the adapter.
        // notifyDataSetChanged then rebinds every row.
        this.promoCells.clear()
        this.promoCells.addAll(promoCells)
        notifyDataSetChanged()
    }

    fun getAllPromoCells() : List<String> {
        return this.promoCells
    }

    override fun getItemCount(): Int = getAllPromoCells().size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        if (holder is PromoCellVH) {
            holder.onBind(
                item = getAllPromoCells()[position],
                isLast = position == getAllPromoCells().size - 1
            )
        }
    }
}
