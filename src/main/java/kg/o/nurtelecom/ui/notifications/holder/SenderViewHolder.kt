package kg.o.nurtelecom.ui.notifications.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.extensions.getDp
import com.fendatro.chili2.view.cells.AdditionalTextCellView
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationSenderModel
import view.divider.vh.CoreViewHolder

class SenderViewHolder(itemView: View) : CoreViewHolder<NotificationSenderModel>(itemView) {

    fun bind(dataModel: NotificationSenderModel?, isFirstItem: Boolean, isLastItem: Boolean) {
        if (dataModel == null) {
            return
        }

        // Stored so the click listener, attached once in create, reports the currently bound
        // sender.
        categoryID = dataModel.id
        senderName = dataModel.name
        // A count of zero or less shows no badge text.
        val additionalText = if (dataModel.unreadCount > 0) {
            dataModel.unreadCount.toString()
        } else {
            ""
        }

        (itemView as AdditionalTextCellView).run {
            setTitle(dataModel.name)
            // Corners are rounded by position, so a group reads as one rounded block.
            setupRoundedModeByPosition(isFirstItem, isLastItem)
            setAdditionalText(additionalText)
            if (isFirstItem) {
                val layoutParams = layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(0, getDp(8), 0, 0)
            }
            // No divider under the last row.
            setDividerVisibility(!isLastItem)
        }

    }

    override fun onBind(item: NotificationSenderModel, isLast: Boolean) {
    }

    var categoryID: Int = 0

    var senderName = ""

    companion object {
        fun create(parent: ViewGroup, listener: (Int, String) -> Unit): SenderViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_sender, parent, false)

            return SenderViewHolder(itemView).apply {
                // The listener is set once per holder and reads categoryID and senderName at click
                // time.
                itemView.setOnSingleClickListener {
                    listener(categoryID, senderName)
                }
            }
        }
    }
}
