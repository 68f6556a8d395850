/*
 * Builds and binds one RecyclerView row for a modem sub-number. create inflates the layout and
 * registers the row, delete, refill and drag handlers a single time. onBind swaps in the current
 * SubNumber and refreshes the user and internet panels. Because each handler looks up
 * holder.subNumber at event time, a recycled holder reports its newest item rather than the one
 * present when create ran.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemModemSubnumberBinding
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.SubNumberAdapter
import storage.database.lk.model.SubNumber

class ModemSubNumberVH(private val binding: ItemModemSubnumberBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be set by onBind before any registered handler runs, or access throws.
     */
    lateinit var subNumber: SubNumber
    private var enableEditMode = false

    fun onBind(item: SubNumber, enableEditMode: Boolean) {
        this.enableEditMode = enableEditMode
        subNumber = item
        setupViews()
    }

    private fun setupViews() {
        binding.userInfo.set(subNumber)
        binding.userInfo.enableEditMode(enableEditMode)
        binding.internetInfo.setInternet(subNumber)
        // Reapplied on every bind with the same constant, so the guideline position does not
        // depend on the item.
        binding.internetInfo.setConstraintGuideline(0.62f)
    }

    companion object {
        fun create(parent: ViewGroup, touchHelper: ItemTouchHelper, listener: SubNumberAdapter.Listener): ModemSubNumberVH {
            val binding = ItemModemSubnumberBinding.bind(parent.inflate(R.layout.item_modem_subnumber))
            val holder = ModemSubNumberVH(binding)
            holder.itemView.setOnSingleClickListener { listener.onItemClick(holder.subNumber) }

            binding.userInfo.setOnDeleteClick { listener.onDeleteClick(holder.subNumber) }
            binding.internetInfo.setOnRefillClick { listener.onRefillClick(holder.subNumber) }

            binding.userInfo.btnDrag.setOnTouchListener { _, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN triggers startDrag, so a touch on the drag handle begins
                    // reordering immediately.
                    touchHelper.startDrag(holder)
                }
                // Not consuming the event lets other touch handling on the handle proceed.
                return@setOnTouchListener false
            }

            return holder
        }
    }
}
