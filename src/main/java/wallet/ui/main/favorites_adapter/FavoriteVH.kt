/*
 * Shows one saved favorite with its name, its requisite or subtitle, and either an emoji or the
 * service icon loaded by URL. The holder keeps the favorite from its latest bind. The click
 * listener set up in create reads that field at click time, so after recycling a click reports
 * whichever favorite the holder currently shows.
 */
package wallet.ui.main.favorites_adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import extensions.getCalculatedViewWidth
import extensions.gone
import extensions.invisible
import extensions.setImageByUrl
import extensions.visible
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemFavoritesBinding
import view.divider.vh.CoreViewHolder
import wallet.model.Favorite

class FavoriteVH(private val binding: ItemFavoritesBinding) : CoreViewHolder<Favorite>(binding.root) {

    private lateinit var favorite: Favorite

    override fun onBind(item: Favorite, isLast: Boolean) {
        this.favorite = item

        itemView.id = R.id.favoritesId
        binding.requisite.text = favorite.getRequisiteOrSubtitle()
        binding.title.text = favorite.name

        // With no emoji, the service image link for the current theme is loaded, or an empty link
        // when the favorite has no service.
        if (favorite.emoji.isNullOrEmpty()) {
            binding.tvEmoji.gone()
            binding.icon.visible()

            binding.icon.setImageByUrl(favorite.service?.getImgLinkByTheme(itemView.context).orEmpty())
        } else {
            // INVISIBLE keeps the icon's layout space while the emoji is shown.
            binding.icon.invisible()
            binding.tvEmoji.visible()
            // The stored emoji string is parsed as an integer code point, and Emoji turns it into
            // the character shown.
            binding.tvEmoji.text = Emoji(emojiUnicode = favorite.emoji?.toInt()).emojiByUnicode
        }

        // The last row hides its divider.
        binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
    }

    companion object {

        fun create(parent: ViewGroup, onClick: (Favorite) -> Unit): FavoriteVH {
            val itemView: View = parent.inflate(R.layout.item_favorites)

            val layoutParams = itemView.layoutParams
            layoutParams.width = (parent.context as Activity).getCalculatedViewWidth(3)

            val vh = FavoriteVH(ItemFavoritesBinding.bind(itemView))
            vh.itemView.setOnSingleClickListener {
                onClick(vh.favorite)
            }
            return vh
        }
    }
}
