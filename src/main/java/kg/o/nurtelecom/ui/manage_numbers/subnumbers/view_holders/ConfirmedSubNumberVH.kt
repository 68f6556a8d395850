/*
 * Shows a confirmed subnumber with its package balance, delete and refill actions, and a drag
 * handle. onBind stores the subnumber and edit mode and pushes them into the two child views.
 * Listeners set once in create read the stored subNumber when fired, so they act on the item bound
 * last. Taps on the balance view are forwarded to the row and reach onItemClick.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemConfirmedNumberBinding
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.SubNumberAdapter
import storage.database.lk.model.SubNumber

class ConfirmedSubNumberVH(private val binding: ItemConfirmedNumberBinding): RecyclerView.ViewHolder(binding.root) {

    lateinit var subNumber: SubNumber
    /**
     * Kept from the last onBind and handed to subnumberInfo in setupTextViews.
     */
    private var enableEditMode: Boolean = false

    fun onBind(item: SubNumber, enableEditMode: Boolean) {
        subNumber = item

        this.enableEditMode = enableEditMode

        setupTextViews()
    }

    private fun setupTextViews() {
        binding.subnumberInfo.set(subNumber)
        binding.subnumberInfo.enableEditMode(enableEditMode)

        binding.remainPackInfo.setRemainPackageInfo(subNumber)
        // Reset on every bind. Going through performClick reuses the row's click listener instead
        // of calling the adapter listener directly.
        binding.remainPackInfo.setOnSingleClickListener {
            itemView.performClick()
        }
    }

    companion object {
        fun create(parent: ViewGroup, touchHelper: ItemTouchHelper, listener: SubNumberAdapter.Listener): ConfirmedSubNumberVH {
            val view = ItemConfirmedNumberBinding.bind(parent.inflate(R.layout.item_confirmed_number))

            return ConfirmedSubNumberVH(view).apply {
                itemView.setOnSingleClickListener {
                    listener.onItemClick(subNumber)
                }

                view.remainPackInfo.setOnRefillClick {
                    listener.onRefillClick(subNumber)
                }


                view.subnumberInfo.setOnDeleteClick {
                    listener.onDeleteClick(subNumber)
                }

                // Pressing the drag handle starts reordering this item
                view.subnumberInfo.btnDrag.setOnTouchListener { _, event ->
                    if(event.actionMasked == MotionEvent.ACTION_DOWN)
                        touchHelper.startDrag(this)
                    // Returning false leaves the touch unconsumed, so the handle's other touch
                    // handling still runs.
                    false
                }
            }
        }
    }

}
