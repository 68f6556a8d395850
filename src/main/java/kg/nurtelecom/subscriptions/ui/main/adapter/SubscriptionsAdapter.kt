/*
 * Shows a list of subscriptions in a RecyclerView and forwards row taps to the Listener given at
 * construction. Every row is built by SubscriptionsVH.create, and addItems replaces the whole list
 * and then redraws every row.
 */
package kg.nurtelecom.subscriptions.ui.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.subscriptions.model.Subscription
import view.divider.vh.CoreViewHolder

class SubscriptionsAdapter(private val listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<in Subscription>>() {

    interface Listener {
        fun onItemClicked(subscription: Subscription)
    }

    /**
     * This list is public and mutable, so changes made to it directly do not appear until the
     * adapter is notified.
     */
    val items = ArrayList<Subscription>()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CoreViewHolder<in Subscription> {
        // viewType is ignored, so every row uses the same holder type.
        return SubscriptionsVH.create(parent, listener)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in Subscription>, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list is cleared first so it holds only the latest batch, and an empty list empties the
     * view. notifyDataSetChanged rebinds all visible rows because no per-item change is worked
     * out.
     */
    fun addItems(subscriptions: List<Subscription>) {
        items.clear()
        items.addAll(subscriptions)

        notifyDataSetChanged()
    }
}
