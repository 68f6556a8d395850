/*
 * A view holder that shows a plain String in the counter TextView of item_traffic_fines. create
 * inflates that layout without attaching it to the parent. It also sets a single-click listener
 * that calls back with no argument, so the caller doesn't learn which row was tapped.
 */
package fines.ui.view_holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import core.extension.setOnSingleClickListener

import kg.o.nurtelecom.fines.R

import view.divider.vh.CoreViewHolder

class AllTrafficFinesVH(
    itemView: View
) : CoreViewHolder<String>(itemView) {

    /**
     * isLast is ignored, and the string is shown exactly as given.
     */
    override fun onBind(item: String, isLast: Boolean) {
        itemView.findViewById<TextView>(R.id.counter).text = item
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClick: () -> Unit
        ) : AllTrafficFinesVH {
            return AllTrafficFinesVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_traffic_fines, parent, false)
            ).apply {
                itemView.setOnSingleClickListener { onItemClick() }
            }
        }
    }
}
