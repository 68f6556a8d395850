/*
 * Shows the user's numbers in a RecyclerView: pending numbers come first, then confirmed numbers,
 * and a single placeholder row appears when there are none. setList rebuilds the list as pairs of
 * row type and model. getItemViewType returns the type's value, and onCreateViewHolder maps that
 * value to a holder. onBindViewHolder then casts the stored model to what that holder expects.
 * Holders receive the adapter's listener, and removePendingItem drops one pending entry.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_i_see.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.ItemEmptyHolder
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.PendingWhereServiceNumber
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.model.WhereServiceNumbersAndPseudoName
import view.divider.vh.CoreViewHolder

class MyNumbersAdapter(var listener: OnClickListener) :
    RecyclerView.Adapter<CoreViewHolder<*>>() {
    /**
     * Each entry pairs its row type with its model, and that type decides both the view type and
     * the cast in onBindViewHolder.
     */
    private val items: MutableList<Pair<Type, Any>> = ArrayList()
    lateinit var type: Type

    /**
     * value is the integer used as the RecyclerView view type. EMPTY is never stored in items and
     * is only returned while items is empty.
     */
    enum class Type(var value: Int) {
        GDE_TY(1), GDE_DETI(2), PENDING(3), EMPTY(4)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            Type.GDE_TY.value -> {
                NumberViewHolder.create(parent, false, listener)
            }
            Type.GDE_DETI.value -> {
                NumberViewHolder.create(parent, true, listener)
            }
            Type.PENDING.value -> {
                PendingNumberViewHolder.create(parent, listener)
            }
            else -> {
                ItemEmptyHolder.create(parent, R.layout.item_empty)
            }
        }
    }

    override fun getItemCount(): Int {
        // With no items the count is 1, so position 0 gets the EMPTY view type and shows the
        // placeholder row.
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {

        // This is measured against itemCount, so in a one-item list position 0 is the last row.
        val isLast = position == itemCount - 1

        when (holder) {
            is NumberViewHolder -> {
                holder.onBind(items[position].second as WhereServiceNumber, isLast)
            }
            is PendingNumberViewHolder -> {
                holder.onBind(items[position].second as PendingWhereServiceNumber)
            }
        }
        holder.setIsRecyclable(!isLast)

    }

    override fun getItemViewType(position: Int): Int {
        return when {
            items.isNotEmpty() -> {
                items[position].first.value
            }
            else -> {
                Type.EMPTY.value
            }
        }
    }

    /**
     * Pending numbers go first, then confirmed numbers tagged GDE_DETI or GDE_TY. With 2 pending
     * and 3 confirmed, positions 0–1 are pending rows and 2–4 are number rows. A null argument or
     * null lists leave the list empty.
     */
    fun setList(items: WhereServiceNumbersAndPseudoName?, isWhereKid: Boolean) {

        val type = if (isWhereKid) {
            Type.GDE_DETI
        } else {
            Type.GDE_TY
        }

        this.items.clear()


        items?.let { list ->
            list.pendingWhereServiceNumbers?.let {
                for (x in it) {
                    this.items.add(Pair(Type.PENDING, x))
                }
            }
        }

        items?.let { list ->
            list.confirmedNumbers?.let {
                for (x in it) {
                    this.items.add(Pair(type, x))
                }
            }
        }

        notifyDataSetChanged()
    }

    fun removePendingItem(item: PendingWhereServiceNumber) {
        // Matching uses Pair equality, so item must equal a stored pending model.
        val itemIndex = items.indexOf(Pair(Type.PENDING, item))
        if (itemIndex != -1) {
            items.removeAt(itemIndex)
            // Removing the last entry changes the count from 1 item to 1 placeholder row, so the
            // whole list is refreshed.
            if (items.isEmpty()) notifyDataSetChanged() else notifyItemRemoved(itemIndex)

            // If the removed entry was at the end, the new last row needs rebinding to get its
            // last-row state. For example, removing index 2 from 3 items leaves itemCount 2.
            if (itemIndex == itemCount) {
                notifyDataSetChanged()
            }
        }
    }

    interface OnClickListener {
        fun onNumberAutoSearchClick(phone: WhereServiceNumber)
        fun onNumberEditClick(phone: WhereServiceNumber)
        fun onNumberDeleteClick(phone: WhereServiceNumber)
        fun onRequestLocationClick(phone: WhereServiceNumber)
        fun removePendingNumber(phone: PendingWhereServiceNumber)
    }
}
