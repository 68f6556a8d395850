/*
 * Shows one pickup office row with its address as the only visible text. The view holder binds
 * each CardIssueLocation from the adapter's office entries and keeps the last bound one.
 */
package kg.nurtelecom.card_issuance.ui.application.adapter

import android.view.ViewGroup

import core.extension.inflate
import core.extension.setBottomMargin
import core.extension.setLeftMargin
import core.extension.setRightMargin

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.databinding.ItemOfficeBinding
import kg.o.nurtelecom.network_api.moy_o.model.CardIssueLocation

import view.divider.vh.CoreViewHolder

class OfficeVH(
    private val binding: ItemOfficeBinding
) : CoreViewHolder<CardIssueLocation>(binding.root) {

    /**
     * Stays null until the first bind, and afterwards holds the last bound location.
     */
    private var item: CardIssueLocation? = null

    override fun onBind(item: CardIssueLocation, isLast: Boolean) {
        this.item = item
        binding.apply {
            // Only the address is shown, and a null address leaves the row blank.
            tvTitle.text = item.address
        }
    }

    companion object {
        fun create(parent: ViewGroup): OfficeVH {
            // The root gets MarginLayoutParams first, so the 16dp bottom, right and left margins
            // set afterwards stay in effect.
            val itemView = parent.inflate(R.layout.item_office).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setBottomMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
                setRightMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
                setLeftMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
            }
            val binding = ItemOfficeBinding.bind(itemView)
            return OfficeVH(binding)
        }
    }

}
