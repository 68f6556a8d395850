/*
 * Shows admin numbers in a RecyclerView, with one AdminNumberVH per row. Every holder gets the
 * same Listener, so leave clicks reach the caller. Assigning items or calling remove changes the
 * backing list and redraws the whole list.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.AdminNumber
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders.AdminNumberVH

class AdminAdapter(
    val listener: Listener
) : RecyclerView.Adapter<AdminNumberVH>() {
    private val itemList: MutableList<AdminNumber> = mutableListOf()

    var items: List<AdminNumber>
        get() = itemList
        set(value) {
            itemList.clear()
            itemList.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminNumberVH {
        return AdminNumberVH.create(parent, listener)
    }

    override fun onBindViewHolder(holder: AdminNumberVH, position: Int) {
        // The second argument is true only for the last row. Background corners are chosen so the
        // rows read as one card: a single row is rounded on all corners, the first row on top, the
        // last row at the bottom, and middle rows get no drawable (null).
        holder.onBind(itemList[position], position == itemCount - 1)
        holder.setupBackground(
            when {
                itemCount == 1 -> R.drawable.rounded_corner_bg
                position == 0 -> R.drawable.top_rounded_corner_bg
                position == itemCount - 1 -> R.drawable.bottom_rounded_corner_bg
                else -> null
            }
        )
    }

    override fun getItemCount() = itemList.size

    fun remove(adminNumber: AdminNumber) {
        // Removes only the first element equal to the argument. When nothing matches, the list
        // stays the same but is still fully redrawn.
        itemList.remove(adminNumber)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onLeaveClick(phoneNumber: AdminNumber)
    }
}
