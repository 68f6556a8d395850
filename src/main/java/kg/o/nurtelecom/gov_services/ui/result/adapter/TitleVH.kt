/*
 * Renders a group heading as a plain TextView, styled through a ContextThemeWrapper, with
 * padding_8dp margins above and below.
 */
package kg.o.nurtelecom.gov_services.ui.result.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import extensions.setBottomMargin
import extensions.setTopMargin
import kg.o.nurtelecom.gov_services.R
import view.divider.vh.CoreViewHolder

class TitleVH(view: View) : CoreViewHolder<Any>(view) {
    /**
     * The payload must be a String, which the adapter supplies from request_result. isLast is
     * ignored.
     */
    override fun onBind(item: Any, isLast: Boolean) {
        (itemView as TextView).text = item as String
    }

    companion object {
        fun create(parent: ViewGroup): TitleVH {
            return TextView(ContextThemeWrapper(parent.context, R.style.Chili_H7_Primary_Bold)).apply {
                // MarginLayoutParams are used rather than plain LayoutParams, so the view can
                // carry the top and bottom margins set next.
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
                setTopMargin(parent.context.resources.getDimension(R.dimen.padding_8dp))
                setBottomMargin(parent.context.resources.getDimension(R.dimen.padding_8dp))
            }.let {
                TitleVH(it)
            }
        }

    }
}
