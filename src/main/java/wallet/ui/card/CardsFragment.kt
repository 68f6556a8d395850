/*
 * Shows the user's bank and discount cards in one list, with an edit mode for reordering, removal
 * behind an undo snackbar, and navigation to the add, view and edit screens. Card data comes from
 * the view model's cached cards and is pushed into CardsAdapter whenever the bank or discount
 * LiveData fires, but only while the view model's isUpdateCards flag is set. Events from
 * CardViewModel and from an activity-scoped DiscountCardVM trigger snackbars and removals, and
 * each event is reset once handled. Edit mode is one adapter flag that switchEditModes passes on
 * to the swipe refresh, drag helper, toolbar and menu. When the activity was started for a result,
 * tapping a bank card returns that card to the caller instead of opening the editor.
 */
package wallet.ui.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import core.base.CustomSwipeToRefresh
import core.base.navigation.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.setPrimaryColor
import core.extension.showMessage

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.wallet.R

import org.parceler.Parcels

import snackbar.showLogoSnackbar
import snackbar.showTimerSnackbar as showSnackbarTimer

import storage.database.wallet.model.BankCard

import view.divider.vh.CoreViewHolder

import wallet.di.DaggerWalletComponent
import wallet.extension.titleId
import wallet.model.BankCardEvent
import wallet.model.DiscountCardEvent
import wallet.model.Event
import wallet.ui.card.adapter.CardsAdapter
import wallet.ui.card.adapter.SwipeToDeleteCallback
import wallet.ui.card.credit.type.BankCardInsertionActivity
import wallet.ui.card.discount.DiscountCardVM

/**
 * Acts as the adapter's listener, so every click, remove and drag request from the list items
 * lands in the overrides below.
 */
