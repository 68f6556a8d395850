/*
 * Flattens grouped list items into (view type, item) pairs and picks a view holder for each type.
 * setItems rebuilds the list from scratch, clears it and then appends by class in a fixed order:
 * Service, then Divider, then Car, then MunicipalInfo. A Divider takes its view type from its own
 * type field. Every other kept item gets the literal 3, which equals Type.CELL. Items of any other
 * class are dropped.
 */
package wallet.ui.services_fines.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.view.container.grouping_rv.GroupableAdapter
import com.fendatro.chili2.view.container.grouping_rv.GroupingItem
import com.fendatro.chili2.view.container.grouping_rv.ItemsStateMode
import core.viewholder.ItemEmptyHolder
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.wallet.R
import o.municipal.domain.model.MunicipalInfo
import view.divider.vh.CoreViewHolder
import wallet.ui.services_fines.model.Divider
import wallet.ui.services_fines.model.Service
import wallet.ui.services_fines.model.ServiceType

class ServicesAndFinesAdapter(var listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    GroupableAdapter {
    /**
     * Each pair holds a view type and the item bound at that position. getItemViewType reads the
     * first value and onBindViewHolder reads the second.
     */
    private val items = mutableListOf<Pair<Int, Any>>()

    object Type {
        const val CELL = 3
        const val COUNTER = 4
        const val EMPTY_VIEW = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.COUNTER -> ActionVH.create(parent, listener)
            Type.CELL -> ServiceFineVH.create(parent, listener)
            Type.EMPTY_VIEW -> ItemEmptyHolder.create(parent, R.layout.item_bills_empty)
            else -> ActionVH.create(parent, listener)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An ItemEmptyHolder matches neither branch, so it gets no binding.
        if (holder is ServiceFineVH) {
            // The flags mark the first and last rows. With a single item, position 0 is also
            // lastIndex, so both flags are true.
            holder.bind(items[position].second, position == 0, items.lastIndex == position)
        } else if (holder is ActionVH) {
            (holder as CoreViewHolder<Divider>).onBind(items[position].second as Divider)
        }
    }

    override fun setItemsStateMode(mode: ItemsStateMode) {
        super.setItemsStateMode(mode)
    }

    override fun setItems(items: List<GroupingItem>) {
        this.items.clear()
        items.filterIsInstance<Service>().forEach {
            // Example: the input [Car, Service, Divider(type 4)] becomes [(3, Service), (4,
            // Divider), (3, Car)], so the input order across classes is lost.
            this.items.add(3 to it)
        }
        items.filterIsInstance<Divider>().forEach {
            this.items.add(it.type to it)
        }
        items.filterIsInstance<Car>().forEach {
            this.items.add(3 to it)
        }
        items.filterIsInstance<MunicipalInfo>().forEach {
            this.items.add(3 to it)
        }
        // The whole list is rebuilt without a diff, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    interface Listener {
        fun addBillClicked()
        fun onServiceClicked(type: ServiceType?)
        fun onCarClicked(car: Car)
        fun onMunicipalClicked(municipalInfo: MunicipalInfo)
    }
}
