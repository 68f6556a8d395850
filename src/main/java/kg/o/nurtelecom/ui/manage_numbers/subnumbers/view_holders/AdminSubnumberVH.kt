/*
 * Row that shows a subnumber count and reports taps on the whole row to the adapter listener. The
 * click listener is attached once in create, and bind only updates the count, so rebinding adds no
 * listeners.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemAdminNumberBinding
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.SubNumberAdapter

class AdminSubnumberVH(private val binding: ItemAdminNumberBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(count: Int) {
        binding.nrvSubNumbers.setCount(count)
    }

    companion object {
        fun create(parent: ViewGroup, listener: SubNumberAdapter.Listener): AdminSubnumberVH {
            val view = ItemAdminNumberBinding.bind(parent.inflate(R.layout.item_admin_number))

            return AdminSubnumberVH(view).apply {
                // The listener is on the whole row, so a tap anywhere on it calls
                // onAdminNumberClick.
                itemView.setOnSingleClickListener {
                    listener.onAdminNumberClick()
                }
            }
        }
    }
}
