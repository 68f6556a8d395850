package wallet.ui.service.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fendatro.chili2.util.RoundedCornerMode

import core.model.Searchable

import wallet.model.Service
import wallet.ui.service.ServiceOnClicker

/**
 * Lists the catalogue's categories, subcategories, services and money transfer services as one
 * rounded group of cells; a click goes to the clicker as a searchable item.
 */
class ServiceCatalogAdapter(
    private val onClicker: ServiceOnClicker,
    private val context: Context
) : RecyclerView.Adapter<CatalogVH>() {

    private val items = mutableListOf<Searchable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogVH =
        CatalogVH.create(parent) { onClicker.onSearchableItemClicked(it) }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CatalogVH, position: Int) {
        holder.onBind(items[position], position == items.lastIndex)
        holder.setRounds(
            when {
                items.size == 1 -> RoundedCornerMode.SINGLE.value
                position == 0 -> RoundedCornerMode.TOP.value
                position == items.lastIndex -> RoundedCornerMode.BOTTOM.value
                else -> RoundedCornerMode.MIDDLE.value
            }
        )
    }

    /**
     * Replaces the list; items that can't be shown as a cell are left out.
     */
    fun addItems(list: List<Any>) {
        items.clear()
        items.addAll(list.filterIsInstance<Searchable>())
        notifyDataSetChanged()
    }

    fun addItemsFromFavorites(list: List<Any>) = addItems(list)

    interface ExclusiveServicesClickListener {
        fun onNotAvailableServiceClicked(service: Service)
    }
}
