/*
 * Gives service list rows a base class whose bind methods do nothing until a subclass overrides
 * them. It also has helpers that style a row by its place in a grouped card. Both helpers pick the
 * corner mode from the isFirst/isLast pair, checking the single-row case before the others. The
 * second helper also sets the inner layout's padding to match the rounding.
 */
package kg.o.nurtelecom.ui.services.service

import android.view.View
import android.widget.LinearLayout

import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView

import core.extension.toDp

import view.divider.vh.CoreViewHolder

open class BaseServiceVH<T>(itemVew: View) : CoreViewHolder<T>(itemVew) {

    override fun onBind(item: T, isLast: Boolean) {}

    open fun bind(item: T, isFirst: Boolean, isLast: Boolean) {}

    protected fun renderBackgroundDrawable(isFirst: Boolean, isLast: Boolean, baseCellView: BaseCellView) {

        // A lone row, which is both first and last, is rounded on every side. The last row of a
        // group shows no divider below it.
        if (isFirst && isLast) {
            baseCellView.setRoundedMode(RoundedCornerMode.SINGLE)
            baseCellView.setDividerVisibility(false)
        } else if (isLast) {
            baseCellView.setRoundedMode(RoundedCornerMode.BOTTOM)
            baseCellView.setDividerVisibility(false)
        } else if (isFirst) {
            baseCellView.setRoundedMode(RoundedCornerMode.TOP)
        } else {
            baseCellView.setRoundedMode(RoundedCornerMode.MIDDLE)
        }
    }

    protected fun renderBackgroundDrawable(isFirst: Boolean, isLast: Boolean, ll: LinearLayout, baseCellView: BaseCellView) {

        // Padding follows the rounding. Top padding is set only on the first row, and bottom
        // padding only on the last row, where it is 32 rather than 16. Middle rows get side
        // padding alone.
        if (isFirst && isLast) {
            baseCellView.setRoundedMode(RoundedCornerMode.SINGLE)
            baseCellView.setDividerVisibility(false)
            ll.setPadding(16.toDp(), 16.toDp(), 16.toDp(), 16.toDp())
        } else if (isLast) {
            baseCellView.setRoundedMode(RoundedCornerMode.BOTTOM)
            baseCellView.setDividerVisibility(false)
            ll.setPadding(16.toDp(), 0, 16.toDp(), 32.toDp())
        } else if (isFirst) {
            baseCellView.setRoundedMode(RoundedCornerMode.TOP)
            ll.setPadding(16.toDp(), 16.toDp(), 16.toDp(), 0)
        } else {
            baseCellView.setRoundedMode(RoundedCornerMode.MIDDLE)
            ll.setPadding(16.toDp(), 0, 16.toDp(), 0)
        }
    }
}
