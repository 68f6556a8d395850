/*
 * Lists the user's bank and virtual cards and reacts to view model events, to results from
 * BankCardInsertionActivity and to taps on cards. Cards reach the adapter only through
 * updateAdapterCards, which reloads cached cards only while viewModel.isUpdateCards is true;
 * removing a card clears that flag first. Tapping a bank card either returns it to a calling
 * activity or opens BankCardEditFragment, and virtual cards open VirtualCardsFlowActivity.
 * saveChanges sends every bank card currently in the adapter to the view model.
 */
package wallet.ui.card.credit.my_cards

import android.app.Activity
import android.content.Intent
import core.extension.nonNull
import core.extension.showMessage
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentCreditCardBinding
import org.parceler.Parcels
import snackbar.showLogoSnackbar
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard
import wallet.model.BankCardEvent
import wallet.model.Event
import wallet.ui.card.BankCardViewModel
import wallet.ui.card.BaseCardListFragment
import wallet.ui.card.credit.type.BankCardInsertionActivity

@FragmentInjector
class BankCardsFragment :
        BaseCardListFragment<BankCardViewModel>(BankCardViewModel::class) {

    override var analyticsScreenTag: String? = "odengi_creditcards"

    override fun subscribeToLiveData() {
        // Any change to the bank card data refreshes the list.
        viewModel.subscribeBankCard().observe(viewLifecycleOwner) {
            updateAdapterCards()
        }

        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Notification -> requireActivity().showMessage(event.message)
                is BankCardEvent.BankCardUpdated -> {
                    showLogoSnackbar(
                            getString(R.string.snackbar_changes_saved),
                            R.drawable.ic_success_credit
                    )

                    updateAdapterCards()
                }
                is BankCardEvent.BankCardRemove -> removeBankCard(event.cardId)
                else -> {}
            }

            // Runs after every event, including those that fall into the else branch.
            viewModel.resetEvents()
        }
    }

    /** Создает привязку экран с помощью явного ViewBinging */
    override fun inflateViewBinging(): FragmentCreditCardBinding {
        return FragmentCreditCardBinding.inflate(layoutInflater)
    }

    override fun isUpdateCards(isUpdate: Boolean) {
        viewModel.isUpdateCards = isUpdate
    }

    /**
     * Decided by the adapter; onRemoveBankCard uses it to choose between opening the insertion
     * screen and showing the timer snackbar.
     */
    override fun isLastSingleItem(): Boolean = adapter.isLastBankCard()

    override fun updateAdapterCards() {
        adapter.apply {
            isFromBankCards = true
            isElcardServiceAvailable = viewModel.isElcardServiceAvailable()
            isVisaServiceAvailable = viewModel.isVisaServiceAvailable()

            // When the flag is false, the adapter keeps its items, and only the service flags
            // above, the refresh spinner and the menu icon are updated.
            if (viewModel.isUpdateCards) {
                updateCards(viewModel.fetchCashedBankAndVirtualCards())
            }
        }

        vb.swipeRefresh.isRefreshing = false

        changeMenuIcon()
    }

    private fun isActivityStartedForResult(): Boolean {
        // callingActivity is set only when this activity was started for a result, so a non-null
        // class name means a caller is waiting for a chosen card.
        return requireActivity().callingActivity?.className != null
    }

    private fun removeBankCard(cardId: String) {
        // Cleared first, so that later calls to updateAdapterCards leave the adapter's items as
        // they are instead of reloading them from the cache.
        isUpdateCards(isUpdate = false)

        val position = adapter.getBankCardItemPosition(cardId)

        // A negative position means the card is not in the list
        if (position >= 0) {
            // isLastSingleItem is read before the card is removed, so it describes the list as it
            // stands now.
            onRemoveBankCard(position, isLastSingleItem())
        }
    }

    override fun onRemoveBankCard(cardPosition: Int, isLastSingleItem: Boolean) {
        if (isLastSingleItem) {
            openCardProvidersScreen(cardPosition)
        } else {
            showTimerSnackbar(cardPosition)
        }
    }

    override fun openCardProvidersScreen(cardPosition: Int) {
        // The cast assumes that the item at this position is a BankCard, as when the position
        // comes from getBankCardItemPosition.
        BankCardInsertionActivity.startForResult(
                activity = requireActivity(),
                bankCard = adapter.getItemByPosition(cardPosition) as BankCard
        )
    }

    override fun removeCard(card: Any) {
        viewModel.removeBankCard(card as BankCard)
    }

    override fun onEditClickBankCard(card: BankCard) {
        navigateTo(BankCardsFragmentDirections.toBankCardEditFragment(card))
    }

    override fun onClickBankCard(card: BankCard) {
        if (isActivityStartedForResult()) {
            Intent().apply {
                // The card is wrapped with Parceler and keyed by BankCard's canonical class name,
                // so the caller must read it with the same key.
                putExtra(
                        BankCard::class.java.canonicalName,
                        Parcels.wrap(card)
                )
            }.let {
                requireActivity().setResult(Activity.RESULT_OK, it)
            }

            requireActivity().finish()
            return
        }

        navigateTo(BankCardsFragmentDirections.toBankCardEditFragment(card))
    }

    override fun saveChanges() {
        switchEditModes(isEditMode = false)

        // Only the BankCard values of the adapter's pairs are sent; for example, three items of
        // which one holds a value of another type give a list of two.
        viewModel.updateBankCards(adapter.items
                .filter { it.second is BankCard }
                .map { it.second as BankCard }
        )
    }

    override fun openAddCardScreen() {
        BankCardInsertionActivity.startForResult(requireActivity())
    }

    override val toolbarTitle: String
        get() = getString(R.string.credit_card_header)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only BankCardInsertionActivity.REQUEST_CODE is handled. Any result other than OK
            // closes the host activity.
            BankCardInsertionActivity.REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    updateAdapterCards()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Starts the flow with a card type only, whereas onClickVirtualCard below also passes the
     * card's UUID.
     */
    override fun onClickPromoVirtualCard(internalCardType: InternalCardType) {
        VirtualCardsFlowActivity.start(
                context = requireContext(),
                cardType = internalCardType)
    }

    override fun onClickVirtualCard(internalCard: InternalPaymentCard) {
        VirtualCardsFlowActivity.start(
                context = requireContext(),
                cardUuid = internalCard.cardUUId,
                cardType = internalCard.cardType)
    }
}
