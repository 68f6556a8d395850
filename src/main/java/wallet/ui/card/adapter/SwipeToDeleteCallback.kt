/*
 * Lets a list cell be swiped left while a red strip grows behind it. The swipe direction is fixed
 * in the constructor and moves are refused. onChildDraw paints the strip on each frame before the
 * default drawing moves the cell.
 */
package wallet.ui.card.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import kg.o.nurtelecom.wallet.R

/**
 * Swiping a cell to the left removes it: the cell slides over a red background; the subclass
 * decides in onSwiped what removal means.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * The colour is resolved once, when the callback is built, from the context given then.
     */
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.red_1))

    /**
     * No drag flags are passed to SimpleCallback, and moves are refused here too, so cells never
     * trade places.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // During a left swipe dX is negative. With right = 1080 and dX = -300 the strip spans 780
        // to 1080, exactly the part the cell has left bare.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        // The strip is drawn before super applies the cell's translation, so the cell is drawn
        // over it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
