/*
 * Shows the card's PIN-change text and, when the assign button is tapped, asks the shared
 * VirtualCardsMainVM for a public key. A PublicKeyHandled event then opens card input with that
 * key and the card from the navigation arguments. Notification events show a warning dialog
 * instead. Back navigation, by system button or toolbar, closes the whole activity.
 */
package kg.nurtelecom.card_issuance.ui.pincode

import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs

import com.fendatro.chili2.view.navigation_components.ChiliToolbar

import core.base_new.fragment.NavigatedBaseFragment
import core.extension.showWarningDialog

import extensions.setOnSingleClickListener

import kg.nurtelecom.card_issuance.databinding.FragmentPinRequestBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class PinRequestFragment :
    NavigatedBaseFragment<FragmentPinRequestBinding, VirtualCardsMainVM>(viewModelClass = VirtualCardsMainVM::class.java) {

    private val args by navArgs<PinRequestFragmentArgs>()

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentPinRequestBinding =
        FragmentPinRequestBinding.inflate(layoutInflater)

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()

        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Notification -> {
                    requireContext().showWarningDialog(event.message)
                    // Clearing the handled event keeps LiveData from delivering it again to a new
                    // observer, such as when the view is recreated.
                    viewModel.resetEvents()
                }

                is Event.PublicKeyHandled -> {
                    openPinFlow(event.key)
                    viewModel.resetEvents()
                }

                else -> Unit
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The callback is tied to viewLifecycleOwner, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        vb.toolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
                title = "",
                onBackPressed = {
                    requireActivity().finish()
                },
                isNavigateUpButtonEnabled = true
            )
        )
        vb.tvSubtitle.text = args.card.pinStatus?.toChangeText

        vb.btnAssign.setOnSingleClickListener {
            viewModel.getPublicKeyForPin()
        }
    }

    private fun openPinFlow(key: String) {
        val card = args.card
        // Without both a PAN and a UUID, the received key is dropped and nothing happens.
        if (card.cardPan.isNullOrEmpty() || card.cardUUId.isNullOrEmpty()) return

        navigateTo(PinRequestFragmentDirections.toCardInputFragment(key, card))
    }
}