@FragmentInjector
class CardsFragment : NavigatedBaseFragment<CardViewModel>(
    R.layout.fragment_credit_card,
    CardViewModel::class
), CardsAdapter.Listener {

    ////////////// Private properties  //////////////

    private var editMenuItem: MenuItem? = null
    /**
     * Both menu items stay null until onPrepareOptionsMenu looks them up, so changeMenuIcon calls
     * made before that change nothing.
     */
    private var readyMenuItem: MenuItem? = null
    /**
     * Assigned in onCreate, before any view exists. It is scoped to the activity, so other
     * fragments in the same activity share this instance and its events.
     */
    private lateinit var discountVM: DiscountCardVM
    // Window brightness as it was on first access, restored on every resume
    private val currentBrightness by lazy { requireActivity().window.attributes.screenBrightness }

    ////////////// Public properties  //////////////

    var adapter = CardsAdapter(this)

    ////////////// Public methods  //////////////
    override fun onClickDiscountCardProvider(provider: DiscountCardProvider) {
        // Only delegates to the inherited implementation and adds no behaviour of its own.
        super.onClickDiscountCardProvider(provider)
    }

    ////////////// Override methods  //////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enabled before super.onCreate so that vector drawables are available from resources when
        // views are inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        discountVM = ViewModelProvider(requireActivity(), factory)[DiscountCardVM::class.java]
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would not run for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    /**
     * The adapter is a fragment property and outlives the view, so switchEditModes restores
     * whatever edit state the adapter already holds when the view is recreated.
     */
    private fun setupViews() {
        setUpRV()
        updateAdapterCards()
        switchEditModes(adapter.isEditModeOn)
        onBackPressed()
        // Turns list reloads back on after a previous removal turned them off, so each new view
        // starts with cached data.
        viewModel.isUpdateCards = true
        val swipeToRefresh = requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh)
        swipeToRefresh.setPrimaryColor()
        swipeToRefresh.setOnRefreshListener {
            viewModel.fetchDiscountCards()
            // The spinner is cleared at once and does not wait for the fetch to finish.
            // updateAdapterCards also clears it when the data arrives.
            requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh).isRefreshing = false
        }
    }

    private fun setUpRV() {
        requireView().findViewById<RecyclerView>(R.id.rv_credit_card).let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter
            val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                    // A swipe does not delete right away. The card is hidden and only removed when
                    // the undo timer runs out.
                    showTimerSnackbar(viewHolder.absoluteAdapterPosition)
                }
            }
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            // This helper handles swipes only. Drag reordering uses the adapter's own
            // itemTouchHelper, attached in setupItemTouch.
            itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_credit_card))
        }
    }

    /**
     * A discount card shows its title, a bank card shows its name or type label, and any other
     * item shows an empty name. If nothing is found at the position, the undo callback only
     * dismisses the snackbar and the timeout callback does nothing.
     */
    internal fun showTimerSnackbar(position: Int) {
        val item = adapter.getItemByPosition(position)
        val name = when (item) {
            is DiscountCard -> item.title
            is BankCard -> getBankCardNameOrType(item)
            else -> ""
        }
        val text = getString(R.string.snackbar_my_cards_removed, name)
        // The item is hidden before the snackbar appears, so undo puts it back at the same
        // position it was taken from.
        adapter.hideItem(position)
        // Undo puts the card back; once the timer ends the card is removed for good
        showSnackbarTimer(text
            ,
            {
                it.dismiss()
                item?.let {
                    adapter.reinsertItem(position, item)
                }
            } ,
            {
                item?.let {
                    viewModel.removeCard(item)
                }
            })
    }

    private fun subscribeToLiveData() {
        viewModel.subscribeBankCard().observe(viewLifecycleOwner) {
            updateAdapterCards()
        }
        viewModel.subscribeDiscountCard().observe(viewLifecycleOwner) {
            updateAdapterCards()
        }
        // Null values are filtered out, so the resetEvents call below, if it clears the event,
        // does not re-trigger this block. Resetting also keeps LiveData from redelivering an old
        // event when the observer is attached again after the view is recreated.
        discountVM.event.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                is Event.Notification -> requireActivity().showMessage(it.message)
                is DiscountCardEvent.DiscountCardCreated ->
                    showLogoSnackbar(
                        getString(R.string.snackbar_my_cards_added),
                        R.drawable.ic_success_credit
                    )
                is DiscountCardEvent.DiscountCardUpdated ->
                    showLogoSnackbar(
                        getString(R.string.snackbar_changes_saved),
                        R.drawable.ic_success_credit
                    )
                is DiscountCardEvent.DiscountCardRemoved -> {
                    removeDiscountCard(it.cardCode)
                }
                else -> {}
            }
            // Loading is hidden after every discount event, whichever branch ran.
            viewModel.hideLoading()
            discountVM.resetEvents()
        }

        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                is Event.Notification -> requireActivity().showMessage(it.message)
                is BankCardEvent.BankCardUpdated -> {
                    showLogoSnackbar(
                        getString(R.string.snackbar_changes_saved),
                        R.drawable.ic_success_credit
                    )
                    updateAdapterCards()
                }
                is BankCardEvent.BankCardRemove -> {
                    // A removal requested elsewhere goes through the same hide and undo snackbar
                    // as a swipe in this list.
                    removeBankCard(it.cardId)
                }
                else -> {}
            }
            viewModel.resetEvents()
        }
    }

    private fun removeBankCard(cardId: String) {
        // Turns off list reloads so that LiveData emissions during the removal do not bring the
        // hidden card back. It is only turned on again in setupViews.
        viewModel.isUpdateCards = false
        val index = adapter.getBankCardItemPosition(cardId)
        // A negative index means the card is not in the list, so no snackbar is shown.
        if (index >= 0) {
            showTimerSnackbar(index)
        }
    }

    private fun removeDiscountCard(cardCode: String) {
        viewModel.isUpdateCards = false
        val index = adapter.getCardItemPosition(cardCode)
        if (index >= 0) {
            showTimerSnackbar(index)
        }
    }

    /**
     * The spinner is stopped and menu visibility is refreshed even when the reload is skipped.
     */
    private fun updateAdapterCards() {
        if (viewModel.isUpdateCards) {
            adapter.updateCards(viewModel.fetchCashedCards())
        }
        val swipeToRefresh = requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh)
        swipeToRefresh.isRefreshing = false
        changeMenuIcon()
    }

    fun onAddBankCardClick() {
        BankCardInsertionActivity.startForResult(requireActivity())
    }

    fun onAddDiscountCardClick() {
        navigateTo(CardsFragmentDirections.toDiscountSelectServicesFragment())
    }

    override fun onClickDiscountCard(card: DiscountCard) {
        // Taps on cards are ignored while reordering is in progress.
        if (adapter.isEditModeOn) return
        // Brightness stays at full while the card is shown. onResume sets it back to the value
        // captured at first access.
        setFullBrightness()
        navigateTo(CardsFragmentDirections.toDiscountCardViewFragment(card))
    }

    override fun onClickBankCard(card: BankCard) {
        // The card is returned as a Parcel under the BankCard class's canonical name, and the
        // activity closes with RESULT_OK.
        if (isActivityStartedForResult()) {
            val result = Intent().apply {
                putExtra(BankCard::class.java.canonicalName, Parcels.wrap(card))
            }
            requireActivity().setResult(Activity.RESULT_OK, result)
            requireActivity().finish()
            return
        }
        navigateTo(CardsFragmentDirections.toBankCardEditFragment(card))
    }

    override fun onEditClickBankCard(card: BankCard) {
        navigateTo(CardsFragmentDirections.toBankCardEditFragment(card))
    }

    override fun onEditClickDiscountCard(card: DiscountCard) {
        navigateTo(CardsFragmentDirections.toDiscountCardEditFragment(card))
    }

    private fun switchEditModes(turnOn: Boolean) {
        // Swipe refresh is disabled in edit mode so that pulling down does not get in the way of
        // reordering.
        adapter.isEditModeOn = turnOn
        requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh).isEnabled = !turnOn
        setupItemTouch()
        setToolbarTitle(
            if (turnOn) getString(R.string.favorite_edit)
            else getString(R.string.my_cards)
        )
        setHomeAsUpIndicator(if (turnOn) R.drawable.ic_close else R.drawable.ic_back)
        changeMenuIcon()
    }

    private fun saveChanges() {
        switchEditModes(false)
        // The adapter's current order, including any drags, is split into bank and discount lists.
        // Each list keeps its relative order.
        val cards = adapter.items.filter { it.second is BankCard }.map { it.second as BankCard }
        val discounts =
            adapter.items.filter { it.second is DiscountCard }.map { it.second as DiscountCard }
        viewModel.updateCards(cards, discounts)
    }

    private fun getBankCardNameOrType(bankCard: BankCard?): String {
        val name = bankCard?.name
        val type = bankCard?.type
        return when {
            // A name that is only spaces counts as blank. For example, with name " " and a known
            // type, the type's title string is returned instead; with no name and no type, an
            // empty string is returned.
            name.isNullOrBlank().not() -> "$name"
            type != null -> getString(type.titleId)
            else -> ""
        }
    }

    private fun setupItemTouch() {
        val itemTouchHelper = adapter.itemTouchHelper
        val rv = if (adapter.isEditModeOn) requireView().findViewById<RecyclerView>(R.id.rv_credit_card) else null
        // Attaching to null detaches the drag helper, so drag only works in edit mode.
        itemTouchHelper.attachToRecyclerView(rv)
    }

    /**
     * callingActivity is only set when this activity was started for a result.
     */
    private fun isActivityStartedForResult() =
        requireActivity().callingActivity?.className != null

    /**
     * isLastSingleItem is not used; every removal goes through the undo snackbar.
     */
    override fun onRemoveBankCard(position: Int, isLastSingleItem: Boolean) {
        showTimerSnackbar(position)
    }

    override fun startDragging(viewHolder: CoreViewHolder<*>) {
        // The cast assumes every CoreViewHolder in this list is a RecyclerView.ViewHolder.
        adapter.itemTouchHelper.startDrag(viewHolder as RecyclerView.ViewHolder)
    }

    override fun onRemoveDiscountCard(position: Int, isLastSingleItem: Boolean) {
        showTimerSnackbar(position)
    }

    override fun onRemoveDiscountCardProvider(position: Int, isLastSingleItem: Boolean) {
        showTimerSnackbar(position)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_edit, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        readyMenuItem = menu.findItem(R.id.action_ready)
        editMenuItem = menu.findItem(R.id.action_edit)
        changeMenuIcon()
    }

    private fun changeMenuIcon() {
        // Edit is offered only outside edit mode and only when at least one bank or discount card
        // exists. Other item kinds, such as providers, do not count.
        editMenuItem?.setVisible(adapter.isEditModeOn.not() && isCardNotEmpty())
        readyMenuItem?.setVisible(adapter.isEditModeOn)
    }
    private fun isCardNotEmpty() : Boolean {
        return adapter.items.any { it.second is BankCard || it.second is DiscountCard }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                switchEditModes(true)
            }
            R.id.action_ready -> {
                saveChanges()
            }
        }
        // Invalidating the menu makes onPrepareOptionsMenu run again, which re-applies item
        // visibility after the mode change.
        requireActivity().invalidateOptionsMenu()
        return super.onOptionsItemSelected(item)
    }

    private fun onBackPressed() {
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed. A new one is added each time the view is created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (adapter.isEditModeOn) {
                switchEditModes(false)
                // If reloads are enabled, the cached cards replace the adapter contents, so an
                // order that was never saved is thrown away.
                updateAdapterCards()
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The lazy value is first read here, on the first resume, which is before
        // setFullBrightness can have changed the window.
        changeBrightness(currentBrightness)
    }

    private fun setFullBrightness() {
        changeBrightness(1.0f)
    }

    private fun changeBrightness(float: Float) {
        requireActivity().apply {
            val params: WindowManager.LayoutParams = window.attributes
            params.screenBrightness = float
            // The attributes object has to be assigned back to the window for the new brightness
            // to take effect.
            window.attributes = params
        }
    }

    private fun setHomeAsUpIndicator(icClose: Int) {
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.setHomeAsUpIndicator(icClose)
        }
    }

    ///////////////////////// Dagger ////////////////////////
    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }
}
