/*
 * Lists the municipal services and cars a user can add, taking them from grouping items and
 * routing taps to a Listener. setItems keeps only MunicipalInfo entries in municipalBills, and
 * that list then drives the count, the view types and the binding. The view type chosen from
 * municipalType decides which listener method a row's tap calls. Every row uses the same
 * AvailableServiceVH, bound with whether it is the last entry.
 */
package wallet.ui.services_fines.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.view.container.grouping_rv.GroupableAdapter
import com.fendatro.chili2.view.container.grouping_rv.GroupingItem
import com.fendatro.chili2.view.container.grouping_rv.ItemsStateMode
import o.municipal.domain.model.MunicipalInfo
import o.municipal.domain.model.MunicipalType
import view.divider.vh.CoreViewHolder

class AvailableMunicipalServicesAdapter(
    var listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<*>>(), GroupableAdapter {

    private val municipalBills: MutableList<MunicipalInfo> = mutableListOf()

    override fun setItemsStateMode(value: ItemsStateMode) {
        super.setItemsStateMode(value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            // Both branches build the same holder and differ only in the click callback: a car row
            // ignores the tapped item and calls onAddCarClick.
            ViewType.MUNICIPAL_SERVICE -> AvailableServiceVH.create(parent) { listener.onAddMunicipalServiceClick(it) }
            else -> AvailableServiceVH.create(parent) { listener.onAddCarClick() }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // With three entries only position 2 counts as last, which the holder uses for bottom
        // rounding.
        val isLast = position == municipalBills.count() - 1
        if (holder is AvailableServiceVH) holder.onBind(municipalBills[position], isLast)
    }

    override fun getItemCount(): Int {
        return municipalBills.count()
    }

    override fun getItemViewType(position: Int): Int {
        val item = municipalBills[position]
        return if (item.municipalType == MunicipalType.CAR) ViewType.CAR
        else ViewType.MUNICIPAL_SERVICE
    }

    override fun setItems(items: List<GroupingItem>) {
        municipalBills.clear()
        // Entries that are not MunicipalInfo are dropped, so positions count kept entries only.
        items.forEach { if (it is MunicipalInfo) municipalBills.add(it) }
        notifyDataSetChanged()
    }

    override fun clearItems() {
        municipalBills.clear()
        notifyDataSetChanged()
    }

    object ViewType {
        const val MUNICIPAL_SERVICE = 1
        const val CAR = 2
    }

    interface Listener {
        fun onAddCarClick()
        fun onAddMunicipalServiceClick(municipalInfo: MunicipalInfo)
    }
}
