/*
 * Builds and binds one RecyclerView row for an M2M sub-number. create inflates the layout and
 * wires the click, delete, refill and drag handlers once per holder. onBind later stores the
 * current SubNumber and pushes it into the two child views. The handlers read holder.subNumber
 * only when they fire, so they act on whichever item was bound most recently.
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
import kg.o.nurtelecom.databinding.ItemM2mSubnumberBinding
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.SubNumberAdapter
import storage.database.lk.model.SubNumber

class M2MSubNumberVH(private val binding: ItemM2mSubnumberBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lateinit, so any handler that fires before the first onBind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subNumber: SubNumber
    private var enableEditMode = false

    fun onBind(item: SubNumber, enableEditMode: Boolean) {
        this.enableEditMode = enableEditMode
        subNumber = item
        setupViews()
    }

    private fun setupViews() {
        binding.m2mUserInfo.set(subNumber)
        binding.m2mUserInfo.enableEditMode(enableEditMode)
        binding.m2mRemainPackInfo.setRemainPackageInfo(subNumber)
        // Forwards taps on the package panel to the row itself, so they reach listener.onItemClick
        // as well.
        binding.m2mRemainPackInfo.setOnSingleClickListener { itemView.performClick() }
    }

    companion object {
        fun create(parent: ViewGroup, touchHelper: ItemTouchHelper, listener: SubNumberAdapter.Listener): M2MSubNumberVH {
            val binding = ItemM2mSubnumberBinding.bind(parent.inflate(R.layout.item_m2m_subnumber))

            val holder = M2MSubNumberVH(binding)
            holder.itemView.setOnSingleClickListener { listener.onItemClick(holder.subNumber) }

            binding.m2mUserInfo.setOnDeleteClick { listener.onDeleteClick(holder.subNumber) }
            binding.m2mRemainPackInfo.setOnRefillClick { listener.onRefillClick(holder.subNumber) }

            binding.m2mUserInfo.btnDrag.setOnTouchListener { _, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    // Reacting to ACTION_DOWN starts the drag as soon as the handle is touched,
                    // without waiting for ItemTouchHelper's long-press.
                    touchHelper.startDrag(holder)
                }
                // Returning false leaves the event unconsumed, so the handle's own touch handling
                // still runs.
                return@setOnTouchListener false
            }

            return holder
        }
    }
}
