/*
 * Binds one postpaid group row, showing its name and a formatted member count, and reports a tap
 * with the group last bound to that holder.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPostpaidGroupBinding
import storage.database.lk.model.PostpaidGroup
import view.divider.vh.CoreViewHolder

class PostpaidGroupVH(
    private val binding: ItemPostpaidGroupBinding
) : CoreViewHolder<PostpaidGroup>(binding.root) {

    /**
     * Set on every bind and read by the click listener only at click time, so a recycled holder
     * reports the group it now shows, not the one it first showed.
     */
    private lateinit var group: PostpaidGroup

    override fun onBind(item: PostpaidGroup, isLast: Boolean) {
        group = item
        binding.groupName.text = item.name
        binding.memberCount.text = itemView.resources.getString(R.string.member_count, item.memberCount)
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (PostpaidGroup) -> Unit): PostpaidGroupVH {
            return PostpaidGroupVH(
                ItemPostpaidGroupBinding.bind(
                    parent.inflate(R.layout.item_postpaid_group)
                )
            ).apply { itemView.setOnSingleClickListener { onClick(this.group) } }
        }
    }
}
