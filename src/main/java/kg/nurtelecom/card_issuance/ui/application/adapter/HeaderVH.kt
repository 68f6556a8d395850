/*
 * Shows the list header with a title and a subtitle, each hidden when it has no text. The payload
 * is an untyped Pair, so each part is kept only if it is a String.
 */
package kg.nurtelecom.card_issuance.ui.application.adapter

import android.view.ViewGroup

import androidx.core.view.isVisible

import core.extension.inflate
import core.extension.setBottomMargin
import core.extension.setLeftMargin
import core.extension.setRightMargin

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.databinding.ItemHeaderTextsBinding

import view.divider.vh.CoreViewHolder

class HeaderVH(
    private val binding: ItemHeaderTextsBinding
) : CoreViewHolder<Pair<*, *>>(binding.root) {

    /**
     * These fields only keep the texts from the last bind. They are overwritten on every onBind.
     */
    private var title: String? = ""
    private var subTitle: String? = ""

    override fun onBind(item: Pair<*, *>, isLast: Boolean) {
        // A part that is not a String, or is null, becomes null. That text view is then hidden.
        this.title = item.first as? String
        this.subTitle = item.second as? String

        binding.apply {
            // For example, the pair ("Pickup", "") shows the title and hides the subtitle.
            tvTitle.isVisible = !title.isNullOrEmpty()
            tvTitle.text = title
            tvSubtitle.isVisible = !subTitle.isNullOrEmpty()
            tvSubtitle.text = subTitle
        }
    }

    companion object {
        fun create(parent: ViewGroup): HeaderVH {
            // The root is given MarginLayoutParams before the margins are set, so the 16dp side
            // and bottom insets apply to those params.
            val itemView = parent.inflate(R.layout.item_header_texts).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setRightMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
                setLeftMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
                setBottomMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
            }
            val binding = ItemHeaderTextsBinding.bind(itemView)
            return HeaderVH(binding)
        }
    }

}
