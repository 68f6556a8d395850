/*
 * Builds a vertical list for the card application screen from one ApplicationStateInfo. The list
 * has one header, then one "show on map" cell, then one row per pickup office. Each entry pairs a
 * view type from Type with its payload, and the view type picks both the view holder and the
 * payload cast in onBindViewHolder. A click on the map cell is passed to the Listener with that
 * cell's list of locations.
 */
package kg.nurtelecom.card_issuance.ui.application.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.model.ApplicationStateInfo
import kg.nurtelecom.card_issuance.model.CellInfo
import kg.o.nurtelecom.network_api.moy_o.model.CardIssueLocation

import o.map.model.Location

import view.divider.vh.CoreViewHolder

class CardIssueOfficesAdapter(
     val listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    /**
     * Each entry is a view type from Type with its payload. Header entries hold a Pair of title
     * and subtitle, map cell entries hold a CellInfo, and office entries hold a CardIssueLocation.
     */
    private var items = mutableListOf<Pair<Int, Any>>()

    interface Listener {
        fun onOpenMapCellClicked(points: List<Location>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            Type.HEADERS -> HeaderVH.create(parent)
            // The click lambda passes the cell's location list on to the listener.
            Type.OPEN_MAP_CELL -> CellVH.create(parent) {
                listener.onOpenMapCellClicked(it)
            }
            else -> OfficeVH.create(parent)
        }
    }

    /**
     * The payload cast depends on the view type set in updatePoints matching the holder built for
     * it. A CellVH must get a CellInfo, or the cast throws.
     */
    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is CellVH -> holder.onBind(item.second as CellInfo)
            is HeaderVH -> holder.onBind(item.second as Pair<*, *>)
            is OfficeVH -> holder.onBind(item.second as CardIssueLocation)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    /**
     * Replaces the whole list each time. For example, three offices give five entries: header at
     * position 0, map cell at 1 and offices at 2 to 4. If officesPoint is null, only the first two
     * entries are shown.
     */
    fun updatePoints(info: ApplicationStateInfo) {
        items.clear()
        items.add(
            Type.HEADERS to (info.pickupTitle to info.pickupSubTitle)
        )
        items.add(
            Type.OPEN_MAP_CELL to CellInfo(
                iconRes = R.drawable.ic_map_point,
                title = R.string.show_on_map,
                list = info.pointsToLocation()
            )
        )
        info.officesPoint?.forEach { item ->
            items.add(Type.ADDRESS to item)
        }
        notifyDataSetChanged()
    }

    object Type {
        const val HEADERS = 1
        const val OPEN_MAP_CELL = 2
        const val ADDRESS = 3
    }

}
