/*
 * Shows a list of phone numbers in a RecyclerView and reports delete clicks to the listener.
 * setList tags each number with the view type chosen by isWhereKid, and that type picks the row
 * layout. When the list is empty, the adapter reports a single row of type EMPTY, which gets a
 * placeholder layout. remove relies on the type stored by setList.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.ItemEmptyHolder
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.WhereServiceNumber
import view.divider.vh.CoreViewHolder

class WhoSeesMeAdapter(val listener: OnClickListener) :
    RecyclerView.Adapter<CoreViewHolder<in WhereServiceNumber>>() {

    /**
     * Each entry pairs a row type with its number. getItemViewType reads the type from first.
     */
    var items: MutableList<Pair<Type, WhereServiceNumber>> = arrayListOf()

    /**
     * Set by setList. Calling remove before setList throws UninitializedPropertyAccessException.
     */
    lateinit var type: Type

    /**
     * value is the int returned by getItemViewType and matched in onCreateViewHolder.
     */
    enum class Type(var value: Int) {
        GDE_DETI(1),
        GDE_TY(2),
        EMPTY(3),
    }

    interface OnClickListener {
        fun onNumberDeleteClick(item: WhereServiceNumber)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<WhereServiceNumber> =
        when {
            // Any other view type, in practice EMPTY (3), falls through to the item_empty
            // placeholder.
            viewType == Type.GDE_TY.value -> WhoSeesMeViewHolder.create(parent, listener)
            viewType == Type.GDE_DETI.value -> WhoSeesMeKidViewHolder.create(parent, listener)
            else -> ItemEmptyHolder.create(parent, R.layout.item_empty) as CoreViewHolder<WhereServiceNumber>
        }


    override fun onBindViewHolder(holder: CoreViewHolder<in WhereServiceNumber>, position: Int) {
        // The placeholder has nothing to bind, and with an empty list items[0] would be out of
        // range.
        if (holder !is ItemEmptyHolder) {
            val isLastItem = position == items.lastIndex
            holder.onBind(items[position].second, isLastItem)
            // Only the last row's holder is kept out of the recycled pool.
            holder.setIsRecyclable(!isLastItem)
        }
    }

    /*Устанавливаем список
    * @param {isWhereKid} ГдеДети или ГдеТы
    * */
    fun setList(items: List<WhereServiceNumber>, isWhereKid: Boolean) {
        this.items.clear()
        // For example, isWhereKid true gives GDE_DETI (1), so rows use the kid layout.
        type = if (isWhereKid) Type.GDE_DETI else Type.GDE_TY

        items.forEach {
            this.items.add(Pair(type, it))
        }

        notifyDataSetChanged()
    }


    /**
     * With an empty list this returns EMPTY (3) for the single placeholder row.
     */
    override fun getItemViewType(position: Int): Int =
        if (items.isNotEmpty()) items[position].first.value else Type.EMPTY.value


    override fun getItemCount(): Int = if (items.isNotEmpty()) items.size else 1

    fun remove(item: WhereServiceNumber) {
        // Pair equality compares both type and number, so nothing is removed unless the item
        // matches a stored number under the current type.
        items.remove(Pair(type, item))
        notifyDataSetChanged()
    }
}
