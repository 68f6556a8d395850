/*
 * Shows a navigation row with title, subtitle and icon by building a NavigatorRowView in code, and
 * forwards every click to one callback given at creation. Each bind sets the surface background
 * and zero elevation and translationZ. For the last row it then removes the divider and swaps in a
 * bottom-rounded background.
 */
package core.viewholder

import android.view.View
import android.view.ViewGroup

import core.custom.NavigatorRowView
import core.extension.setOnSingleClickListener

import kg.o.nurtelecom.core.R

import view.divider.vh.CoreViewHolder

class MultilineTitleVH(itemView: View) : CoreViewHolder<MultilineTitleVH.ViewValue>(itemView) {
    /**
     * drawable may hold an Int or a String; onBind routes each to the matching setIcon overload.
     */
    data class ViewValue(
        var title: String? = null,
        var subtitle: String? = null,
        var drawable: Any? = null,
        var actionText: String? = ""
    )

    override fun onBind(item: ViewValue, isLast: Boolean) {
        (itemView as NavigatorRowView).apply {
            setTitle(item.title)
            setSubtitle(item.subtitle)
            // An Int goes to the Int overload. Anything else goes through a safe cast to String,
            // so an unsupported type reaches setIcon as null.
            if (item.drawable is Int) setIcon(item.drawable as Int) else setIcon(item.drawable as? String)
            setBackgroundResource(R.color.surface)
            elevation = 0f
            translationZ = 0f
            if (isLast) {
                removeDivider()
                setBackgroundResource(R.drawable.bottom_rounded_corner_bg)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, onItemClick: () -> Unit): MultilineTitleVH =
            MultilineTitleVH(
                NavigatorRowView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    updateIconLeftPadding(R.dimen.small_padding)
                }
            ).apply {
                // The callback gets no position or item, so the caller must capture whatever it
                // needs.
                itemView.setOnSingleClickListener {
                    onItemClick()
                }
            }
    }
}
