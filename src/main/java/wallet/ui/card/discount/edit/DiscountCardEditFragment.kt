/*
 * Sets up the edit screen for a saved discount card from the navigation arguments. It shows the
 * card and its barcode. Tapping the provider logo opens provider selection with that card. Saving
 * with a valid name runs saveChanges and then editCard. The screen returns to the card list only
 * when DiscountCardUpdated arrives.
 */
package wallet.ui.card.discount.edit

import androidx.navigation.fragment.navArgs

import extensions.gone
import extensions.setOnSingleClickListener

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentDiscountCardBinding

import wallet.model.DiscountCardEvent
import wallet.ui.card.discount.base.BaseDiscountCardFragment

/**
 * A saved card to rename or recolour; its provider's logo leads to choosing another provider.
 * Saving returns to the card list.
 */
@FragmentInjector
class DiscountCardEditFragment : BaseDiscountCardFragment() {

    private val args by navArgs<DiscountCardEditFragmentArgs>()

    override fun inflateViewBinging() = FragmentDiscountCardBinding.inflate(layoutInflater)

    override fun setupCardView() {
        // The view model gets the card before the save button can call saveChanges or editCard.
        viewModel.discountCard = args.discountCard
        val card = args.discountCard
        setDiscountCardInfo(card)
        vb.ivBarcode.setImageBitmap(generateBitmapFromBarcode(card.code, card.barcodeType))
        vb.btnBottom.gone()
        // The card passed on is the one from the arguments, not the unsaved edits typed on this
        // screen.
        vb.ivProviderLogo.setOnSingleClickListener {
            navigateTo(DiscountCardEditFragmentDirections.toDiscountSelectServicesFragment(card))
        }
        vb.btnSave.setOnSingleClickListener {
            // When the name is not valid, neither saveChanges nor editCard runs.
            if (isCardNameValid()) {
                viewModel.saveChanges(
                    vb.etCardName.text.toString(),
                    vb.colorPicker.getSelectedHexColor(),
                    vb.emojiIcon.emoji?.emojiUnicode
                )
                // editCard follows saveChanges, so the values from the form come first.
                viewModel.editCard()
            }
        }
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        viewModel.event.observe(viewLifecycleOwner) {
            // Only an update event leads back to the list. Any other event is left to the base
            // class's observers.
            if (it is DiscountCardEvent.DiscountCardUpdated)
                navigateTo(DiscountCardEditFragmentDirections.toDiscountCardListFragment())
        }
    }
}
