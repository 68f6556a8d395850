/*
 * Builds and binds one address row. create wraps a TitleNavigatorView that has a location icon and
 * a two-line title, and attaches a click handler that reports the bound address to the listener.
 * onBind stores the item, shows its text and hides the divider on the last row.
 */
package o.kg.ui.partner_info.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import extensions.setOnSingleClickListener
import o.kg.R
import o.kg.domain.model.Address
import view.divider.vh.CoreViewHolder
import view.item.TitleNavigatorView

class AddressVH(itemView: View): CoreViewHolder<Address>(itemView) {

    companion object{
        fun create(parent: ViewGroup, listener: AddressAdapter.Listener):AddressVH{
            val context = parent.context
            val titleView = TitleNavigatorView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setIcon(R.drawable.ic_location)
                setTitleMaxLines(2)
            }
            return AddressVH(titleView).apply {
                // The handler reads address at click time, so it reports whichever item was bound
                // most recently to this recycled holder.
                itemView.setOnSingleClickListener {
                    listener.onAddressClick(address)
                }
            }
        }
    }

    private lateinit var address: Address

    override fun onBind(item: Address, isLast: Boolean) {
        address = item
        with(itemView as TitleNavigatorView){
            background = ContextCompat.getDrawable(context, android.R.color.transparent)
            setTitle(address.address)
            isDividerHidden = isLast
        }

    }

}
