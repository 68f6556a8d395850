/*
 * Renders a header row that shows a bill count from a Divider and an add action, and passes taps
 * on that action to the services-and-fines adapter's listener.
 */
package wallet.ui.services_fines.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemTitleActionViewBinding
import view.divider.vh.CoreViewHolder
import wallet.ui.services_fines.model.Divider

class ActionVH(
    val binding: ItemTitleActionViewBinding,
    val listener: ServicesAndFinesAdapter.Listener
) : CoreViewHolder<Divider>(binding.root) {

    override fun onBind(item: Divider, isLast: Boolean) {
        with(binding) {
            // With an item.count of 3, the bills_count string is formatted with 3 as its argument.
            tvTitle.text = itemView.context.getString(R.string.bills_count, item.count)
            tvAdd.text = itemView.context.getString(R.string.add)
            tvAdd.setOnSingleClickListener {
                listener.addBillClicked()
            }
        }
    }

    companion object {
        /**
         * Inflates the action layout through the parent's inflate extension, then wraps it in the
         * generated binding.
         */
        fun create(parent: ViewGroup, listener: ServicesAndFinesAdapter.Listener): ActionVH {
            return ActionVH(
                ItemTitleActionViewBinding.bind(parent.inflate(R.layout.item_title_action_view)),
                listener
            )
        }
    }
}
