/*
 * Binds one row of the non-kid type: it shows the number and hides the divider when the row is
 * last. create attaches the delete listener once. The listener reads item at click time, so it
 * reports whatever onBind stored most recently.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.adapter

import android.view.ViewGroup
import core.extension.gone
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemNumberSeeingMeBinding
import kg.o.nurtelecom.model.WhereServiceNumber
import view.divider.vh.CoreViewHolder

class WhoSeesMeViewHolder(private val binding: ItemNumberSeeingMeBinding) :
    CoreViewHolder<WhereServiceNumber>(binding.root) {
    /**
     * Set on every onBind. It is lateinit, so it must be bound before the delete click can run.
     */
    lateinit var item: WhereServiceNumber

    companion object {
        fun create(parent: ViewGroup, listener: WhoSeesMeAdapter.OnClickListener): WhoSeesMeViewHolder =
            WhoSeesMeViewHolder(ItemNumberSeeingMeBinding.bind(parent.inflate(R.layout.item_number_seeing_me))).apply {
                // The click is delegated to the adapter's listener, which receives the bound
                // number.
                binding.tvDelete.setOnSingleClickListener { listener.onNumberDeleteClick(item) }
            }
    }

    override fun onBind(item: WhereServiceNumber, isLast: Boolean) {
        this.item = item
        binding.apply {
            tvNumber.text = item.ownPhoneNumber
            // The divider is hidden for the last row and never made visible again here.
            if (isLast) divider.gone()
        }
    }

}
