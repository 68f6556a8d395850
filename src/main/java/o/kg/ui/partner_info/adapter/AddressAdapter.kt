/*
 * Shows a list of addresses in a RecyclerView. updateAddresses replaces the whole backing list and
 * redraws it. onCreateViewHolder builds each row through AddressVH.create with the shared
 * listener, and onBindViewHolder tells each row whether it is the last one.
 */
package o.kg.ui.partner_info.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.kg.domain.model.Address
import view.divider.vh.CoreViewHolder

class AddressAdapter(private val listener: Listener): RecyclerView.Adapter<CoreViewHolder<in Address>>() {

    interface Listener{
        fun onAddressClick(item: Address)
    }

    private val items = mutableListOf<Address>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<Address> {
        return AddressVH.create(parent, listener)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in Address>, position: Int) {
        // Only the final row gets true: with 3 items, position 2 is marked last and positions 0
        // and 1 are not.
        holder.onBind(items[position], items.size-1 == position)
    }

    override fun getItemCount(): Int = items.size

    fun updateAddresses(list: List<Address>){
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }
}
