/*
 * Holds one row of the sort type list, showing a label for its type and reporting taps to the
 * listener passed in bind.
 */
package choose_number.ui.bottom_sheet.number_type

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import choose_number.model.NumberSortType
import choose_number.ui.R
import choose_number.ui.databinding.ItemNumberTypeBinding

import extensions.setOnSingleClickListener

class TypeVH(private val vb: ItemNumberTypeBinding) : RecyclerView.ViewHolder(vb.root) {
    companion object {
        fun create(parent: ViewGroup) = TypeVH(ItemNumberTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun bind(type: NumberSortType, listener: OnNumberTypeClick) {
        // LOWEST and HIGHEST show upper-cased string resources; any other type shows its enum
        // constant name unchanged.
        vb.tvType.text = when (type) {
            NumberSortType.LOWEST -> {
                itemView.resources.getString(R.string.lowest_price)
                    .uppercase()
            }
            NumberSortType.HIGHEST -> {
                itemView.resources.getString(R.string.highest_price)
                    .uppercase()
            }
            else -> type.name

        }
        // The listener is reset on each bind, so a recycled row reports the type it currently
        // shows.
        itemView.setOnSingleClickListener {
            listener.onNumberClick(type)
        }
    }
}
