/*
 * Binds one Subscription to an EndIconCellView row: the title, the requisite as subtitle, an
 * image, and an end icon only when the status is NEW. create builds the cell in code with a
 * chevron, single rounded corners, no divider and a bottom margin. It then wraps the cell together
 * with the listener, so a tap reports the item currently bound.
 */
package kg.nurtelecom.subscriptions.ui.main.adapter

import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.EndIconCellView
import core.extension.setBottomMargin
import core.extension.setOnSingleClickListener
import kg.nurtelecom.subscriptions.R
import kg.nurtelecom.subscriptions.model.Status
import kg.nurtelecom.subscriptions.model.Subscription
import view.divider.vh.CoreViewHolder

class SubscriptionsVH(view: View, private val listener: SubscriptionsAdapter.Listener) :
    CoreViewHolder<Subscription>(view) {
    override fun onBind(item: Subscription, isLast: Boolean) {
        // The cast holds because create always passes an EndIconCellView. A holder built around
        // any other view would throw ClassCastException here.
        with(itemView as EndIconCellView) {
            title = item.title
            subtitle = item.requisite
            setIcon(item.img, R.drawable.ic_yandex_pro)

            // Both branches set the end icon. Otherwise a recycled row that last showed a NEW item
            // would keep the icon after being rebound to another status.
            if (item.status == Status.NEW) setEndIcon(R.drawable.ic_error_credit) else setEndIcon(0)

            // The click listener is replaced on every bind, so a tap reports the item bound now
            // rather than one from an earlier position.
            setOnSingleClickListener { listener.onItemClicked(item) }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: SubscriptionsAdapter.Listener): SubscriptionsVH {
            val context = parent.context
            val holderView = EndIconCellView(context)
            // Width fills the list and height follows the content. MarginLayoutParams is set
            // before the bottom margin is applied below.
            holderView.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            with(holderView) {
                setIsChevronVisible(true)
                setRoundedMode(RoundedCornerMode.SINGLE)
                setDividerVisibility(false)
                // getDimension returns pixels as a float, and toInt drops any fraction.
                setBottomMargin(resources.getDimension(R.dimen.padding_8dp).toInt())
            }

            return SubscriptionsVH(holderView, listener)
        }
    }
}
