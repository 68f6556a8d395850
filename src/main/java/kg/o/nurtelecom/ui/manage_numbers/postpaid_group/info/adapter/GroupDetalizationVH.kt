/*
 * Inflates a row for a postpaid group and hands the bound group to a click callback. Binding draws
 * nothing and only records the item.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import storage.database.lk.model.PostpaidGroup
import view.divider.vh.CoreViewHolder

class GroupDetalizationVH(itemView: View) : CoreViewHolder<PostpaidGroup>(itemView) {
    /**
     * Holds the most recently bound group. A click reads it, so onBind must run before the row can
     * be tapped.
     */
    private lateinit var group: PostpaidGroup

    override fun onBind(item: PostpaidGroup, isLast: Boolean) {
        this.group = item
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (PostpaidGroup) -> Unit): GroupDetalizationVH {
            val vh = GroupDetalizationVH(LayoutInflater.from(parent.context).inflate(R.layout.item_postpaid_group_detalization, parent, false))
            vh.itemView.setOnSingleClickListener {
                // vh.group is read at click time, so a recycled holder passes the group it
                // currently shows.
                onClick.invoke(vh.group)
            }

            return vh
        }
    }
}
