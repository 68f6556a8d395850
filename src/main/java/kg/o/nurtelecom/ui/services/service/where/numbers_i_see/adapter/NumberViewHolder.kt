/*
 * Displays one confirmed number with its pseudo-name or a "not set" label, plus a manage button
 * that opens a popup menu. create inflates the row and wires both click handlers once. Clicking
 * the row requests a location, and the popup sends edit, delete or auto-search to the listener.
 * onBind stores the model those handlers read later. isWhereKid decides whether the second menu
 * entry is visible.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_i_see.adapter

import android.view.MenuInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import core.extension.gone
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemNumberICanSeeBinding
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.adapter.MyNumbersAdapter.OnClickListener
import view.divider.vh.CoreViewHolder

class NumberViewHolder(
    private val binding: ItemNumberICanSeeBinding, var listener: OnClickListener,
    var isWhereKid: Boolean = false
) : CoreViewHolder<WhereServiceNumber>(binding.root) {

    /**
     * Set in onBind and read by the click handlers, so it must be bound before any click is
     * handled.
     */
    lateinit var item: WhereServiceNumber

    override fun onBind(item: WhereServiceNumber, isLast: Boolean) {
        this.item = item
        binding.tvNumber.text = item.phoneWithCountryCode
        binding.tvName.text =
            item.childsPseudoName ?: itemView.context.getString(R.string.service_name_not_set)

        // On the last row the divider is hidden.
        if (isLast) binding.divider.gone()
    }

    private fun showPopupMenu() {
        val popup = PopupMenu(itemView.context, binding.ivManageContainer)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.manage_number_auto_search, popup.menu)

        // The listener returns true for the three handled entries and false otherwise.
        popup.setOnMenuItemClickListener { menuItem ->

            when (menuItem.itemId) {
                R.id.menu_edit -> {
                    listener.onNumberEditClick(item)
                    true
                }

                R.id.menu_delete -> {
                    listener.onNumberDeleteClick(item)
                    true
                }

                R.id.menu_auto_search -> {
                    listener.onNumberAutoSearchClick(item)
                    true
                }

                else -> false
            }
        }

        val menuItems = popup.menu
        // This local shadows the item property only from here on. The menu listener above still
        // passes the bound number. Index 1 is the second entry in the inflated menu.
        val item = menuItems.getItem(1)
        item.isVisible = isWhereKid

        popup.show()
    }

    companion object {
        fun create(parent: ViewGroup, isWhereKid: Boolean, listener: OnClickListener): NumberViewHolder {
            val binding = ItemNumberICanSeeBinding.bind(parent.inflate(R.layout.item_number_i_can_see))
            val holder = NumberViewHolder(binding, listener, isWhereKid)
            holder.isWhereKid = isWhereKid

            // These handlers read holder.item when clicked, so they follow whatever number was
            // bound most recently.
            holder.itemView.setOnSingleClickListener {
                listener.onRequestLocationClick(holder.item)
            }

            binding.ivManageContainer.setOnSingleClickListener {
                holder.showPopupMenu()
            }

            return holder
        }
    }
}
