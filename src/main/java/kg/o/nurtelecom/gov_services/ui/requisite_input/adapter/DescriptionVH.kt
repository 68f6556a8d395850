/*
 * Shows one line of plain text in the input list, using a view built in code. create styles a
 * TextView with Chili_H8_Primary through a ContextThemeWrapper and gives it 8dp margins on both
 * sides. onBind sets the item's text.
 */
package kg.o.nurtelecom.gov_services.ui.requisite_input.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import extensions.setLeftMargin
import extensions.setRightMargin
import kg.o.nurtelecom.gov_services.R
import view.divider.vh.CoreViewHolder

class DescriptionVH(view: View) : CoreViewHolder<Any>(view) {
    /**
     * The item must be a String, or the cast throws ClassCastException. isLast is not used.
     */
    override fun onBind(item: Any, isLast: Boolean) {
        (itemView as TextView).setText(item as String)
    }

    companion object {
        fun create(parent: ViewGroup): DescriptionVH {
            // Wrapping the context applies the style's text appearance without an XML layout.
            val view = TextView(ContextThemeWrapper(parent.context, R.style.Chili_H8_Primary)).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setRightMargin(parent.context.resources.getDimension(R.dimen.padding_8dp))
                setLeftMargin(parent.context.resources.getDimension(R.dimen.padding_8dp))
            }

            return DescriptionVH(view)
        }

    }
}
