/*
 * Draws one row of the number list as a phone number with country code. Its menu-button's popup
 * can report the row's number for deletion.
 */
package kg.o.nurtelecom.ui.services.service.replenish.adapter

import android.view.ViewGroup
import android.widget.PopupMenu
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemReplenisherBinding
import storage.extension.toPhoneFormatWithCountryCode
import view.divider.vh.CoreViewHolder

class ReplenishersVH(private val binding: ItemReplenisherBinding) :
    CoreViewHolder<String>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, listener: ReplenishersAdapter.Listener): ReplenishersVH {
            return ReplenishersVH(
                ItemReplenisherBinding.bind(parent.inflate(R.layout.item_replenisher))
            ).apply {
                // The click listener is attached once, when the holder is created, so it reads
                // whichever item the holder is bound to at click time.
                binding.ivManageContainer.setOnSingleClickListener {
                    showPopupMenu(listener)
                }
            }
        }
    }

    /**
     * This is set on every bind and read by the popup, so a click before the first bind would find
     * it uninitialized.
     */
    lateinit var item: String

    override fun onBind(item: String, isLast: Boolean) {
        this.item = item
        binding.apply {
            tvNumber.text = item.toPhoneFormatWithCountryCode
        }
    }

    private fun showPopupMenu(listener: ReplenishersAdapter.Listener) {
        PopupMenu(itemView.context, binding.ivManageContainer).apply {
            menuInflater.inflate(R.menu.menu_manage_replenisher, menu)
            // Only the delete item is handled: it passes the bound number to the listener and
            // consumes the click, and any other item returns false.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_delete -> {
                        listener.onDeleteClick(item)
                        true
                    }

                    else -> false
                }
            }
        }.show()
    }
}
