/*
 * Shows a tariff's services in one RecyclerView, with connected services first and, when any
 * exist, a title row above the services that are not connected. setData rebuilds the backing list
 * of (view type, payload) pairs and redraws everything. The type in each pair picks the title or
 * service holder. For service rows, the neighbouring rows decide whether the row opens or closes
 * its group.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.SaimaService

class SaimaTariffServicesAdapter(
    private val listener: SaimaTariffDetailsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each pair holds a view type and its payload: a string resource id for ITEM_TITLE and a
     * SaimaService for ITEM_SERVICE; onBindViewHolder's casts depend on this pairing.
     */
    private var services = ArrayList<Pair<Int, Any>>()

    override fun getItemViewType(position: Int) = services[position].first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ITEM_TITLE -> {
            SaimaTitleVH.create(parent)
        }

        else -> {
            SaimaTariffServiceVH.create(parent, listener)
        }
    }

    override fun getItemCount() = services.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SaimaTitleVH -> {
                holder.onBind(holder.itemView.context.getString(services[position].second as Int))
            }
            is SaimaTariffServiceVH -> {
                holder.onBind(services[position].second as SaimaService,
                    isVHFirst(position),
                    isVHLast(position)
                )
            }
        }
    }

    /**
     * A row opens a group when no service row is before it; with [A, title, B], both A at 0 and B
     * at 2 count as first.
     */
    private fun isVHFirst(position: Int): Boolean =
        position == 0 || services.getOrNull(position - 1)?.first != ITEM_SERVICE

    /**
     * Likewise, A at 0 in [A, title, B] also counts as last, because a title follows it.
     */
    private fun isVHLast(position: Int): Boolean =
        position == services.lastIndex || services.getOrNull(position + 1)?.first != ITEM_SERVICE

    fun setData(dataSet: List<SaimaService>) {
        services.clear()
        val connected = dataSet.filter { it.isConnected }
        val disconnected = dataSet.filter { !it.isConnected }
        // Connected services first, then a title followed by the available ones
        connected.map { services.add(Pair(ITEM_SERVICE, it)) }
        // The title is added only when there is at least one disconnected service, so a list of
        // connected services alone has no heading.
        if (disconnected.isNotEmpty()) services.add(Pair(ITEM_TITLE, R.string.available_services))
        disconnected.map { services.add(Pair(ITEM_SERVICE, it)) }
        notifyDataSetChanged()
    }

    companion object {
        const val ITEM_TITLE = 1
        const val ITEM_SERVICE = 2
    }
}
