/*
 * A RecyclerView view holder that binds NavigableIconedSummary items onto a TitleNavigatorView.
 * create builds the row in code and chooses the divider or no-divider subclass from viewType. It
 * also wires a single-click listener that reports the holder's most recently bound item. item is
 * set only in onBind, so a click before the first bind throws
 * UninitializedPropertyAccessException.
 */
package view.item.vh

import android.view.ViewGroup
import extensions.setOnSingleClickListener
import interfaces.NavigableIconedSummary
import view.divider.vh.CoreVH
import view.item.TitleNavigatorView

open class TitleNavigatorVH<T>(
    protected val view: TitleNavigatorView,
) : CoreVH<T>(view) where T : NavigableIconedSummary {

    private lateinit var item: T

    override fun onBind(item: T) {
        this.item = item
        view.apply {
            setTitle(item.title)
            // Int is loaded as a resource and String as a url. Any other type, or null, leaves
            // whatever icon a recycled row showed before.
            when (item.drawable) {
                is Int -> setIcon(item.drawable as Int)
                is String -> setIcon(item.drawable as String)
            }
        }
    }

    class TitleNavigatorWithoutDividerVH<T> constructor(
        itemView: TitleNavigatorView,
    ) : TitleNavigatorVH<T>(itemView) where T : NavigableIconedSummary {
        override fun onBind(item: T) {
            super.onBind(item)
            // This is set after super.onBind on every bind. The base holder never touches the
            // divider.
            view.isDividerHidden = true
        }
    }

    companion object {
        object ViewType {
            const val BOTTOM_DIVIDER_VISIBLE = 1
            const val BOTTOM_DIVIDER_INVISIBLE = 2
        }

        fun <T> create(
            parent: ViewGroup,
            viewType: Int,
            onClick: (value: T) -> Unit,
        ): TitleNavigatorVH<T> where T : NavigableIconedSummary {
            val view = TitleNavigatorView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Every viewType except BOTTOM_DIVIDER_VISIBLE, including unknown values, gets the
            // no-divider holder.
            val viewHolder = when (viewType) {
                ViewType.BOTTOM_DIVIDER_VISIBLE -> TitleNavigatorVH<T>(view)
                else -> TitleNavigatorWithoutDividerVH<T>(view)
            }

            // item is read when the click happens, not at creation, so a recycled holder reports
            // its current item.
            viewHolder.itemView.setOnSingleClickListener { onClick(viewHolder.item) }

            return viewHolder
        }
    }
}
