/*
 * Acts as the entry screen of the graph. Once its view exists, it reads the host activity's intent
 * and at once navigates to the screen that the ScreenType extra selects. The DiscountCard extra is
 * used only for the details screen.
 */
package wallet.ui.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import core.base_new.fragment.NavigatedBaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.databinding.FragmentCardsNavigatorBinding
import wallet.di.DaggerWalletComponent
import wallet.ui.service.ServiceViewModel

@FragmentInjector
class CardsNavigatorFragment : NavigatedBaseFragment<FragmentCardsNavigatorBinding, ServiceViewModel>(
    ServiceViewModel::class.java
) {

    override fun inflateViewBinging(): FragmentCardsNavigatorBinding =
        FragmentCardsNavigatorBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        decideStartFragment()
    }

    private fun decideStartFragment() {
        // Both extras are read with safe casts, so a missing or wrongly typed extra becomes null
        // instead of throwing.
        val discountCard = activityIntent
            .getSerializableExtra(CardActivity.DISCOUNT_CARD_DETAILS) as? DiscountCard
        val screenType =
            activityIntent.getSerializableExtra(CardActivity.SCREEN_TYPE) as? CardActivity.ScreenType

        // With no screen type, no navigation happens and this fragment stays on screen.
        screenType?.also {
            when (screenType) {
                CardActivity.ScreenType.BANK_CARD_LIST -> {
                    navigateTo(
                        CardsNavigatorFragmentDirections.toBankCardsFragment()
                    )
                }
                CardActivity.ScreenType.DISCOUNT_CARD_LIST -> {
                    navigateTo(
                        CardsNavigatorFragmentDirections.toDiscountCardListFragment()
                    )
                }
                // Without a card this case navigates nowhere; when a card is present, isFromHome
                // is set to true for this entry path.
                CardActivity.ScreenType.DISCOUNT_CARD_DETAILS -> {
                    discountCard?.also {
                        navigateTo(
                            CardsNavigatorFragmentDirections.toDiscountCardViewFragment(
                                discountCard,
                                isFromHome = true
                            )
                        )
                    }
                }
                else -> {
                    // Reached only by ADD_DISCOUNT_CARD, which opens service selection with no
                    // card preselected.
                    navigateTo(
                        CardsNavigatorFragmentDirections.toDiscountSelectServicesFragment(null)
                    )
                }
            }
        }
    }

    /**
     * Read again on each access from the attached activity; requireActivity throws if the fragment
     * is detached.
     */
    private val activityIntent: Intent
        get() = requireActivity().intent
}
