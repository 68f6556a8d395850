/*
 * Renders one option group as a multi-toggle card. onBind fills a ConfigToggledCardView with the
 * group title, an info button and one toggle per service, then registers this holder as the card's
 * check listener. Check, uncheck and per-service info events go to the Listener with the service
 * index and the holder's adapter position. The group info button reports the group's title and
 * description instead.
 */
package kg.nurtelecom.tariffs.ui.config.adapter

import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.model.Option
import com.fendatro.chili2.view.card.ConfigToggledCardView
import com.fendatro.chili2.view.card.TitledTogglesAdapter
import kg.nurtelecom.tariffs.model.Group
import view.divider.vh.CoreViewHolder

class VerticalConfigViewHolder(view: View) :
    CoreViewHolder<Option<Group>>(view),
    TitledTogglesAdapter.MultiCheckedListener {

    private var listener: Listener? = null

    override fun onBind(item: Option<Group>, isLast: Boolean) {
        val cardView = itemView as ConfigToggledCardView
        item.title?.let { cardView.setTitleText(it) }
        // The info button shows only when the description is non-null and non-empty.
        cardView.setInfoBtnVisibilty(item.type.description?.isNotEmpty() == true)
        // The click lambda captures this item, so it is set again on each bind to follow the
        // recycled row's current group. A null title or description is sent as an empty string.
        cardView.setInfoBtnClickListener {
            listener?.onGroupInfoClicked(
                item.title ?: "",
                item.type.description ?: ""
            )
        }
        val list: ArrayList<Option<Any>> = arrayListOf()
        // As in the horizontal card, each service maps to one entry with the group's color and
        // unavailability and its own connected state. This card also passes the service icons.
        item.type.services?.forEach { service ->
            list.add(
                Option(
                    type = service,
                    title = service.title,
                    subTitle = service.getPeriodAndPriceHtml(),
                    descriptionHtml = service.description?.isNotEmpty(),
                    icons = service.icons,
                    labelColor = item.color,
                    isActive = service.isConnected,
                    isUnavailable = item.isUnavailable
                )
            )
        }
        cardView.setToggles(
            list,
            this
        )
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener) = VerticalConfigViewHolder(
            ConfigToggledCardView(parent.context).apply {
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

    override fun onServiceInfoClicked(position: Int) {
        // adapterPosition is read when the event happens, so it gives the row's current position
        // in the adapter.
        listener?.onServiceInfoClicked(position, adapterPosition)
    }

    override fun onChecked(position: Int) {
        listener?.onChecked(position, adapterPosition)
    }

    override fun onUnchecked(position: Int) {
        listener?.onUnchecked(position, adapterPosition)
    }
}
