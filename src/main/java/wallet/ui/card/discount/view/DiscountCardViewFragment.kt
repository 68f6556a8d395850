/*
 * Shows a saved discount card read-only and lets the user pay or edit from it. The card arrives in
 * the navigation arguments and is copied into the shared view model, where the barcode text, the
 * edit action and the barcode image all read it. The barcode text is filled from the view model,
 * so it shows the card only once setupCardView has stored it there. The edit menu passes the same
 * card to the edit screen, and back navigation either closes the activity or pops the stack,
 * depending on isFromHome.
 */
package wallet.ui.card.discount.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import core.extension.setOnSingleClickListener
import extensions.gone
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentDiscountCardBinding
import wallet.extension.openPaymentScanner
import wallet.ui.card.discount.base.BaseDiscountCardFragment

@FragmentInjector
class DiscountCardViewFragment : BaseDiscountCardFragment() {

    /**
     * Parsed lazily from the fragment arguments through DiscountCardViewFragmentArgs.fromBundle,
     * which throws if the card is missing.
     */
    private val args by navArgs<DiscountCardViewFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchProviders()
    }

    override fun setupViews() {
        super.setupViews()
        onBackPressed()
        setHomeAsUpIndicator(R.drawable.ic_back)
        with(vb) {
            // Safe call: the text is left null when no card has been stored yet.
            tvBarcode.text = viewModel.discountCard?.code
        }
    }

    override fun inflateViewBinging() = FragmentDiscountCardBinding.inflate(layoutInflater)

    override fun setupCardView() {
        // The card is stored on the view model because setupViews and onOptionsItemSelected read
        // it from there, not from args.
        viewModel.discountCard = args.discountCard
        val discountCard = viewModel.discountCard ?: return
        setupForCardInfoView(discountCard)
        with(vb) {
            // The image is drawn from the card's code in the encoding named by its barcodeType.
            ivBarcode.setImageBitmap(
                generateBitmapFromBarcode(
                    discountCard.code,
                    discountCard.barcodeType,
                )
            )
        }
    }

    /**
     * Turns the shared card form into view-only mode: it hides save and the color picker, locks
     * the text input and the emoji, and makes the bottom button open the payment scanner.
     */
    private fun setupForCardInfoView(discountCard: DiscountCard) {
        setDiscountCardInfo(discountCard)
        with(vb) {
            btnSave.gone()
            btnBottom.apply {
                visible()
                text = getString(R.string.scan_and_pay)
                setOnSingleClickListener {
                    requireActivity().openPaymentScanner()
                }
            }
            colorPicker.gone()
            toggleInputText(false)
            emojiIcon.disableClick()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_edit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the edit item navigates, but true is returned for every item, so every item counts
        // as handled here.
        if (item.itemId == R.id.action_edit) {
            // The `!!` throws if setupCardView has not stored a card yet.
            navigateTo(
                DiscountCardViewFragmentDirections.toDiscountCardEditFragment(
                    discountCard = viewModel.discountCard!!,
                ),
            )
        }
        return true
    }

    private fun onBackPressed() {
        viewModel.resetEvents()
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not stacked across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (args.isFromHome) {
                closeActivity()
            } else {
                popBackStack()
            }
        }
    }
}
