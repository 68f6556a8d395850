/*
 * Turns a map of date labels to payment lists into one flat list in which each label String comes
 * before its payments. Strings are shown as titled dividers and payments as payment rows. insert
 * replaces the whole list and redraws it. getItemViewType chooses the row type by checking whether
 * the item is a String, and onCreateViewHolder builds the holder for that type. onBindViewHolder
 * looks at each payment's neighbours to tell the row whether it sits inside a run of payments.
 */
package kg.nurtelecom.saima_account.ui.fragments.payment_history.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.saima_account.domain.PaymentHistory
import view.divider.vh.TitledDividerVH

class PaymentHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds String headers and PaymentHistory rows mixed together; the view-type and bind logic
     * only handle these two kinds.
     */
    private val items = mutableListOf<Any>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == TYPE_DATE) {
            TitledDividerVH.create(parent, TitledDividerVH.ViewType.WITHOUT_ACTION_LABEL)
        } else {
            PaymentHistoryVH.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is String -> (holder as TitledDividerVH).onBind((TitledDividerVH.Titles(item)))
            is PaymentHistory -> {
                // Example: for [label, p1, p2], p1 gets above=false and below=true, and p2 gets
                // above=true and below=false; getOrNull gives null outside the list, and null is
                // not a PaymentHistory.
                val isWithAbove = items.getOrNull(position - 1) is PaymentHistory
                val isWithBelow = items.getOrNull(position + 1) is PaymentHistory
                (holder as PaymentHistoryVH).onBind(item, isWithAbove, isWithBelow)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] !is String) TYPE_HISTORY else TYPE_DATE

    fun insert(info: Map<String, List<PaymentHistory>>) {
        this.items.clear()
        // The map's iteration order sets the display order; an empty list under a key leaves its
        // header standing alone.
        info.entries.forEach { entry ->
            items.add(entry.key)
            items.addAll(entry.value)
        }
        // Every position is rebound, so each row's neighbour flags are worked out again.
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_DATE = 0
        private const val TYPE_HISTORY = 1
    }

}
