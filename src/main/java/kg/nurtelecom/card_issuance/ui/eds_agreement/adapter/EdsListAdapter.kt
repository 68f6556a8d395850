/*
 * Lists EdsDocument items as checkbox rows and reports whether every one has been checked. Each
 * holder writes toggles into its item and calls the listener given here, so the caller can read
 * isAllConfirmed after each change.
 */
package kg.nurtelecom.card_issuance.ui.eds_agreement.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.card_issuance.model.EdsDocument

class EdsListAdapter(val onCheckedChange: OnChangeCheckedListener) :
    RecyclerView.Adapter<EdsItemViewHolder>() {
    var items: List<EdsDocument> = mutableListOf()
        set(value) {
            // The backing list is mutable; its contents are replaced in place
            (field as MutableList<EdsDocument>).clear()
            (field as MutableList<EdsDocument>).addAll(value)
            // Redraws every row, because the whole list may differ.
            notifyDataSetChanged()
        }

    /**
     * This is true for an empty list, because all() holds when there are no items.
     */
    val isAllConfirmed: Boolean
        get() = items.all { it.isChecked }

    fun interface OnChangeCheckedListener {
        fun onCheckedChange()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EdsItemViewHolder {
        return EdsItemViewHolder.getInstance(parent, onCheckedChange)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: EdsItemViewHolder,
        position: Int
    ) {
        holder.onBind(items[position])
    }
}
