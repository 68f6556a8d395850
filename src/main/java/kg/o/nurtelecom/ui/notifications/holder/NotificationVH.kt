/*
 * Binds one notification row in a RecyclerView. create inflates the item layout and, outside
 * search, adds an 8dp top margin. bind then sets spacing by list position and fills in the unread
 * marker, the HTML message text with its link callback, and the date. The inherited onBind does
 * nothing, so the row shows data only through bind.
 */
package kg.o.nurtelecom.ui.notifications.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.extensions.getDp
import extensions.handleUrlClicks
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemNotificationBinding
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationModel
import view.divider.vh.CoreViewHolder

class NotificationVH(itemView: View) : CoreViewHolder<NotificationModel>(itemView) {

    override fun onBind(item: NotificationModel, isLast: Boolean) {
    }

    fun bind(model: NotificationModel, isFirstItem: Boolean, isLastItem: Boolean, onClickHandler: (String) -> Unit) {
        if (!isFirstItem) {
            with(itemView.layoutParams as RecyclerView.LayoutParams) {
                setMargins(0, getDp(8), 0, 0)
            }
        }

        // This check runs after the non-first one, so a last item ends up with 8dp above and below
        // it. A single-item list, being both first and last, also gets both margins.
        if (isLastItem) {
            with(itemView.layoutParams as RecyclerView.LayoutParams) {
                setMargins(0, getDp(8), 0, getDp(8))
            }
        }


        with(ItemNotificationBinding.bind(itemView)) {
            // Unread marker is shown only for unread notifications
            status.visibility = if (model.isRead) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The content is parsed as HTML in legacy mode, so its tags render as styled text and
            // links instead of appearing literally.
            tvMessageContents.text = HtmlCompat.fromHtml(model.content, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // A tapped link's URL is forwarded to onClickHandler.
            tvMessageContents.handleUrlClicks {
                onClickHandler(it)
            }

            // A zero date means the notification has no date, so the formatted date is only shown for nonzero
            // dates.
            if (model.date != 0L) {
                tvDateAndTime.text = model.getDate()
            } else {
                tvDateAndTime.text = ""
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, isSearch: Boolean): NotificationVH {
            // Inflating with the parent but attachToRoot false gives the view layout params
            // generated by the RecyclerView, which the cast below relies on.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)

            if (!isSearch) {
                with(view.layoutParams as RecyclerView.LayoutParams) {
                    setMargins(0, getDp(8), 0, 0)
                }
            }
            return NotificationVH(view)
        }
    }
}
