/*
 * Supplies a list row that is only a full-width 8 dp strip in the theme's surfaceDarkColor. onBind
 * ignores its item, so any value can be bound.
 */
package core.viewholder

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import core.extension.getColorFromAttr
import core.extension.toDp

import kg.o.nurtelecom.core.R

import view.divider.vh.CoreViewHolder

class EmptySpaceVH(itemView: View) : CoreViewHolder<Any>(itemView) {
    override fun onBind(item: Any, isLast: Boolean) {}

    companion object {
        fun create(parent: ViewGroup): EmptySpaceVH {
            return EmptySpaceVH(
                ConstraintLayout(parent.context).apply {
                    // The color is resolved from the parent context's theme on each create, so it
                    // follows that context's theme.
                    background = ColorDrawable(context.getColorFromAttr(R.attr.surfaceDarkColor))
                    layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8.toDp())
                }
            )
        }
    }
}
