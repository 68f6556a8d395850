/*
 * Renders a date header row in a list: create builds a full-width TitledDivider with the
 * background colour, no left title margin, a top title margin and no action button, and onBind
 * writes the item into its title.
 */
package o.credits.ui.history.list.vh

import android.view.ViewGroup
import extensions.color
import kg.o.nurtelecom.ui_view.R
import view.divider.TitledDivider
import view.divider.vh.CoreViewHolder
import android.view.View

class DateVH(itemView: View) : CoreViewHolder<Any>(itemView) {

    override fun onBind(item: Any, isLast: Boolean) {
        // This cast holds only for holders made by create, and the item must be a String, or
        // onBind throws ClassCastException.
        val divider = itemView as TitledDivider
        divider.setTitle(item as String)
    }

    companion object {

        fun create(parent: ViewGroup): DateVH {
            val divider = TitledDivider(parent.context).apply {
                apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    )
                    setBackgroundColor(context.color(R.color.background))
                    updateTitleLeftMargin(0f)
                    updateTitleTopMargin(8f)
                    setActionButtonVisible(false)
                }
            }
            return DateVH(divider)
        }

    }

}
