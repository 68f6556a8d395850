/*
 * Feeds owner periods to OwnersPeriodVH rows, in the reverse of the order they are given.
 */
package kg.o.gov_service.ui.car_check.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.moy_o.model.OwnersPeriod
import view.divider.vh.CoreViewHolder

class OwnersPeriodAdapter : RecyclerView.Adapter<CoreViewHolder<*>>() {

    private var owners: List<OwnersPeriod> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> =
        OwnersPeriodVH.create(parent)

    override fun getItemCount(): Int = owners.size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        when(holder) {
            is OwnersPeriodVH -> holder.onBind(owners[position])
        }
    }

    fun addItems(ownersPeriod: List<OwnersPeriod>) {
        // Replaces the held list rather than appending: given periods A, B, C, the rows show C, B,
        // A.
        owners = ownersPeriod.reversed()
    }
}
