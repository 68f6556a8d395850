/*
 * Shows the user's discount cards in the shared card list screen and maps the list callbacks to
 * navigation and DiscountCardVM calls. Each card-list emission refreshes the adapter from the view
 * model's cached cards, but only while isUpdateCards is true. One-shot events from the view model
 * show a message or snackbar, or start a card removal, and are then cleared. Removing the last
 * card opens provider selection; removing any other card shows a timer snackbar.
 */
package wallet.ui.card

import core.extension.nonNull
import core.extension.showMessage
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentCreditCardBinding
import snackbar.showLogoSnackbar
import wallet.model.DiscountCardEvent
import wallet.model.Event
import wallet.ui.card.discount.DiscountCardVM

@FragmentInjector
class DiscountCardsListFragment : BaseCardListFragment<DiscountCardVM>(DiscountCardVM::class) {

    override var analyticsScreenTag: String = "odengi_bonuscards"

    override fun subscribeToLiveData() {
        // The emitted value is ignored; the adapter is filled from the view model's cache instead.
        viewModel.subscribeDiscountCard().observe(viewLifecycleOwner) {
            updateAdapterCards()
        }

        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Notification -> requireActivity().showMessage(event.message)
                is DiscountCardEvent.DiscountCardCreated -> {
                    val snackbarText = getString(R.string.snackbar_my_cards_added)
                    showLogoSnackbar(snackbarText, R.drawable.ic_success_credit)
                }
                is DiscountCardEvent.DiscountCardUpdated -> {
                    val snackbarText = getString(R.string.snackbar_changes_saved)
                    showLogoSnackbar(snackbarText, R.drawable.ic_success_credit)
                }
                is DiscountCardEvent.DiscountCardRemoved -> {
                    removeDiscountCard(event.cardCode)
                }
                else -> {}
            }
            // Runs after every event, including unmatched ones, so loading is hidden and the view
            // model's events are reset each time.
            viewModel.hideLoading()
            viewModel.resetEvents()
        }
    }

    override fun inflateViewBinging(): FragmentCreditCardBinding = FragmentCreditCardBinding.inflate(layoutInflater)

    private fun removeDiscountCard(cardCode: String) {
        // Turns off cache refreshes before removal, so a card emission arriving meanwhile does not
        // replace the adapter's list; isUpdateCards below turns them back on.
        viewModel.isUpdateCards = false
        val position = adapter.getCardItemPosition(cardCode)

        // A negative position is ignored, so an unknown card code removes nothing.
        if (position >= 0) {
            // The second argument is true when this card is the only item left.
            onRemoveDiscountCard(position, adapter.itemCount == 1)
        }
    }

    override fun updateAdapterCards() {
        if (viewModel.isUpdateCards) {
            adapter.updateCards(viewModel.fetchCashedCards())
        }
        // Stops the pull-to-refresh spinner even when the cache refresh was skipped.
        vb.swipeRefresh.isRefreshing = false
        changeMenuIcon()
    }

    override fun onClickDiscountCard(card: DiscountCard) {
        // Brightness is raised before the edit-mode check, so it also happens in edit mode, where
        // the tap otherwise does nothing.
        setFullBrightness()

        if (adapter.isEditModeOn) {
            return
        }

        navigateTo(
            DiscountCardsListFragmentDirections.toDiscountCardViewFragment(card)
        )
    }

    override fun onEditClickDiscountCard(card: DiscountCard) {
        navigateTo(
            DiscountCardsListFragmentDirections.toDiscountCardEditFragment(card)
        )
    }

    override fun openAddCardScreen() {
        navigateTo(
            DiscountCardsListFragmentDirections.toDiscountSelectServicesFragment(null)
        )
    }

    override fun saveChanges() {
        switchEditModes(false)

        // Adapter items are pairs; only those whose second value is a DiscountCard are kept, in
        // adapter order, and sent as the new card list.
        val newCards = adapter.items.filter { it.second is DiscountCard }.map { it.second as DiscountCard }
        viewModel.updateCards(newCards)
    }

    override fun onRemoveDiscountCard(position: Int, isLastSingleItem: Boolean) {
        // For example, removing the single remaining card opens provider selection with that card
        // instead of showing the snackbar.
        if (isLastSingleItem) {
            openCardProvidersScreen(position)
        } else {
            showTimerSnackbar(position)
        }
    }

    /**
     * Behaves exactly like onRemoveDiscountCard.
     */
    override fun onRemoveDiscountCardProvider(position: Int, isLastSingleItem: Boolean) {
        if (isLastSingleItem) {
            openCardProvidersScreen(position)
        } else {
            showTimerSnackbar(position)
        }
    }

    override fun openCardProvidersScreen(cardPosition: Int) {
        // The item at cardPosition must be a DiscountCard, or the cast below throws.
        val currentCard = adapter.getItemByPosition(cardPosition)

        navigateTo(
            DiscountCardsListFragmentDirections.toDiscountSelectServicesFragment(currentCard as DiscountCard)
        )
    }

    override fun isUpdateCards(isUpdate: Boolean) {
        viewModel.isUpdateCards = isUpdate
    }

    override fun removeCard(card: Any) {
        // card must be a DiscountCard; any other type makes the cast throw.
        viewModel.removeDiscountCard(card as DiscountCard)
    }

    override val toolbarTitle: String
        get() = getString(R.string.bonus_cards_label)
}
