package wallet.ui.card.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * What a list needs to have its cells dragged up and down: the listener swaps the items, says
 * which cells may trade places and redraws the moved ones.
 */
interface DragAndDropCallbackListener {
    fun swapItems(holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)
    fun onItemsMoved(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)
    fun areItemsMovable(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean
}

/**
 * Vertical drag without swipe; a cell moves only onto one the listener allows.
 */
class DragAndDropCallback(private val listener: DragAndDropCallbackListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (!listener.areItemsMovable(viewHolder, target)) return false
        listener.swapItems(viewHolder, target)
        return true
    }

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        listener.onItemsMoved(viewHolder, target)
    }

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
