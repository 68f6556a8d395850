/*
 * Shows one group member row. onBind stores the member, formats its number and switches the
 * avatar, VIP label and arrow by curator and member type. The click listener attached in create
 * reads the stored member when tapped, so a recycled holder passes whichever item it was bound to
 * last.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.adapter

import android.view.View
import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPostpaidGroupMemberBinding
import storage.database.lk.model.CuratorType
import storage.database.lk.model.MemberType
import storage.database.lk.model.PostpaidGroupMember
import storage.extension.toPhoneFormatWithCountryCode
import view.divider.vh.CoreViewHolder

class GroupMemberVH(private val binding: ItemPostpaidGroupMemberBinding) :
    CoreViewHolder<PostpaidGroupMember>(binding.root) {

    /**
     * Set on every bind; because it is lateinit, a tap before the first bind would throw.
     */
    lateinit var member: PostpaidGroupMember

    override fun onBind(item: PostpaidGroupMember, isLast: Boolean) {
        member = item
        binding.tvGroupMemberMsisdn.text = item.msisdn?.toPhoneFormatWithCountryCode
        // Other type values leave the three views as a previous bind set them, since recycled
        // holders keep their view state.
        when (item.curatorType) {
            CuratorType.CURATOR -> setupViewForCurator()
            CuratorType.DEFAULT -> when (item.memberType) {
                MemberType.VIP -> setupViewForVIP()
                MemberType.DEFAULT -> setupViewForDefault()
                else -> {
                }
            }
            else -> {
            }
        }
    }

    /**
     * Each setup method sets all three views, so a recycled holder never keeps flags from another
     * kind of member.
     */
    private fun setupViewForCurator() {
        binding.apply {
            ivAvatar.visibility = View.VISIBLE
            ivRightArrow.visibility = View.GONE
            tvVip.visibility = View.GONE
        }
    }

    private fun setupViewForVIP() {
        binding.apply {
            ivAvatar.visibility = View.GONE
            tvVip.visibility = View.VISIBLE
            ivRightArrow.visibility = View.GONE
        }
    }

    private fun setupViewForDefault() {
        binding.apply {
            ivAvatar.visibility = View.GONE
            ivRightArrow.visibility = View.VISIBLE
            tvVip.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (PostpaidGroupMember) -> Unit): GroupMemberVH {
            val binding = ItemPostpaidGroupMemberBinding.bind(
                parent.inflate(R.layout.item_postpaid_group_member)
            )
            return GroupMemberVH(binding).apply {
                itemView.setOnSingleClickListener {
                    onClick(member)
                }
            }
        }
    }
}
