/*
 * RecyclerView adapter that shows service categories with one view type. Each holder forwards
 * clicks on its category to the Listener. The whole list is replaced through addItems.
 */
package wallet.ui.main.service_catalog_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import view.divider.vh.CoreViewHolder
import wallet.model.ServiceCategory

class ServiceCatalogAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<in ServiceCategory>>() {

    private val items = mutableListOf<ServiceCategory>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<ServiceCategory> = ServiceCategoryVH.create(
        parent, onClick = { listener.onServiceCategoryClick(it) }
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: CoreViewHolder<in ServiceCategory>,
        position: Int
    ) = holder.onBind(items[position])

    /**
     * Replaces the current contents rather than appending, then redraws every row; an empty list
     * clears the view.
     */
    fun addItems(items: List<ServiceCategory>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    interface Listener {
        fun onServiceCategoryClick(category: ServiceCategory)
    }
}
