/*
 * Shows discount cards in a RecyclerView, with one extra card after them for adding a new one.
 * updateItems rebuilds a flat list of (view type, payload) pairs. getItemViewType reads the type
 * from that list, onCreateViewHolder picks the holder from it, and onBindViewHolder passes the
 * payload to the holder. Taps reach the screen through Listener.
 */
package wallet.ui.main_new.discount_cards_adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import view.divider.vh.CoreViewHolder

class BonusCardAdapter(val listener: Listener) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    object ViewType {
        const val REGULAR = 1
        const val ADD_MODE = 2
    }

    interface Listener {
        fun addBonusClick()
        fun onBonusCardClick(card: DiscountCard)
    }

    /**
     * Each entry pairs a ViewType with its payload: a DiscountCard for REGULAR, a placeholder
     * object for ADD_MODE.
     */
    val items: MutableList<Pair<Int, Any>> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<DiscountCard>) {
        items.clear()
        list.forEach   { items.add(Pair(ViewType.REGULAR, it)) }
        // itemCount already counts the cards added above, so the add tile appears only after a
        // non-empty list: three cards give four items, and an empty list gives none.
        if (itemCount > 0) items.add(Pair(ViewType.ADD_MODE, Any())) // add 'add' button
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            // Every view type other than ADD_MODE gets a BonusCardVH.
            ViewType.ADD_MODE -> BonusCardAddVH.create(parent) { listener.addBonusClick() }
            else -> BonusCardVH.create(parent) { listener.onBonusCardClick(it)}
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val item = items[position].second

        when (holder) {
            is BonusCardVH -> holder.onBind(item as DiscountCard)
            else -> (holder as BonusCardAddVH).onBind(item)
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].first

    override fun getItemCount(): Int = items.size
}
