/*
 * Builds the trailing add-to-favorites tile. It reuses the favorite item layout with a fixed label
 * and icon and hides the requisite line. The tile passes its click to the callback given to
 * create.
 */
package wallet.ui.main.favorites_adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import core.extension.gone
import core.extension.inflate
import core.extension.setOnSingleClickListener
import extensions.getCalculatedViewWidth
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemFavoritesBinding
import view.divider.vh.CoreViewHolder

class AddFavoritesVH(private val binding: ItemFavoritesBinding) : CoreViewHolder<Any>(binding.root) {

    /**
     * The bound item is ignored, so the tile looks the same whatever is passed.
     */
    override fun onBind(item: Any, isLast: Boolean) {
        binding.title.text = itemView.context.getString(R.string.label_add_to_favs)
        binding.requisite.gone()
        binding.icon.setImageResource(R.drawable.ic_add_favorites)
    }

    companion object {

        fun create(parent: ViewGroup, onAddClick: () -> Unit): AddFavoritesVH {
            val itemView: View = parent.inflate(R.layout.item_favorites)

            val layoutParams = itemView.layoutParams
            // The width comes from the hosting Activity with argument 3, so the parent's context
            // must be an Activity or the cast throws.
            layoutParams.width = (parent.context as Activity).getCalculatedViewWidth(3)

            val vh = AddFavoritesVH(ItemFavoritesBinding.bind(itemView))
            vh.itemView.setOnSingleClickListener {
                onAddClick()
            }
            return vh
        }
    }
}
