/*
 * Fills one row of a favorites list from a Favorite: title, amount, subtitle, an emoji or service
 * icon, a divider, and an optional auto-payment line. create inflates the row and attaches one
 * click listener per holder, and onBind then refreshes the views each time the holder is reused.
 * onBind stores the item in favorite, and the private setup helpers and the click callback read it
 * from there.
 */
package wallet.ui.favorites.adapter

import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.toPaymentFormatWithRounding
import core.utils.ValidatorHelper
import extensions.gone
import extensions.invisible
import extensions.setImageByUrl
import extensions.setIsVisible
import extensions.visible
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemFavoritesWithInfoBinding
import storage.extension.toPhoneFormatWithCountryCode
import view.divider.vh.CoreViewHolder
import wallet.model.AutoPayType
import wallet.model.Favorite
import wallet.model.FavoriteVersion

class FavoriteVH(private val binding: ItemFavoritesWithInfoBinding) :
    CoreViewHolder<Favorite>(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            onFavClick: (favorite: Favorite) -> Unit
        ): FavoriteVH {
            val binding = parent.inflate(R.layout.item_favorites_with_info).run {
                ItemFavoritesWithInfoBinding.bind(this)
            }
            return FavoriteVH(binding).apply {
                // The listener reads the favorite field when the click happens, so it reports the
                // item bound most recently rather than one fixed at creation.
                itemView.setOnSingleClickListener { onFavClick.invoke(favorite) }
            }
        }
    }

    private lateinit var favorite: Favorite

    override fun onBind(item: Favorite, isLast: Boolean) {
        favorite = item
        when (favorite.version) {
            // System-added favorites show the service title, falling back to its description; all
            // other versions show the user's own name.
            FavoriteVersion.ADDED_BY_SYSTEM -> setupForSystemSelected()
            else -> setupForUserSelected()
        }

        // The subtitle is shown as a phone number only when it is non-empty and valid for any
        // operator; otherwise getRequisiteOrSubtitle supplies the text.
        val favSubtitle = if (favorite.favSubtitle.isNotEmpty() && ValidatorHelper.isPhoneValidAnyMNO(favorite.favSubtitle))
            favorite.favSubtitle.toPhoneFormatWithCountryCode
        else
            favorite.getRequisiteOrSubtitle()
        binding.requisite.text = favSubtitle

        if (!favorite.emoji.isNullOrEmpty()) {
            binding.tvEmoji.visible()
            // The emoji field holds a number that is parsed as a Unicode code point. The icon is
            // made invisible rather than gone, so it keeps its space in the row.
            binding.tvEmoji.text = Emoji(emojiUnicode = favorite.emoji?.toInt()).emojiByUnicode
            binding.icon.invisible()
        } else {
            binding.tvEmoji.gone()
            binding.icon.visible()
            binding.icon.setImageByUrl(favorite.service?.getImgLinkByTheme(itemView.context).orEmpty())
        }
        binding.divider.setIsVisible(!isLast)
        // A null config or an unlisted type hides the reminder views, so a reused row does not
        // keep an earlier item's reminder.
        when (favorite.autoPaymentConfig?.type) {
            AutoPayType.PAYMENT -> setupReminderInfo(R.string.auto_payment)
            AutoPayType.NOTIFICATION -> setupReminderInfo(R.string.payment_reminder)
            AutoPayType.REPLENISHMENT -> setupReminderInfo(R.string.autotopup_by_balance)
            else -> hideReminder()
        }
    }

    private fun setupReminderInfo(resId: Int) {
        // The chosen string resource is formatted with the configured day, which may be null.
        binding.tvReminder.text = itemView.context.getString(resId, favorite.autoPaymentConfig?.day)
        binding.imgAlarm.visible()
        binding.tvReminder.visible()
    }

    private fun hideReminder() {
        binding.imgAlarm.gone()
        binding.tvReminder.gone()
    }

    private fun setupForSystemSelected() {
        binding.title.text = favorite.service?.title ?: favorite.service?.description
        // A null amount here leaves the amount text null.
        binding.etAmount.text = favorite.amount?.toPaymentFormatWithRounding(false)
            ?.parseAsHtml()
    }

    private fun setupForUserSelected() {
        binding.title.text = favorite.name
        // User favorites with no amount show 0.0 formatted.
        binding.etAmount.text = (favorite.amount ?: 0.0).toPaymentFormatWithRounding(false).parseAsHtml()
    }
}
