/*
 * Finishes the PIN flow for a card received through navigation arguments. When the view model
 * reports matching PINs, this fragment asks it to set the card PIN using the card's UUID and the
 * public key. On success, a Visa card returns at once, while any other card first shows a dialog
 * that returns when dismissed.
 */
package kg.nurtelecom.card_issuance.ui.pincode

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dialog.showDialog
import dialog.positiveButton
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.databinding.FragmentCreationPinBinding
import kg.nurtelecom.card_issuance.domain.Event
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
internal class ElcartPinCreationFragment : BasePinCreationFragment() {

    private val args: ElcartPinCreationFragmentArgs by navArgs()

    override fun inflateViewBinging(): FragmentCreationPinBinding {
        return FragmentCreationPinBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        // This is a second observer on the same event stream. The base class observer still
        // handles Notification and MismatchedPins.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.MatchedPins -> viewModel.setCardPin(args.card.cardUUId, args.publicKey)
                is Event.PinSuccessfullySet -> {
                    if (args.card.isVisa()) popBack() else showPinSuccessfullySet(event.message)
                    // The events are reset after handling so that PinSuccessfullySet is not acted
                    // on again by a later observer.
                    viewModel.resetEvents()
                }
                else -> Unit
            }
        }
    }

    private fun showPinSuccessfullySet(message: String) {
        showDialog {
            setMessage(message)
            positiveButton(R.string.ok)
            // Navigation happens on dismissal, so both the OK button and any other way of closing
            // the dialog lead back.
            setOnDismissListener { popBack() }
        }
    }

    fun popBack() {
        val id = if (args.card.isVisa()) R.id.visaCardFragment else R.id.elcartCardFragment
        // With inclusive set to false, the card screen stays on the back stack and becomes the
        // visible destination.
        findNavController().popBackStack(id, false)
    }
}
