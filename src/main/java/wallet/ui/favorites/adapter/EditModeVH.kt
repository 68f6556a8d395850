/*
 * Binds one favorite row in edit mode. onBind fills the title and requisite, shows either an emoji
 * parsed from a numeric string or the service image, sets the divider, and picks a reminder label
 * by auto-payment type. It also makes the drag handle start a drag on touch-down. create inflates
 * the layout, stores the listener the drag handle uses, and sends row clicks to onEditClick with
 * the bound favorite. That favorite is set on each bind and read later by the click and reminder
 * code.
 */
package wallet.ui.favorites.adapter

import android.view.MotionEvent
import android.view.ViewGroup
import core.extension.inflate
import extensions.gone
import extensions.invisible
import extensions.setImageByUrl
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemFavoritesWithEditModeBinding
import view.divider.vh.CoreViewHolder
import wallet.model.AutoPayType
import wallet.model.Favorite

class EditModeVH(
    private val binding: ItemFavoritesWithEditModeBinding
) : CoreViewHolder<Favorite>(binding.root) {

    /**
     * Assigned in onBind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var favorite: Favorite
    var listener: FavoriteAdapter.Listener? = null

    override fun onBind(item: Favorite, isLast: Boolean) {
        favorite = item
        with(binding) {
            title.text = favorite.name
            requisite.text = favorite.getRequisiteOrSubtitle()
            val emojiUnicode = favorite.emoji
            if (!emojiUnicode.isNullOrEmpty()) {
                icon.invisible()
                tvEmoji.visible()
                // toInt throws NumberFormatException if the stored emoji is not a decimal number.
                val emoji = Emoji(emojiUnicode = emojiUnicode.toInt())
                tvEmoji.text = emoji.emojiByUnicode
            } else {
                tvEmoji.gone()
                icon.visible()
                val category = favorite.service
                icon.setImageByUrl(category?.getImgLinkByTheme(itemView.context).orEmpty())
            }
            // Only the last row in the list drops its divider.
            divider.setIsVisible(!isLast)

            // A null config or any other type hides both reminder views, so a reused holder never
            // keeps a label from an earlier bind.
            when (favorite.autoPaymentConfig?.type) {
                AutoPayType.PAYMENT -> setupReminderInfo(R.string.auto_payment)
                AutoPayType.NOTIFICATION -> setupReminderInfo(R.string.payment_reminder)
                AutoPayType.REPLENISHMENT -> setupReminderInfo(R.string.autotopup_by_balance)
                else -> hideReminder()
            }
            dragDrop.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // A drag starts only on the first touch-down, not on move or up events.
                    listener?.startDragging(this@EditModeVH)
                }
                // Returning true consumes every touch on the handle, so touching it does not also
                // count as a row click.
                true
            }
        }
    }

    private fun setupReminderInfo(resId: Int) {
        binding.tvReminder.text = itemView.context.getString(resId, favorite.autoPaymentConfig?.day)
        binding.imgAlarm.visible()
        binding.tvReminder.visible()
    }

    /**
     * The delete icon is shown only when this is called; onBind itself never touches it.
     */
    fun setupRemoveButton(onRemoveClick: () -> Unit) {
        binding.icDelete.visible()
        binding.icDelete.setOnSingleClickListener {
            onRemoveClick()
        }
    }

    private fun hideReminder() {
        binding.imgAlarm.gone()
        binding.tvReminder.gone()
    }

    fun showDivider() = binding.divider.visible()

    fun hideDivider() = binding.divider.gone()

    companion object {
        fun create(parent: ViewGroup, listener: FavoriteAdapter.Listener): EditModeVH =
            EditModeVH(ItemFavoritesWithEditModeBinding.bind(parent.inflate(R.layout.item_favorites_with_edit_mode))).apply {
                itemView.setOnClickListener {
                    // The favorite is read when the click happens, so it is always the item bound
                    // most recently.
                    listener.onEditClick(favorite)
                }
                this.listener = listener
            }
    }
}
