/*
 * Binds a saved Favorite into a SubtitledSimpleCardView built in code. The card shows the
 * favorite's name, either an emoji or the service image, and a subtitle with a secondary icon
 * chosen by the auto-payment type. onBind stores the item in a field before anything else, because
 * the private subtitle helpers read it from there. create uses the same margins, elevation and
 * background as NewAddFavoritesVH.
 */
package wallet.ui.main_new.favorites_adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R
import storage.extension.nextDay
import view.card.SubtitledSimpleCardView
import view.divider.vh.CoreViewHolder
import wallet.model.AutoPayType
import wallet.model.Favorite

class NewFavoriteVH(private val view: View, private val onClick: (Favorite) -> Unit) :
    CoreViewHolder<Favorite>(view) {

    /**
     * onBind sets this first each time. The helpers below would throw if they ran before the first
     * bind.
     */
    private lateinit var favorite: Favorite

    override fun onBind(item: Favorite, isLast: Boolean) {
        favorite = item

        with(view as SubtitledSimpleCardView) {
            // Every favorite card gets the same view id.
            itemView.id = R.id.favoritesId
            setTitle(favorite.name)

            // Each branch sets both the emoji and the icon visibility, so a recycled view does not
            // keep the state of its previous item.
            if (!favorite.emoji.isNullOrEmpty()) {
                setIconVisibility(false)
                // The emoji string is parsed with toInt, so it must hold a decimal number. The
                // result is turned into display text through Emoji.emojiByUnicode.
                setEmoji(Emoji(emojiUnicode = favorite.emoji?.toInt()).emojiByUnicode)
                setEmojiVisibility(true)
            } else {
                setEmojiVisibility(false)

                // With no service or no image link, the icon stays as it was but is still made
                // visible.
                favorite.service?.getImgLinkByTheme(itemView.context)?.let { setIcon(it) }
                setIconVisibility(true)
            }

            // reminder or auto-pay info setup
            when (favorite.autoPaymentConfig?.type) {
                // Only the auto-payment subtitle shifts the date, through nextDay. Reminders and
                // top-ups show the configured day as it is.
                AutoPayType.PAYMENT -> setupAutoPaymentInfo(R.string.auto_payment_with_date)
                AutoPayType.NOTIFICATION -> setupReminderInfo(R.string.payment_reminder)
                AutoPayType.REPLENISHMENT -> setupReminderInfo(R.string.autotopup_by_balance)
                else -> hideReminderInfo()
            }

            if (favorite.autoPaymentConfig == null) hideReminderInfo()

            setOnSingleClickListener { onClick(favorite) }
        }
    }

    private fun setupAutoPaymentInfo(@StringRes resId: Int) {
        with(view as SubtitledSimpleCardView) {
            setSecondaryIcon(R.drawable.ic_autopay)

            // A null day is passed into the format string as null.
            setSubtitle(itemView.context.getString(resId, favorite.autoPaymentConfig?.day?.nextDay))
        }
    }

    private fun setupReminderInfo(@StringRes resId: Int) {
        with(view as SubtitledSimpleCardView) {
            setSecondaryIcon(R.drawable.ic_reminder)

            setSubtitle(itemView.context.getString(resId, favorite.autoPaymentConfig?.day))
        }
    }

    private fun hideReminderInfo() {
        with(view as SubtitledSimpleCardView) {
            hideSubtitle()
            hideSecondaryIcon()
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (Favorite) -> Unit): NewFavoriteVH {
            val resources = parent.resources

            val view = SubtitledSimpleCardView(parent.context)
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Same margin order and values as the add tile: left 12dp, top 0dp, right 4dp, bottom
            // 16dp.
            params.setMargins(
                resources.getDimension(R.dimen.padding_12dp).toInt(),
                resources.getDimension(R.dimen.padding_0dp).toInt(),
                resources.getDimension(R.dimen.padding_4dp).toInt(),
                resources.getDimension(R.dimen.padding_16dp).toInt()
            )
            view.layoutParams = params
            view.cardElevation = resources.getDimension(R.dimen.elevation_0dp)
            view.setCardBackground(R.drawable.card_view_border)

            return NewFavoriteVH(view, onClick)
        }
    }
}
