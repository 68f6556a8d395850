/*
 * Shows one Place as a MultiTitleNavigatorView row, with the title and address as its two lines
 * and the icon as a squircle. The adapter calls onBind, and for the first place row it then calls
 * setTopRounds, which replaces the background that onBind just set. The click listener set in
 * create reads the place field, which onBind assigns.
 */
package wallet.ui.place_of_payment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import core.extension.setOnSingleClickListener
import extensions.drawable
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreViewHolder
import view.item.MultiTitleNavigatorView

class PaymentPlaceVH(itemView: View) : CoreViewHolder<Place>(itemView) {
    lateinit var place: Place
    lateinit var context: Context
    /**
     * Read once when the holder is built, so a recycled row can go back to its first background
     * before last-row or top-round styling is applied again.
     */
    private val defaultBackground = itemView.background
    override fun onBind(item: Place, isLast: Boolean) {
        place = item
        context = itemView.context
        (itemView as MultiTitleNavigatorView).run {
            setRadius(0f)
            setBackground(defaultBackground)
            setTitles(item.title, item.address)
            setSquircleIcon(item.icon.orEmpty())
            // Only the last row of the whole list loses its divider and gets the bottom-rounded
            // background.
            if (isLast) {
                removeDivider()
                setBackground(context.drawable(R.drawable.bottom_rounded_corner_bg))
            } else showDivider()
        }
    }

    /**
     * Uses context, which only onBind sets, so this must run after onBind, as the adapter does.
     */
    fun setTopRounds() {
        (itemView as MultiTitleNavigatorView).run { setBackground(this@PaymentPlaceVH.context.drawable(R.drawable.top_rounded_corner_bg)) }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (Place) -> Unit) = PaymentPlaceVH(
            MultiTitleNavigatorView(parent.context)
                .apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }).apply {
            // Reads place at click time, so it reports the item bound most recently.
            itemView.setOnSingleClickListener { onClick(place) }
        }
    }
}
