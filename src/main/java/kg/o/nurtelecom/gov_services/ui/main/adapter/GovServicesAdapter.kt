/*
 * Backs the service list. addItems swaps in a whole new list and redraws every row. Each bind
 * tells the holder whether its row is last, and row 0 is marked as the top.
 */
package kg.o.nurtelecom.gov_services.ui.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.gov_services.network.model.GovService
import view.divider.vh.CoreViewHolder

class GovServicesAdapter(private val listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<in GovService>>() {

    val items = ArrayList<GovService>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<GovService> =
        GovServicesVH.create(parent, listener)

    override fun onBindViewHolder(holder: CoreViewHolder<in GovService>, position: Int) {
        val item = items[position]

        // With 3 items, only position 2 gets isLast set to true.
        val isLast = position == itemCount - 1
        holder.onBind(item, isLast)
        // The cast holds because onCreateViewHolder only creates GovServicesVH. TOP is applied
        // after onBind, so it overrides the corner mode set there.
        if (position == 0)
            (holder as GovServicesVH).setTopRound()

    }

    override fun getItemCount(): Int = items.size

    fun addItems(services: List<GovService>) {
        items.clear()
        items.addAll(services)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onServiceClicked(service: GovService)
    }
}
