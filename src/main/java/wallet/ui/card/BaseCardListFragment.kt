/*
 * Shows a swipe-refreshable list of bank, discount and virtual cards, and leaves the choice of
 * cards, saving and removal to subclasses. An edit mode flag stored on the adapter drives drag
 * reordering, pull-to-refresh, the toolbar title, the home icon and which menu item is visible.
 * Swiping a card either opens the provider screen, when it is the last item, or hides it behind an
 * undo snackbar that later calls removeCard. On every resume the window brightness is set back to
 * the value read on the first resume.
 */
package wallet.ui.card

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.setOnSingleClickListener
import core.extension.setPrimaryColor
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentCreditCardBinding
import kotlin.reflect.KClass
import snackbar.showTimerSnackbar
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard
import view.divider.vh.CoreViewHolder
import wallet.di.DaggerWalletComponent
import wallet.extension.titleId
import wallet.ui.card.adapter.CardsAdapter
import wallet.ui.card.adapter.PromoVirtualElcardVH
import wallet.ui.card.adapter.PromoVirtualVisaCardVH
import wallet.ui.card.adapter.SwipeToDeleteCallback
import wallet.ui.card.adapter.VirtualCardVH

/**
 * Subclasses supply the title, the card loading, saving, removal and navigation through the
 * abstract members at the end.
 */
