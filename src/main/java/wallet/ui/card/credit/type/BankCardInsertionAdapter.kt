/*
 * Shows the card-type options as a grouped list with rounded ends and forwards a tapped row to its
 * Listener. Every row uses BankCardInsertionVH, created with listener::onTypeSelection as its
 * click handler.
 */
package wallet.ui.card.credit.type

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import interfaces.NavigableIconedSummary
import storage.database.wallet.model.BankCard
import view.divider.vh.CoreViewHolder
import wallet.ui.card.adapter.BankCardInsertionVH

class BankCardInsertionAdapter(
    var listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    interface Listener {

        /**
         * Has a no-op default, so implementers override it only when needed.
         */
        fun onTypeSelection(option: Option) = Unit
    }

    data class Option(
        val label: String,
        val logoId: Int,
        val type: BankCard.Type
    ) : NavigableIconedSummary {

        override val title get() = label

        /**
         * Options never carry a subtitle, and title and icon come from label and logoId.
         */
        override val subtitle get() = ""

        override val drawable get() = logoId

    }

    /**
     * Replacing the list redraws every row, with no item-level diffing.
     */
    var items: List<Option> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BankCardInsertionVH.create(
        parent,
        listener::onTypeSelection
    )

    override fun onBindViewHolder(
        holder: CoreViewHolder<*>,
        position: Int
    ) {
        // Corners follow position. A single row is rounded all round, the first row gets top
        // corners, the last gets bottom corners, and middle rows keep the default background. With
        // three options, rows 0, 1 and 2 get top, default and bottom.
        val isLastItem = position == items.size - 1
        val isFirstItem = position == 0

        (holder as BankCardInsertionVH).run {
            onBind(items[position], isLastItem)

            when {
                isFirstItem && isLastItem -> setRoundedCorners()
                isFirstItem -> setTopRounds()
                isLastItem -> setBottomRounds()
                else -> setDefaultBackground()
            }
        }
    }

    override fun getItemCount() = items.size
}
