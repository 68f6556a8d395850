/*
 * Shows a subnumber count and an add button in one list row. create wires the button to the
 * adapter listener once, and onBind only refreshes the count text on each bind.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemAddSubnumberBinding
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.SubNumberAdapter
import view.divider.vh.CoreViewHolder

class AddSubumberVH(private val binding: ItemAddSubnumberBinding): CoreViewHolder<Int>(binding.root) {

    /**
     * size is passed as text into the numbers_count string. isLast is not used here.
     */
    override fun onBind(size: Int, isLast: Boolean) {
        binding.tvSubnumbersCount.text = itemView.resources.getString(R.string.numbers_count,size.toString())
    }

    companion object {
        fun create(parent: ViewGroup, listener: SubNumberAdapter.Listener): AddSubumberVH {
            val view = ItemAddSubnumberBinding.bind(
                parent.inflate(
                    R.layout.item_add_subnumber,
                )
            )

            view.btnAdd.setOnSingleClickListener {
                listener.onAddClick()
            }

            return AddSubumberVH(view)
        }
    }

}
