/*
 * Base for rows bound with a selected position; the inherited two-argument onBind is a no-op.
 */
package core.viewholder

import android.view.View

import view.divider.vh.CoreViewHolder

abstract class SelectableViewHolder<T>(itemView: View) : CoreViewHolder<T>(itemView) {
    abstract fun onBind(selectedPosition: Int, model: T, isLast: Boolean = false)

    override fun onBind(item: T, isLast: Boolean) {}
}
