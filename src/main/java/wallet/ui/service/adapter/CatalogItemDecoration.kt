package wallet.ui.service.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import core.extension.toDp

/**
 * Keeps the catalogue's group of cells off the screen's edges: a margin at both sides, above the
 * first cell and below the last.
 */
class CatalogItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val margin = 16.toDp()
        outRect.left = margin
        outRect.right = margin
        if (position == 0) outRect.top = margin
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = margin
    }
}
