/*
 * Binds one promo cell row, showing the title text next to a fixed done icon.
 */
package o.credits.ui.promo.pager

import android.view.ViewGroup
import core.extension.inflate
import o.credits.R
import o.credits.databinding.ItemPromoInfoBinding
import view.divider.vh.CoreViewHolder

class PromoCellVH(
    private val binding: ItemPromoInfoBinding
) : CoreViewHolder<String>(binding.root) {

    private lateinit var promoCellTitle : String

    companion object {
        fun create(parent: ViewGroup): PromoCellVH {
            // The row layout is inflated against the parent and then bound, which gives the holder
            // typed access to tvTitle and ivIcon.
            val binding = ItemPromoInfoBinding.bind(parent.inflate(R.layout.item_promo_info))
            return PromoCellVH(binding)
        }
    }

    override fun onBind(item: String, isLast: Boolean) {
        promoCellTitle = item
        with(binding) {
            tvTitle.text = promoCellTitle
            ivIcon.setImageResource(R.drawable.ic_promo_done)
        }
    }
}
