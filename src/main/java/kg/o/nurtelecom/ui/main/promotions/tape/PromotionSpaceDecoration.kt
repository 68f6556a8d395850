package kg.o.nurtelecom.ui.main.promotions.tape

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spaces the two-column promotions grid: outerSpace at the screen edges, innerSpace between the
 * columns and between the rows.
 */
class PromotionSpaceDecoration(
    private val outerSpace: Int,
    private val innerSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isLeftColumn = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex == 0
        outRect.left = if (isLeftColumn) outerSpace else innerSpace / 2
        outRect.right = if (isLeftColumn) innerSpace / 2 else outerSpace
        outRect.top = if (parent.getChildAdapterPosition(view) < 2) outerSpace else 0
        outRect.bottom = innerSpace
    }
}
