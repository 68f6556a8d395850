/*
 * Shows Option items as SingleSelectedCardView cards in a RecyclerView, with at most one position
 * selected at a time. selectedItemPosition holds that selection, with -1 meaning none, and its
 * setter redraws the old and new rows so that bind marks only the current one. Card and icon
 * clicks change the position first and then report positions to the listener.
 */
package com.fendatro.chili2.view.card

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.model.Option

class SingleSelectorAdapter(val listener: SingleSelectedListener) :
    RecyclerView.Adapter<SingleSelectorAdapter.SingleSelectorVH>() {

    private val items = ArrayList<Option<*>>()

    /**
     * Moving the selection from 2 to 5 redraws row 2 before the field changes and row 5 after it,
     * so both cards rebind with the new state.
     */
    @get:Synchronized
    @set:Synchronized
    var selectedItemPosition = -1
        set(value) {
            // Refresh both the previously selected and the newly selected item
            if (field != -1) notifyItemChanged(field)

            field = value

            if (field != -1) notifyItemChanged(field)

        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectorVH {
        val view = SingleSelectedCardView(parent.context)

        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return SingleSelectorVH(view, listener)
    }

    override fun onBindViewHolder(holder: SingleSelectorVH, position: Int) {
        val cardView = holder.itemView as SingleSelectedCardView
        // A color is applied only when the option has one.
        items[position].color?.let {
            cardView.setupColor(it)
        }
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * The whole list is replaced, but selectedItemPosition is kept as it was.
     */
    fun addItems(items: ArrayList<Option<*>>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    inner class SingleSelectorVH(view: View, val listener: SingleSelectedListener) :
        RecyclerView.ViewHolder(view) {

        fun bind(item: Option<*>) {
            val cardView = itemView as SingleSelectedCardView

            if (selectedItemPosition == adapterPosition) {
                cardView.setSelected()
            } else {
                cardView.reset()
            }

            item.title?.let { cardView.setTitleText(it) }
            item.subTitle?.let {
                // An empty subtitle becomes null, so setValueHtml runs only for non-empty text.
                it.ifEmpty { null }?.let {
                    cardView.setValueHtml(it)
                }
            }
            if (item.isActive) cardView.setActive()

            cardView.setOnClickListener {
                if (selectedItemPosition != adapterPosition) {
                    // The old index is saved before the setter overwrites it. With 1 selected,
                    // clicking 3 calls onUnselected(1) and then onSelected(3). Clicking the
                    // selected card clears the selection instead.
                    var prevPosition = selectedItemPosition
                    selectedItemPosition = adapterPosition
                    if (prevPosition != -1) listener.onUnselected(prevPosition)
                    listener.onSelected(selectedItemPosition)
                    true
                } else {
                    selectedItemPosition = -1
                    listener.onUnselected(adapterPosition)
                    false
                }
            }

            cardView.setUnavailable(item.isUnavailable)

            cardView.setOnIconClickListener {
                // Clears any selection and reports this card's position as unselected.
                selectedItemPosition = -1
                listener.onUnselected(adapterPosition)
            }
        }
    }

    interface SingleSelectedListener {
        fun onSelected(position: Int)

        fun onUnselected(position: Int)
    }
}
