/*
 * Renders one option group as a single-selection card. onBind fills a ConfigSelectorCardView with
 * the group's title, its theme-dependent icon and one selector per service, then registers this
 * holder as the card's selection callback. Selection events come back through onSelected and
 * onUnselected, which forward the service index and the holder's adapter position to the Listener
 * set in create.
 */
package kg.nurtelecom.tariffs.ui.config.adapter

import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.model.Option
import com.fendatro.chili2.view.card.ConfigSelectorCardView
import com.fendatro.chili2.view.card.SingleSelectorAdapter
import core.extension.getImgLinkByTheme
import kg.nurtelecom.tariffs.model.Group
import kg.nurtelecom.tariffs.model.Service
import view.divider.vh.CoreViewHolder

class HorizontalConfigViewHolder(view: View) :
    CoreViewHolder<Option<Group>>(view),
    SingleSelectorAdapter.SingleSelectedListener {

    private var listener: Listener? = null

    override fun onBind(item: Option<Group>, isLast: Boolean) {
        // The cast relies on create having built the item view as a ConfigSelectorCardView; any
        // other view fails here.
        val cardView = itemView as ConfigSelectorCardView
        item.title?.let { cardView.setTitleText(it) }
        item.type.icon?.let { dayLightIcon ->
            dayLightIcon.getImgLinkByTheme(cardView.context)?.let { link ->
                cardView.setIcon(link)
            }
        }
        val list: ArrayList<Option<Service>> = arrayListOf()
        // Each service becomes one selector. The group's color and unavailability apply to every
        // entry, and each entry is active if its service is connected. A null services list gives
        // an empty selector list.
        item.type.services?.forEach { service ->
            list.add(
                Option(
                    type = service,
                    title = service.title,
                    subTitle = service.getPeriodAndPriceHtml(),
                    labelColor = item.color,
                    isActive = service.isConnected,
                    isUnavailable = item.isUnavailable
                )
            )
        }
        cardView.setSelectors(
            list,
            this
        )
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener) = HorizontalConfigViewHolder(
            ConfigSelectorCardView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        ).apply {
            // The listener is set after construction, so until then the null-safe calls drop every
            // callback.
            this.listener = listener
        }
    }

    override fun onSelected(position: Int) {
        // position is the service index inside the card, and adapterPosition identifies the group
        // row.
        listener?.onSelected(position, adapterPosition)
    }

    override fun onUnselected(position: Int) {
        listener?.onUnselected(position, adapterPosition)
    }
}
