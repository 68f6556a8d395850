/*
 * Feeds a RecyclerView with TopCardInfo rows, each shown by a TopcardsVH that is built with this
 * adapter's listener. Setting allTopcards replaces the whole list and redraws every row.
 */
package o.credits.ui.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.credits.model.TopCardInfo
import view.divider.vh.CoreViewHolder

class TopcardsAdapter(val listener: Listener) : RecyclerView.Adapter<CoreViewHolder<*>>() {
    private val topcards = mutableListOf<TopCardInfo>()

    /**
     * The setter clears and refills the private list instead of keeping the caller's list object;
     * the getter hands back that live mutable list.
     */
    var allTopcards: List<TopCardInfo>
        get() = topcards
        set(value) {
            topcards.clear()
            topcards += value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return TopcardsVH.create(parent, listener)
    }

    override fun getItemCount(): Int = allTopcards.size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // Only TopcardsVH holders are bound. Each one is told whether it is the final row, for
        // example position 2 of 3 items.
        when (holder) {
            is TopcardsVH ->
                holder.onBind(allTopcards[position], position == allTopcards.size - 1)
        }
    }

    interface Listener {
        fun onActionClick(credit: TopCardInfo)
        fun onCardClick(credit: TopCardInfo)
        fun onLockCardDetailsClick()
        fun onBalanceTopUpClick()
    }
}
