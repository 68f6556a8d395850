/*
 * Sets up the add screen for a discount card that comes in through navigation arguments.
 * setupCardView passes the card to the view model, shows its details and barcode, and wires the
 * save button. A valid name leads to saveChanges and then createCard. The screen leaves for the
 * card list only when the view model emits DiscountCardCreated.
 */
package wallet.ui.card.discount.add

import androidx.navigation.fragment.navArgs

import extensions.gone
import extensions.setOnSingleClickListener

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentDiscountCardBinding

import wallet.model.DiscountCardEvent
import wallet.ui.card.discount.base.BaseDiscountCardFragment

/**
 * The new card picked or scanned on the previous screen: the user names it, picks its colour or
 * emoji and saves it; then the card list shows.
 */
@FragmentInjector
class DiscountCardAddFragment : BaseDiscountCardFragment() {

    private val args by navArgs<DiscountCardAddFragmentArgs>()

    override fun inflateViewBinging() = FragmentDiscountCardBinding.inflate(layoutInflater)

    override fun setupCardView() {
        // The card is handed to the view model before any click can reach saveChanges or
        // createCard.
        viewModel.discountCard = args.discountCard
        val card = args.discountCard
        setDiscountCardInfo(card)
        // The barcode image is built from the card's code and barcode type.
        vb.ivBarcode.setImageBitmap(generateBitmapFromBarcode(card.code, card.barcodeType))
        vb.btnBottom.gone()
        vb.btnSave.setOnSingleClickListener {
            // When the name check fails, nothing is sent to the view model and the screen stays.
            if (isCardNameValid()) {
                // The edited fields reach the view model before createCard runs. The emoji value
                // is null when the emoji view holds no emoji.
                viewModel.saveChanges(
                    vb.etCardName.text.toString(),
                    vb.colorPicker.getSelectedHexColor(),
                    vb.emojiIcon.emoji?.emojiUnicode
                )
                viewModel.createCard()
            }
        }
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        // super.subscribeToLiveData runs first. Of the events, only DiscountCardCreated triggers
        // navigation here.
        viewModel.event.observe(viewLifecycleOwner) {
            if (it is DiscountCardEvent.DiscountCardCreated)
                navigateTo(DiscountCardAddFragmentDirections.toDiscountCardListFragment())
        }
    }
}
