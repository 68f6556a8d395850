/*
 * Extends the shared PIN-creation screen for a Visa card. Once the view model reports that the two
 * entered PINs match, it asks the view model to create the card with the public key from the
 * navigation arguments. When creation succeeds, it navigates to the card info screen with the new
 * card's id.
 */
package kg.nurtelecom.card_issuance.ui.pincode

import androidx.navigation.fragment.navArgs
import kg.nurtelecom.card_issuance.databinding.FragmentCreationPinBinding
import kg.nurtelecom.card_issuance.domain.Event
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
internal class VisaPinCreationFragment : BasePinCreationFragment() {

    private val args: VisaPinCreationFragmentArgs by navArgs()

    override fun inflateViewBinging(): FragmentCreationPinBinding {
        return FragmentCreationPinBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        // The base class observers are registered first, and the Visa-specific event handling is
        // added on top of them.
        super.subscribeToLiveData()

        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is Event.MatchedPins -> {
                    viewModel.createVisaCard(args.publicKey)
                }
                is Event.CardSuccessfullyCreated -> {

                    // The direction requires a non-null id, so a missing cardUuid is replaced
                    // before navigating.
                    navigateTo(
                        VisaPinCreationFragmentDirections.toVisaCardInfoFragment(
                            it.cardUuid ?: ""
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
