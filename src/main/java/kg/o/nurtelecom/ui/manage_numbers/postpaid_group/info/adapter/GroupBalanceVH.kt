/*
 * Shows a postpaid group's balance in a BalanceView row built in code, which runs a callback when
 * tapped.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import core.custom.BalanceView
import core.extension.setMargin
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import storage.database.lk.model.PostpaidGroup
import view.divider.vh.CoreViewHolder

class GroupBalanceVH(itemView: View) : CoreViewHolder<PostpaidGroup>(itemView) {
    override fun onBind(item: PostpaidGroup, isLast: Boolean) {
        (itemView as? BalanceView)?.run {
            setBalance(item.balance ?: 0.0)
            setTitle(resources.getString(R.string.group_balance))
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: () -> Unit): GroupBalanceVH {
            val i = BalanceView(parent.context)
            // The layout params are MarginLayoutParams so that the margin applied next has margin
            // fields to hold.
            i.layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            i.setMargin(R.dimen.normal_padding)

            val vh = GroupBalanceVH(i)
            // The listener is attached once per holder and passes no item, so every bound group
            // fires the same callback.
            vh.itemView.setOnSingleClickListener {
                onClick.invoke()
            }

            return vh
        }
    }
}
