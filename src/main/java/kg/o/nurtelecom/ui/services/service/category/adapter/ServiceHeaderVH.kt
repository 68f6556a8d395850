/*
 * Builds a section header in code as a TitledDivider instead of inflating a layout. create sets it
 * to full width and wrap-content height, with zero title and clickable margins and padding. onBind
 * sets the title text and a zero left title margin.
 */
package kg.o.nurtelecom.ui.services.service.category.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import kg.o.nurtelecom.R
import view.divider.TitledDivider
import view.divider.vh.CoreViewHolder

class ServiceHeaderVH(itemView: View) : CoreViewHolder<String>(itemView) {

    /** View Holder Methods */

    override fun onBind(item: String, isLast: Boolean) {
        (itemView as TitledDivider).apply {
            setTitle(item)
            updateTitleLeftMargin(0f)
        }
    }

    /** Static Methods */

    companion object {
        fun create(parent: ViewGroup): ServiceHeaderVH {
            return ServiceHeaderVH(TitledDivider(parent.context).apply {
                // MarginLayoutParams allows margins on this view. The adapter sets a 16dp
                // horizontal margin on each header after binding it.
                layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)

                setTitleMargin(R.dimen.padding_0dp)
                setClickableMargin(R.dimen.padding_0dp)

                setTitlePadding(0)
                setClickablePadding(0)
            })
        }
    }
}
