/*
 * Shows one admin phone number in a list row, with a leave action and a divider. onBind stores the
 * item and fills the row. The leave click set up in create reads that stored item when tapped, so
 * it reports the number from the latest bind. setupBackground styles the row separately.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import extensions.color
import extensions.setIsVisible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemAdminBinding
import kg.o.nurtelecom.model.AdminNumber
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.AdminAdapter
import storage.extension.toPhoneFormatWithCountryCode
import view.divider.vh.CoreViewHolder

class AdminNumberVH(private val binding: ItemAdminBinding): CoreViewHolder<AdminNumber>(binding.root) {

    /**
     * Set on each bind. A leave tap before the first bind would throw, because the lateinit field
     * is still unset.
     */
    lateinit var adminNumber: AdminNumber

    override fun onBind(
        item: AdminNumber,
        isLast: Boolean,
    ) {
        adminNumber = item

        // A null phone number leaves the text empty.
        binding.tvNumber.text = adminNumber.phoneNumber?.toPhoneFormatWithCountryCode

        // Hides the divider under the last row.
        binding.divider.setIsVisible(!isLast)
    }


    fun setupBackground(backgroundResId: Int?) {
        with(binding.llRoot) {
            if(backgroundResId == null)
                setBackgroundColor(context.color(R.color.surface))
            else
                setBackgroundResource(backgroundResId)
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: AdminAdapter.Listener): AdminNumberVH {
            val view = ItemAdminBinding.bind(parent.inflate(R.layout.item_admin))

            return AdminNumberVH(view).apply {
                view.ivLeave.setOnSingleClickListener {
                    listener.onLeaveClick(adminNumber)
                }
            }
        }
    }

}
