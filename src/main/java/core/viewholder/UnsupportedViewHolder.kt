/*
 * Supplies a blank View with no layout params as a list row that binds nothing, and create exposes
 * it only as CoreViewHolder<Any>.
 */
package core.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import view.divider.vh.CoreViewHolder

class UnsupportedViewHolder(view: View) : CoreViewHolder<Any>(view) {
    override fun onBind(item: Any, isLast: Boolean) {}

    companion object {
        fun create(parent: ViewGroup): CoreViewHolder<Any> {
            return UnsupportedViewHolder(
                View(parent.context)
            )
        }
    }
}
