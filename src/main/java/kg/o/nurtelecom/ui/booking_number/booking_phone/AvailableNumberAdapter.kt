/*
 * Shows the numbers available for booking as a single-choice list and reports each pick to a
 * Listener. The owner passes the list through setData, and a null or empty list turns the adapter
 * into one placeholder row with the busy-number message. A tap on a row checks its box at once and
 * calls onSelected, which redraws the old row so it unchecks, records the new position and hands
 * that item to the listener. selectedPosition is the only selection state, and every bind reads it
 * to decide which row is checked.
 */
package kg.o.nurtelecom.ui.booking_number.booking_phone

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.gone
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.visible
import core.viewholder.ItemEmptyHolder
import core.viewholder.SelectableViewHolder
import extensions.renderRoundedCornersWithDivider
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPrefixNumberBinding
import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import storage.extension.toPhoneFormatWithCountryCode
import view.divider.vh.CoreViewHolder

class AvailableNumberAdapter(private val selectListener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<*>>() {

    private var phoneNumbers: List<AvailableNumberInfo>? = null
    /**
     * -1 means nothing has been picked yet; no adapter position equals it, so every row binds
     * unchecked.
     */
    private var selectedPosition = -1

    fun setData(list: List<AvailableNumberInfo>?) {
        phoneNumbers = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        // Type 1 is a number row and any other type is the empty placeholder, matching
        // getItemViewType.
        return if (viewType == 1)
            AvailableNumberVH.create(parent, this::onSelected)
        else
            ItemEmptyHolder.create(parent, R.layout.item_empty)


    }


    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        if (holder is AvailableNumberVH) {
            val numbers = phoneNumbers ?: return
            holder.itemView.renderRoundedCornersWithDivider(
                isFirst(position),
                isLast(position)
            )
            holder.onBind(selectedPosition, numbers[position], isLast(position))
        } else if (holder is ItemEmptyHolder) {
            // The placeholder row always shows the busy-number message, whichever way the list
            // came to be empty.
            val string =
                holder.view.context.getString(R.string.selected_number_busy)
            holder.onBind(string)

        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (phoneNumbers.isNullOrEmpty()) {
            0
        } else {
            1
        }
    }


    override fun getItemCount(): Int {
        // A null or empty list still reports one item so the placeholder row is shown; otherwise
        // there is one row per number, e.g. 3 numbers give 3 rows.
        return if (phoneNumbers.isNullOrEmpty()) {
            1
        } else {
            phoneNumbers!!.size
        }
    }

    private fun isLast(position: Int): Boolean {
        // True only for the final row, e.g. with 3 numbers position 2 gives 2 + 1 == 3; that row
        // gets rounded bottom corners and no divider.
        return phoneNumbers != null && position + 1 == phoneNumbers?.size
    }

    private fun isFirst(position: Int): Boolean {
        return position == 0
    }

    private fun onSelected(newPosition: Int) {
        // The previous row is rebound so its box unchecks; the tapped row was already checked by
        // its click handler, so it is not notified.
        notifyItemChanged(selectedPosition)
        selectedPosition = newPosition
        phoneNumbers?.get(newPosition)?.let { selectListener.onSelectedNumber(it) }
    }

    class AvailableNumberVH(private val binding: ItemPrefixNumberBinding) :
        SelectableViewHolder<AvailableNumberInfo>(binding.root) {

        companion object {
            fun create(
                parent: ViewGroup,
                onSelected: (newPosition: Int) -> Unit
            ): AvailableNumberVH {

                return AvailableNumberVH(
                    ItemPrefixNumberBinding.bind(parent.inflate(R.layout.item_prefix_number))
                ).apply {
                    itemView.setOnSingleClickListener {
                        setPhoneCheckerValue(true)
                        // adapterPosition is read at click time, so it follows the row's current
                        // place in the list.
                        onSelected.invoke(adapterPosition)
                    }
                }
            }
        }

        fun setPhoneCheckerValue(value: Boolean) {
            binding.phoneChecker.isChecked = value
        }

        override fun onBind(selectedPosition: Int, model: AvailableNumberInfo, isLast: Boolean) {
            if (isLast) {
                binding.divider.gone()
            } else {
                binding.divider.visible()
            }
            binding.txtNumber.text = model.msisdn.toPhoneFormatWithCountryCode
            // A recycled holder is checked only if it sits at the stored selection, so the check
            // mark does not travel with reused views.
            binding.phoneChecker.isChecked = selectedPosition == adapterPosition
        }
    }

    interface Listener {
        fun onSelectedNumber(phoneModel: AvailableNumberInfo)
    }
}