abstract class BaseCardListFragment<ViewModel : BaseVM<*>>(viewModelClass: KClass<ViewModel>) :
    NavigatedBaseFragment<FragmentCreditCardBinding, ViewModel>(viewModelClass.java),
    CardsAdapter.Listener {

    /**
     * Null until onPrepareOptionsMenu runs, so changeMenuIcon can be called before the menu exists
     * without effect.
     */
    private var readyMenuItem: MenuItem? = null
    private var editMenuItem: MenuItem? = null

    var adapter = CardsAdapter(this)

    // Brightness the window had before this screen changed it
    private val currentBrightness by lazy { requireActivity().window.attributes.screenBrightness }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        // Without this the menu_edit inflation in onCreateOptionsMenu would never happen.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    override fun startDragging(viewHolder: CoreViewHolder<*>) {
        adapter.itemTouchHelper.startDrag(viewHolder)
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        readyMenuItem = menu.findItem(R.id.action_ready)
        editMenuItem = menu.findItem(R.id.action_edit)
        changeMenuIcon()

    }

    override fun onResume() {
        super.onResume()
        // The lazy value is first read here, so later resumes undo any setFullBrightness call made
        // while the screen was shown.
        changeBrightness(currentBrightness)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_edit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> switchEditModes(true)
            R.id.action_ready -> saveChanges()
        }
        // Causes onPrepareOptionsMenu to run again, which re-reads both items and re-applies their
        // visibility for the new mode.
        requireActivity().invalidateOptionsMenu()
        return super.onOptionsItemSelected(item)
    }

    override fun setupViews() {
        setUpRV()
        updateAdapterCards()
        // Syncs the toolbar, refresh and drag state with whatever mode the adapter already holds.
        switchEditModes(adapter.isEditModeOn)
        onBackPressed()
        isUpdateCards(true)
        vb.swipeRefresh.setPrimaryColor()
        vb.swipeRefresh.setOnRefreshListener {
            fetchCards()
            // The spinner is cleared at once, not when fetchCards finishes; the base fetchCards
            // does nothing.
            vb.swipeRefresh.isRefreshing = false
        }
        vb.btnAddCard.setOnSingleClickListener { openAddCardScreen() }
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }
    }

    open fun fetchCards() {}

    private fun isCardNotEmpty(): Boolean {
        // Checks the second component of each adapter entry; virtual or promo entries alone do not
        // count as cards for the edit button.
        return adapter.items.any { (_, item) -> item is BankCard || item is DiscountCard }
    }

    private fun setHomeAsUpIndicator(icClose: Int) {
        val supportActionBar = appActivity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(icClose)
        }
    }

    private fun setupItemTouch() {
        // Passing null detaches the drag helper, so reordering works only in edit mode.
        adapter.itemTouchHelper.attachToRecyclerView(
            if (adapter.isEditModeOn) vb.rvCreditCard else null
        )
    }

    private fun setUpRV() {
        vb.rvCreditCard.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = this@BaseCardListFragment.adapter
        }

        val swipeHandler: SwipeToDeleteCallback =
            object : SwipeToDeleteCallback(requireContext()) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // With isLastSingleItem true, for example when the list holds one item, the
                    // swipe opens the provider screen instead of starting the undo timer.
                    checkIfLastCard(viewHolder.absoluteAdapterPosition, isLastSingleItem())
                }

                // Virtual and promo cards cannot be swiped away
                override fun getSwipeDirs(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    return if (viewHolder !is VirtualCardVH &&
                        viewHolder !is PromoVirtualElcardVH &&
                        viewHolder !is PromoVirtualVisaCardVH
                    ) super.getSwipeDirs(recyclerView, viewHolder)
                    else 0
                }

            }
        // This swipe helper stays attached in both modes, apart from the drag helper owned by the
        // adapter.
        ItemTouchHelper(swipeHandler).attachToRecyclerView(vb.rvCreditCard)
    }

    open fun isLastSingleItem(): Boolean {
        // Open so subclasses can count only some entry types as the last one.
        return adapter.items.size == 1
    }

    private fun checkIfLastCard(position: Int, isLastSingleItem: Boolean) {
        if (isLastSingleItem)
            openCardProvidersScreen(position)
        else
            showTimerSnackbar(position)
    }

    private fun getBankCardNameOrType(bankCard: BankCard?): String {
        // A blank name such as "  " becomes null, so the type's title string is used; with no card
        // or type the label is empty.
        return bankCard?.name?.ifBlank { null }
            ?: bankCard?.type?.titleId?.let { getString(it) }
            ?: ""
    }

    private fun changeBrightness(brightness: Float) {
        val activity = requireActivity()
        // The attributes are written back as a whole because changing the object alone does not
        // update the window.
        val layoutParams = activity.window.attributes
        layoutParams.screenBrightness = brightness
        activity.window.attributes = layoutParams
    }


    private fun handleBackPressed() {
        if (adapter.isEditModeOn) {
            // In edit mode, back leaves edit mode and rebuilds the list through updateAdapterCards
            // instead of finishing the activity.
            switchEditModes(false)
            updateAdapterCards()
        } else {
            requireActivity().finish()
        }
    }


    fun switchEditModes(isEditMode: Boolean) {
        adapter.isEditModeOn = isEditMode
        // Pull-to-refresh is blocked while editing so a reload cannot run during a reorder.
        vb.swipeRefresh.isEnabled = !isEditMode
        setupItemTouch()

        appActivity.supportActionBar?.title =
            if (isEditMode) getString(R.string.favorite_edit) else toolbarTitle

        setHomeAsUpIndicator(if (isEditMode) R.drawable.ic_close else R.drawable.ic_back)

        changeMenuIcon()
    }

    fun changeMenuIcon() {
        editMenuItem?.isVisible = adapter.isEditModeOn.not() && isCardNotEmpty()
        readyMenuItem?.isVisible = adapter.isEditModeOn
    }

    fun showTimerSnackbar(position: Int) {
        // Read before hideItem so the same entry can be put back at this position or passed to
        // removeCard.
        val card = adapter.getItemByPosition(position)

        val item = when (card) {
            is DiscountCard -> card.title
            is BankCard -> getBankCardNameOrType(card)
            else -> ""
        }
        adapter.hideItem(position)
        (this as Fragment).showTimerSnackbar(getString(R.string.snackbar_my_cards_removed, item),
            {
                it.dismiss()
                if (card != null) adapter.reinsertItem(position, card)
                changeMenuIcon()
            },
            {
                if (card != null) removeCard(card)
            })
    }

    fun setFullBrightness() {
        changeBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)
    }

    /**
     * Shown as the toolbar title whenever edit mode is off.
     */
    abstract val toolbarTitle: String

    abstract fun updateAdapterCards()


    abstract fun saveChanges()

    abstract fun openCardProvidersScreen(cardPosition: Int)

    abstract fun openAddCardScreen()

    /**
     * setupViews always passes true.
     */
    abstract fun isUpdateCards(isUpdate: Boolean): Unit


    /**
     * Receives whatever entry was swiped, most often a DiscountCard or BankCard.
     */
    abstract fun removeCard(card: Any): Unit

}
