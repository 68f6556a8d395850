/*
 * Binds one InternalPaymentCard into a list row that shows a masked card number and a title and
 * logo chosen by card type, and reports taps on the row. create inflates the row and attaches the
 * click listener once. onBind then stores each bound card in virtualCard, so a tap passes the card
 * last bound to this row.
 */
package wallet.ui.card.adapter

import android.view.ViewGroup

import core.extension.inflate
import core.extension.setOnSingleClickListener

import kg.nurtelecom.card_issuance.databinding.ItemVirtualCardListBinding
import kg.o.nurtelecom.wallet.R

import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard
import storage.extension.asMaskedCardNumber
import view.divider.vh.CoreViewHolder

class VirtualCardVH(
    private val binding: ItemVirtualCardListBinding
) : CoreViewHolder<InternalPaymentCard>(binding.root) {

    /**
     * Set on every bind and read by the click listener; reading it before the first onBind throws.
     */
    lateinit var virtualCard: InternalPaymentCard

    companion object {
        fun create(
            parent: ViewGroup,
            action: (InternalPaymentCard) -> Unit
        ): VirtualCardVH {
            return VirtualCardVH(
                ItemVirtualCardListBinding.bind(
                    parent.inflate(R.layout.item_virtual_card_list)
                )
            ).apply {
                itemView.setOnSingleClickListener {
                    action(virtualCard)
                }
            }
        }
    }

    override fun onBind(item: InternalPaymentCard, isLast: Boolean) {
        virtualCard = item

        binding.apply {
            // A null cardPan leaves the subtitle empty.
            tvSubTitle.text = item.cardPan?.asMaskedCardNumber

            // Only ELCART titles are upper-cased; other types show the string as stored.
            tvTitle.text = when (virtualCard.cardType) {
                InternalCardType.ELCART -> root.context.getString(getTitleResByCardType(virtualCard.cardType)).uppercase()
                else -> root.context.getString(getTitleResByCardType(virtualCard.cardType))
            }

            ivIcon.setImageResource(getLogoResByCardType(virtualCard.cardType))
        }
    }

    /**
     * ELCART and VISA get their own strings; null or any other type falls back to the generic
     * digital-card title.
     */
    private fun getTitleResByCardType(cardType: InternalCardType?): Int {
        var title: Int = R.string.digital_card
        when (cardType) {
            InternalCardType.ELCART -> title = R.string.label_payment_type_elcard
            InternalCardType.VISA -> title = R.string.virtual_card_visa
            else -> title = R.string.digital_card
        }
        return title
    }

    /**
     * Same mapping for the logo: ELCART and VISA get their own drawables, and anything else,
     * including null, gets the generic virtual-card icon.
     */
    private fun getLogoResByCardType(cardType: InternalCardType?): Int {
        var logo: Int = R.drawable.ic_virtual_card_24_dp
        when (cardType) {
            InternalCardType.ELCART -> logo = R.drawable.ic_internal_elcard
            InternalCardType.VISA -> logo = R.drawable.ic_internal_visa
            else -> logo = R.drawable.ic_virtual_card_24_dp
        }
        return logo
    }

}
