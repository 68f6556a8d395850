/*
 * Binds one category item to a row with a colour swatch, title, rounded amount and divider. create
 * sets the click listener once, and onBind stores the item in model, so a click reports the item
 * bound most recently to this recycled holder.
 */
package wallet.ui.detailing.detail.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isGone
import core.extension.addSomSymbol
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.toSomRoundingUp
import extensions.color
import extensions.recolorDrawable
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemCategoryDetailingBinding
import view.divider.vh.CoreViewHolder
import wallet.model.CategoryDetailing

class CategoryDetailingVH(private val binding: ItemCategoryDetailingBinding) :
  CoreViewHolder<CategoryDetailing>(binding.root) {

  private lateinit var context: Context
  lateinit var model: CategoryDetailing

  override fun onBind(item: CategoryDetailing, isLast: Boolean) {
    model = item
    context = itemView.context
    // mutate gives this row its own drawable state, so recolouring does not tint other rows. A
    // null colour falls back to gray_1, but a string that Color.parseColor cannot parse throws.
    binding.colorView.background = binding.colorView.background.mutate().recolorDrawable(
      color = item.color?.let { Color.parseColor(item.color) }
        ?: context.color(R.color.gray_1)
    )
    binding.tvTitle.text = item.category
    binding.tvAmount.text = item.amount?.toSomRoundingUp()?.addSomSymbol
    binding.divider.isGone = isLast
  }

  companion object {
    fun create(parent: ViewGroup, onClick: (CategoryDetailing) -> Unit): CategoryDetailingVH =
      CategoryDetailingVH(ItemCategoryDetailingBinding.bind(parent.inflate(R.layout.item_category_detailing))).apply {
        itemView.setOnSingleClickListener{ onClick(model) }
      }
  }
}
