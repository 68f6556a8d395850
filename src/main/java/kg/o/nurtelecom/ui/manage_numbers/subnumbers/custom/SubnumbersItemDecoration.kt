/*
 * When the SubNumberAdapter reports zero numbers, this stretches the empty-state row at adapter
 * position 1 so it fills the list height left below the header at position 0, minus 16dp. It runs
 * on every onDrawOver pass. It does nothing for other adapters or while either row has no bound
 * view holder.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.EmptySubnumbersVH
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.SubNumberAdapter
import kg.ram.banners.utils.Utils

class SubnumbersItemDecoration : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter =
            (parent.adapter as? SubNumberAdapter) ?: return
        if (adapter.allNumbersCount == 0) {
            val emptySubnumberViewHolder = parent.findViewHolderForAdapterPosition(1)
            val header = parent.findViewHolderForAdapterPosition(0)
            if (emptySubnumberViewHolder != null && header != null && emptySubnumberViewHolder is EmptySubnumbersVH) {
                val headerHeight = header.itemView.measuredHeight
                // For example, a 1000px list, a 200px header and 16dp equal to 32px give a 768px
                // row; requestLayout then applies the new height.
                emptySubnumberViewHolder.itemView.layoutParams.height =
                    parent.measuredHeight - (headerHeight + Utils.dpToPx(16, parent.context))
                emptySubnumberViewHolder.itemView.requestLayout()
            }
        }
    }
}
