/*
 * Inflates item_progressbar as a list row with nothing to bind, so its look comes wholly from that
 * layout and every item is ignored.
 */
package core.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kg.o.nurtelecom.core.R

import view.divider.vh.CoreViewHolder

class ProgressbarViewHolder(itemView: View) : CoreViewHolder<Any>(itemView) {
    override fun onBind(item: Any, isLast: Boolean) {}

    companion object {
        fun create(parent: ViewGroup): ProgressbarViewHolder {
            return ProgressbarViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_progressbar, parent, false)
            )
        }
    }
}
