/*
 * Adapts drag gestures in a RecyclerView to a swap callback. Allowed drag directions depend on
 * whether the layout is a grid. A move is accepted only when both rows share a view type or the
 * swapper permits the pair. The swapper performs the actual data swap.
 */
package wallet.custom

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragManageAdapter(
    private val dragItemSwapper: DragItemSwapper
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grids allow dragging in all four directions with no swipe. Linear lists allow vertical
        // drag and declare start/end swipe, but swiping is turned off further down.
        return if (recyclerView.layoutManager is GridLayoutManager) {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            makeMovementFlags(dragFlags, 0)
        } else {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
            makeMovementFlags(dragFlags, swipeFlags)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move happened. Returning false keeps the
        // dragged row in place over this target.
        return if (viewHolder.itemViewType == target.itemViewType || dragItemSwapper.areItemsMovable(viewHolder.itemViewType, target.itemViewType)) {
            dragItemSwapper.swapItems(viewHolder, target)
            true
        } else {
            false
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * With this false, the swipe flags above never start a swipe, so onSwiped stays empty.
     */
    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    interface DragItemSwapper {
        fun swapItems(holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)
        /**
         * By default every pair of view types may swap.
         */
        fun areItemsMovable(viewHolderItemViewType: Int, targetItemViewType: Int): Boolean = true
    }
}
