/*
 * Shows credits in a RecyclerView, with every row built by CreditVH.create and wired to the
 * adapter's listener. Setting allCredits copies the given list into the adapter's own list and
 * redraws every row. Binding passes each row its credit and whether it is the final row.
 */
package o.credits.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import o.credits.model.Credit

import view.divider.vh.CoreViewHolder

class CreditListAdapter(val listener: Listener) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    private val credits: MutableList<Credit> = mutableListOf()

    /**
     * The setter clears and refills the adapter's own list, so later changes to the caller's list
     * are not seen. Each assignment triggers a full refresh.
     */
    var allCredits: List<Credit>
        get() = credits
        set(value) {
            credits.clear()
            credits.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return CreditVH.create(parent, listener)
    }

    override fun getItemCount(): Int = allCredits.size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // Only CreditVH holders are bound. With 3 credits, position 2 is flagged as last.
        when (holder) {
            is CreditVH -> holder.onBind(
                allCredits[position],
                position == allCredits.size - 1
            )
        }
    }

    interface Listener {
        fun onCreditClick(credit: Credit)

        fun onRepayBtnClick(credit: Credit)

        fun onProlongateBtnClick(credit: Credit)
    }

}
