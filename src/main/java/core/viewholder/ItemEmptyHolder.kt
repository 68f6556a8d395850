/*
 * Wraps a caller-chosen layout as a list row and, when bound to a String, writes it into the view
 * with id title.
 */
package core.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import kg.o.nurtelecom.core.R

import view.divider.vh.CoreViewHolder

class ItemEmptyHolder(var view: View) : CoreViewHolder<Any>(view) {
    override fun onBind(item: Any, isLast: Boolean) {
        // A row without a title view, or a non-String item, leaves the layout's own text
        // unchanged.
        itemView.findViewById<TextView>(R.id.title)?.let {
            if (item is String)
                it.text = item
        }
    }

    companion object {
        /**
         * Passing parent with attachToRoot false applies the parent's layout params without adding
         * the view to it.
         */
        fun create(parent: ViewGroup, @LayoutRes layoutId: Int): ItemEmptyHolder {
            return ItemEmptyHolder(
                LayoutInflater.from(parent.context).inflate(
                    layoutId,
                    parent,
                    false
                )
            )
        }
    }
}
