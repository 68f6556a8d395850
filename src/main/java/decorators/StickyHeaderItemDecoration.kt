/*
 * On every frame, finds the nearest header at or above the top child and builds a fresh bound view
 * for it. It then draws that view at the top, shifted up when another header reaches it.
 */
package decorators

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the topmost visible section over the top of the list; the next header
 * pushes it up as it arrives. isHeader tells which adapter positions are headers.
 */
class StickyHeaderItemDecoration(
    private val isHeader: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        // The search runs from the top position back to 0. For a top item at 7 with headers at 0
        // and 5, header 5 is drawn. With no header above, nothing is drawn.
        val headerPosition = (topPosition downTo 0).firstOrNull(isHeader) ?: return
        val header = headerView(parent, headerPosition)

        // The contact view is the child that spans the header's bottom edge.
        val contact = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull {
            it.bottom > header.height && it.top <= header.height
        }
        val contactPosition = contact?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        // The header moves only when the contact view is another header. With contact.top at 30
        // and a header height of 50, the offset is -20, so the header slides up.
        val offset = if (contact != null && contactPosition != headerPosition &&
            contactPosition != RecyclerView.NO_POSITION && isHeader(contactPosition)
        ) contact.top - header.height else 0

        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun headerView(parent: RecyclerView, position: Int): View {
        // The list must have an adapter set, because a null adapter fails this cast.
        val adapter = parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        val view = holder.itemView
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // Width is the parent's exact width minus horizontal padding. When layout params are
        // missing, the view defaults to full width and wrapped height.
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // The view is laid out at the origin; translating the canvas places it.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
