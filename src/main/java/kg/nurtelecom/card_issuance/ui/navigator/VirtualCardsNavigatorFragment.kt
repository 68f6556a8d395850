/*
 * Decides where the virtual-card flow starts and routes there. onViewCreated passes the card UUID
 * and type from the activity intent to VirtualCardsMainVM.decideStartFragment. subscribeToLiveData
 * maps each Event the view model emits to a NavDirections from
 * VirtualCardsNavigatorFragmentDirections. Events that leave the flow, such as user identification
 * or an unavailable card service, finish the activity instead of navigating.
 */
package kg.nurtelecom.card_issuance.ui.navigator

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.getSerializable
import core.extension.nonNull
import core.extension.showMessage
import core.utils.openRegistrarActivity
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.databinding.FragmentVirtualCardsNavigatorBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM
import kg.o.nurtelecom.annotation.FragmentInjector
import storage.database.wallet.model.InternalCardType

@FragmentInjector
class VirtualCardsNavigatorFragment : NavigatedBaseFragment<FragmentVirtualCardsNavigatorBinding, VirtualCardsMainVM>(VirtualCardsMainVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values may be null when the intent lacks the CARD_UUID or CARD_TYPE extra, and the
        // view model receives them as they are.
        viewModel.decideStartFragment(
            cardUuid = getCardUuid(),
            cardType = getCardType()
        )
    }

    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            // A null result marks an event that was handled by leaving the activity, so no
            // navigation follows. Any event not listed falls through to the application info
            // screen.
            val directions: NavDirections? = when(it) {
                Event.OpenElcardPromo -> VirtualCardsNavigatorFragmentDirections.toElcardPromoFragment()
                is Event.OpenCardDetails -> getNavigationByCardType(it.uuid, it.cardType)
                Event.OpenVisaPromo -> VirtualCardsNavigatorFragmentDirections.toVisaPromoFragment()
                is Event.OpenCardDetails -> getNavigationByCardType(it.uuid, it.cardType)
                is Event.OpenUserIdentification -> {
                    openRegistration()
                    null
                }
                is Event.CardServiceUnavailable -> {
                    requireActivity().apply {
                        // Uses the event's message when it has one, otherwise the generic
                        // request_failed text, and shows it before the activity finishes.
                        showMessage(it.message ?: getString(R.string.request_failed))
                        finish()
                    }
                    null
                }
                else -> VirtualCardsNavigatorFragmentDirections.toApplicationInfoFragment()
            }
            directions?.let {
                navigateTo(directions)
            }
        }
    }

    private fun openRegistration() {
        requireActivity().apply {
            // Finishing right after starting the registrar removes this activity, so going back
            // from registration does not return here.
            openRegistrarActivity()
            finish()
        }
    }

    override fun inflateViewBinging(): FragmentVirtualCardsNavigatorBinding {
        return FragmentVirtualCardsNavigatorBinding.inflate(layoutInflater)
    }
    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder().inject(this)
    }

    private fun getNavigationByCardType(cardUuid: String, cardType: InternalCardType): NavDirections {
        // The when has no else branch, so a new InternalCardType value needs its own destination
        // here before the code compiles.
        return when (cardType) {
            InternalCardType.ELCART -> VirtualCardsNavigatorFragmentDirections.toElcartCardInfoFragment(cardUuid)
            InternalCardType.VISA -> VirtualCardsNavigatorFragmentDirections.toVisaCardInfoFragment(cardUuid)
        }
    }

    private fun getCardUuid(): String? {
        return requireActivity().intent.getStringExtra("CARD_UUID")
    }

    private fun getCardType(): InternalCardType? {
        return requireActivity().intent.getSerializable("CARD_TYPE", InternalCardType::class)
    }
}
