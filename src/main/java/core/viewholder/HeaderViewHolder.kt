/*
 * Shows a string as a section header by building a full-width, wrap-height HeaderSeparatorView in
 * code and setting its text on each bind.
 */
package core.viewholder

import android.view.View
import android.view.ViewGroup

import core.custom.HeaderSeparatorView

import view.divider.vh.CoreViewHolder

class HeaderViewHolder(itemView: View) : CoreViewHolder<String>(itemView) {
    /**
     * The cast holds only for views made by create. A holder built around another view type would
     * throw ClassCastException here.
     */
    override fun onBind(item: String, isLast: Boolean) {
        (itemView as HeaderSeparatorView).setText(item)
    }

    companion object {
        fun create(parent: ViewGroup): HeaderViewHolder {
            return HeaderViewHolder(HeaderSeparatorView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }
    }
}
