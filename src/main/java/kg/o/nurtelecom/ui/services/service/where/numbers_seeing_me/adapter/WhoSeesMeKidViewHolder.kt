/*
 * Binds one kid-type row: it shows the number and hides the divider on the last row. The click
 * handler is attached once in create and reads item when clicked, so it always reports the number
 * from the most recent onBind.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.adapter

import android.view.ViewGroup
import core.extension.gone
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemNumberSeeingMeKidsBinding
import kg.o.nurtelecom.model.WhereServiceNumber
import view.divider.vh.CoreViewHolder

class WhoSeesMeKidViewHolder(private val binding: ItemNumberSeeingMeKidsBinding) :
    CoreViewHolder<WhereServiceNumber>(binding.root) {
    /**
     * Set on every onBind. A click before the first bind would throw, because the property is
     * lateinit.
     */
    lateinit var item: WhereServiceNumber

    companion object {
        fun create(parent: ViewGroup, listener: WhoSeesMeAdapter.OnClickListener): WhoSeesMeKidViewHolder =
            WhoSeesMeKidViewHolder(ItemNumberSeeingMeKidsBinding.bind(parent.inflate(R.layout.item_number_seeing_me_kids))).apply {
                // ivManage, not a delete text, triggers onNumberDeleteClick in this layout.
                binding.ivManage.setOnSingleClickListener { listener.onNumberDeleteClick(item) }
            }
    }

    override fun onBind(item: WhereServiceNumber, isLast: Boolean) {
        this.item = item
        binding.apply {
            tvNumberKid.text = item.ownPhoneNumber
            // The divider is only ever hidden here. Nothing in this holder shows it again.
            if (isLast) divider.gone()
        }
    }
}
