/*
 * Feeds service centers into a RecyclerView, showing a single placeholder row while the list is
 * empty and one clickable row per center otherwise. The item count, view type and binding all use
 * the same emptiness check, so they agree on what each position holds. Row clicks go to the
 * Listener passed in.
 */
package offices.ui.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.base.CoreAdapter
import core.viewholder.ItemEmptyHolder
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.offices.R
import view.divider.vh.CoreViewHolder

class ServiceCenterListAdapter(private val listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<ServiceCenter>>(), CoreAdapter {

    private var centers = mutableListOf<ServiceCenter>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<ServiceCenter> {
        // View type 1 is a real center row. Type 0 builds the empty-state layout, which is cast so
        // that both holder kinds fit the adapter's signature.
        return if (viewType == 1)
            ServiceCenterVH.create(parent) {
                listener.onServiceCenterClick(it)
            }
        else
            ItemEmptyHolder.create(parent, R.layout.item_empty) as CoreViewHolder<ServiceCenter>
    }

    override fun onBindViewHolder(holder: CoreViewHolder<ServiceCenter>, position: Int) {
        if(isListNotEmpty())
            holder.onBind(centers[position])
    }

    override fun getItemViewType(position: Int): Int {
        return if (isListNotEmpty()) 1 else 0
    }

    /**
     * For example, an empty list gives a count of 1 (the placeholder), and three centers give 3.
     */
    override fun getItemCount(): Int = if (isListNotEmpty()) centers.size else 1

    private fun isListNotEmpty() = centers.size > 0

    /**
     * Items are appended rather than replaced, so a caller wanting a fresh list calls clearItems
     * first.
     */
    override fun addItems(centerList: List<*>) {
        centers.run {
            addAll(centerList as Collection<ServiceCenter>)
        }
        notifyDataSetChanged()
    }

    override fun clearItems() {
        centers.clear()
    }

    interface Listener {
        fun onServiceCenterClick(serviceCenter: ServiceCenter)
    }
}
