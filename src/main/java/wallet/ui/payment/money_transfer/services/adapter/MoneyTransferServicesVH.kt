/*
 * Renders one money-transfer service row. create inflates the item layout and adds a single-click
 * listener that reports the service most recently bound to this holder, so a recycled holder
 * reports its current item. onBind saves the item, fills in the title, a fixed subtitle and the
 * icon loaded from the item's image URI, and sets the divider's visibility.
 */
package wallet.ui.payment.money_transfer.services.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import core.extension.setOnSingleClickListener
import extensions.gone
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.wallet.R
import view.divider.DividerView
import view.divider.vh.CoreViewHolder

class MoneyTransferServicesVH(itemView: View) : CoreViewHolder<MoneyTransferService>(itemView) {

    companion object {

        fun create(parent: ViewGroup, onClick: (moneyTransferService: MoneyTransferService) -> Unit)
                : MoneyTransferServicesVH {
            val vh = MoneyTransferServicesVH(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_money_transfers_service, parent, false)
            )
            // The field is read when the click happens, not when the holder is created. onBind
            // must therefore run before any click, because until then the lateinit field is unset.
            vh.itemView.setOnSingleClickListener {
                onClick(vh.moneyTransferService)
            }
            return vh
        }
    }

    private lateinit var context: Context
    /**
     * This field is public so the click listener set up in create can read it.
     */
    lateinit var moneyTransferService: MoneyTransferService

    override fun onBind(item: MoneyTransferService, isLast: Boolean) {
        moneyTransferService = item
        context = itemView.context
        with(itemView) {
            findViewById<TextView>(R.id.title).text = item.name
            // The subtitle is the same string resource for every service.
            findViewById<TextView>(R.id.subtitle).text = itemView.context.getString(R.string.receiving_money_transfer)
            findViewById<SimpleDraweeView>(R.id.icon).setImageURI(item.image)
            // Recycled holders must show the divider again when they are no longer last
            if (isLast) findViewById<DividerView>(R.id.divider).gone()
            else findViewById<DividerView>(R.id.divider).visibility = View.VISIBLE
        }
    }
}
