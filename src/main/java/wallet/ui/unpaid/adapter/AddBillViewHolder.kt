/*
 * Displays the bill count row of a RecyclerView list, with an add button. create() inflates
 * item_add_bill and wires the add button to the adapter listener once. bind() runs on every rebind
 * to refresh the count and show or hide the add button for edit mode.
 */
package wallet.ui.unpaid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import extensions.invisible
import extensions.setOnSingleClickListener
import extensions.visible

import kg.o.nurtelecom.wallet.R

class AddBillViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(size: Int, editModeEnabled: Boolean) {
        // size fills the format argument of bills_count, so 3 bills gives that string formatted
        // with 3.
        itemView.findViewById<TextView>(R.id.tv_bills_count).text =
            itemView.context.getString(R.string.bills_count, size)

        // Both branches must run on each bind because recycled holders keep the visibility from
        // their previous use.
        if (editModeEnabled) itemView.findViewById<TextView>(R.id.tv_add).invisible()
        else itemView.findViewById<TextView>(R.id.tv_add).visible()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: UnpaidBillAdapter.Listener
        ): AddBillViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_bill, parent, false)
            return AddBillViewHolder(view).also {
                // The listener is attached once at creation rather than in bind(), so rebinding
                // never adds a second one.
                it.itemView.findViewById<TextView>(R.id.tv_add).setOnSingleClickListener {
                    listener.onAddClick()
                }
            }
        }
    }
}
