/*
 * Shows the user's saved favorites in a list, opens a payment or edit screen for each, and
 * supports reordering in an edit mode and swipe deletion with an undo snackbar. The list comes
 * from a LiveData returned by the view model's fetchFavorites, and observeFavorites re-subscribes
 * on every pull-to-refresh. Edit mode is a flag on the adapter that drives the menu items, title,
 * navigation icon, pull-to-refresh and whether the drag helper is attached. Tapping Ready leaves
 * edit mode and writes the adapter's current order through updateFavorites. Taps on a favorite
 * first check whether its service is available and otherwise show an unavailable-service bottom
 * sheet.
 */
package wallet.ui.favorites

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import core.ServiceIds
import core.extension.clearSymbols
import core.extension.showMessage

import core.extension.hideKeyboard

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentListFavoritesBinding

import o.search.SearchActivity

import snackbar.showTimerSnackbar

import view.divider.vh.CoreViewHolder

import wallet.custom.DragManageAdapter
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.Service
import wallet.ui.card.adapter.SwipeToDeleteCallback
import wallet.ui.favorites.adapter.FavoriteAdapter
import wallet.ui.favorites.base.BaseFavoritesFragment
import wallet.ui.favorites.search.FavoriteSearchAdapter
import wallet.ui.payment.PaymentFlowActivity
import wallet.ui.payment.openPaymentFlow
import wallet.ui.service.FavoriteServiceSelectorClicker
import wallet.ui.service.ServiceActivity

@FragmentInjector
class FavoritesFragment :
    BaseFavoritesFragment<FragmentListFavoritesBinding, FavoriteVM>(FavoriteVM::class),
    FavoriteAdapter.Listener {

    /**
     * Shared by the list, the drag helper, the menu and the edit-mode methods; its isEditModeOn
     * flag is the single source of edit-mode state.
     */
    val adapter = FavoriteAdapter(this)
    private val callback = DragManageAdapter(adapter)
    /**
     * Drag-to-reorder helper, attached only while edit mode is on (see changeEditMode). It is
     * separate from the swipe-to-delete helper in addSwipeToDeleteHandler, which stays attached.
     */
    private val helper = ItemTouchHelper(callback)
    /**
     * Keeps the last fetched source so observeFavorites can detach it before subscribing to a new
     * one; otherwise each refresh would leave an extra observer pushing older lists into the
     * adapter.
     */
    private var favoritesLiveData: LiveData<*>? = null
    override var analyticsScreenTag: String = "odengi_favorites"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = FragmentListFavoritesBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Re-applies the back navigation and, if edit mode survived leaving the screen, its
        // toolbar and list state.
        setOnBackPressAction()
        viewModel.resetEvents()
        appActivity.hideKeyboard()
        // Clears this activity-level flag each time the list becomes visible again.
        FavoritesActivity.fromPayment = false
    }

    override fun setupViews() {
        vb.list.layoutManager = LinearLayoutManager(requireActivity())
        vb.list.itemAnimator = DefaultItemAnimator()
        vb.list.adapter = adapter
        addSwipeToDeleteHandler()
        // Pull-to-refresh fetches again through observeFavorites; the list observer stops the
        // spinner.
        vb.swipeRefresh.setOnRefreshListener { observeFavorites() }
        // Opens the service selector with fromMain cleared first. onServiceClick later replaces
        // this listener.
        vb.favCount.setOnClick {
            FavoriteServiceSelectorClicker.fromMain = false
            ServiceActivity.start(
                requireActivity(),
                FavoriteServiceSelectorClicker,
                true
            )
        }
    }

    override fun subscribeToLiveData() {
        observeFavorites()
        // Only Notification events are shown; every other event type is ignored.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is Event.Notification -> requireContext().showMessage(it.message)
                else -> {}
            }
        }
    }

    private fun observeFavorites() {
        favoritesLiveData?.removeObservers(viewLifecycleOwner)
        val favorites = viewModel.fetchFavorites()
        favoritesLiveData = favorites
        // Each emission replaces the adapter's items with a mutable copy, updates the count title
        // and stops the refresh spinner.
        favorites.observe(viewLifecycleOwner) {
            vb.favCount.setTitle(getString(R.string.favorites_count, it.size))
            adapter.addItems(it?.toMutableList() ?: ArrayList())
            vb.swipeRefresh.isRefreshing = false
            vb.list.requestLayout()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mn_favorite_list, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val actionDone = menu.findItem(R.id.action_ready)
        val actionEdit = menu.findItem(R.id.action_edit_fav)
        // Search and Edit are shown only outside edit mode, Ready only inside it;
        // invalidateOptionsMenu re-runs this after each switch.
        menu.findItem(R.id.search).isVisible = !adapter.isEditModeOn
        actionEdit.isVisible = !adapter.isEditModeOn
        actionDone.isVisible = adapter.isEditModeOn
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit_fav -> {
                changeToEditMode()
                ActivityCompat.invalidateOptionsMenu(requireActivity())
            }
            R.id.action_ready -> {
                // Edit mode is turned off before saving, and the saved order is whatever the
                // adapter holds after dragging.
                turnOffEditMode()
                saveToDb()
                ActivityCompat.invalidateOptionsMenu(requireActivity())
            }
            R.id.search -> {
                // Query text is forwarded to searchInFavorite, whose results reach the search
                // screen through searchResults; a tapped result opens payment via
                // onSearchItemClick.
                SearchActivity.Builder()
                    .adapter(FavoriteSearchAdapter())
                    .onItemClick(::onSearchItemClick)
                    .onQueryTextChange { query: String? -> query?.let { viewModel.searchInFavorite(it) }!! }
                    .subject(viewModel.searchResults)
                    .start(requireContext())

            }
        }
        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onSystemBackPress() {
        appActivity.finish()
    }

    private fun setOnBackPressAction() {
        (appActivity as FavoritesActivity).updateNavigation(R.drawable.ic_back) { backPress() }
        // Restores the edit-mode UI after the navigation icon was reset to the back arrow above.
        if (adapter.isEditModeOn) changeToEditMode()
    }

    private fun backPress() {
        // Leaving edit mode with back does not call saveToDb, so a new order is not passed to
        // updateFavorites.
        if (adapter.isEditModeOn) {
            turnOffEditMode()
            ActivityCompat.invalidateOptionsMenu(requireActivity())
        } else {
            appActivity.finish()
        }
    }

    override fun onFavClick(favorite: Favorite) {
        decideFavoriteClick(serviceId = favorite.serviceId,
            onAvailableServiceClicked = { openPaymentFragment(favorite) })
    }

    override fun onEditClick(favorite: Favorite) {
        decideFavoriteClick(serviceId = favorite.serviceId,
            onAvailableServiceClicked = { openEditFavoriteFragment(favorite) })
    }

    private fun decideFavoriteClick(serviceId: Long, onAvailableServiceClicked: () -> Unit) {
        // Cached service info is read before the check so the bottom sheet can describe the
        // service.
        val resultService = viewModel.cashedServiceInfo(serviceId)
        val isServiceAvailable = viewModel.isServiceAvailable(serviceId)
        when {
            isServiceAvailable -> {
                onAvailableServiceClicked()
            }
            // Covers the only other boolean case; analytics are sent when the bottom sheet is
            // shown.
            isServiceAvailable.not() -> {
                appActivity.showUnavailableServiceBottomSheet(
                    service = resultService,
                    onShownBottomSheet = {
                        viewModel.sendUnavailableServiceAnalytics(serviceId)
                    }
                )
            }
        }
    }

    private fun setupItemTouchHelper() {
        helper.attachToRecyclerView(vb.list)
    }

    private fun turnOffItemTouchHelper() {
        helper.attachToRecyclerView(null)
    }

    private fun changeTitle() {
        appActivity.supportActionBar?.let {
            it.title = getString(
                if (adapter.isEditModeOn) R.string.favorite_edit
                else R.string.favorites
            )
        }
    }

    override fun startDragging(viewHolder: CoreViewHolder<*>) {
        // Called by the adapter's drag handle; the helper is attached only in edit mode.
        helper.startDrag(viewHolder)
    }

    private fun changeToEditMode() {
        // The flag is set first because changeEditMode and changeTitle both read it.
        adapter.isEditModeOn = true
        changeEditMode()
        changeTitle()
        vb.swipeRefresh.isEnabled = false
        setHomeAsUpIndicatorIcon(R.drawable.ic_close)
        vb.favCount.setActionButtonVisible(false)
    }

    private fun turnOffEditMode() {
        // Same order as changeToEditMode: the flag changes before the helper and title react to
        // it.
        adapter.isEditModeOn = false
        vb.swipeRefresh.isEnabled = true
        changeEditMode()
        changeTitle()
        setHomeAsUpIndicatorIcon(R.drawable.ic_back)
        vb.favCount.setActionButtonVisible(true)
    }

    fun onSearchItemClick(item: Any) {
        openPaymentFragment(item as Favorite)
    }

    private fun saveToDb() {
        // Adapter items are pairs; only second values that are Favorite objects are kept, in list
        // order.
        val freshFavorites = adapter.items
            .filter { it.second is Favorite }
            .map { it.second as Favorite }
        viewModel.updateFavorites(freshFavorites)
    }


    override fun onRemoveFavorite(position: Int) {
        showTimerSnackbar(position)
    }


    /**
     * The item is hidden at once and deleted only when the snackbar timer ends. For example, a
     * swipe at position 3 hides that row; Undo puts it back at 3, and if the timer runs out
     * deleteFavorite removes it. If no item is found, the text stays empty and nothing is deleted.
     */
    fun showTimerSnackbar(position: Int) {
        val item = adapter.getItemByPosition(position)
        var text = ""
        item?.let {
            text = getString(R.string.removed_from_favorites, item.name)
            viewModel.favorite = it
        }
        adapter.hideItem(position)
        (this as Fragment).showTimerSnackbar(text = text,
            onBtnClick = {
                it.dismiss()
                item?.let { adapter.reinsertItem(position, it) }
            },
            onEndTime = {
                item?.let {
                    // Assigned again because another removal or edit during the countdown may have
                    // replaced viewModel.favorite.
                    viewModel.favorite = it
                    viewModel.deleteFavorite()
                }
            }
        )
    }

    private fun changeEditMode() {
        if (adapter.isEditModeOn) {
            setupItemTouchHelper()
        } else {
            turnOffItemTouchHelper()
        }
    }

    private fun openEditFavoriteFragment(favorite: Favorite) {
        // Stores the favorite and its auto-payment config on the shared view model before
        // navigating so the edit screen can read them.
        viewModel.favorite = favorite
        viewModel.autoPaymentConfig = favorite.autoPaymentConfig
        navigateTo(
            FavoritesFragmentDirections.toFavoritesEditFragment()
        )
    }

    private fun openPaymentFragment(favorite: Favorite) {
        appActivity.openPaymentFlow {
            favorite.service?.let { service(it.id) }
            // Built inside the payment-flow builder: service id, then the formatted requisite.
            var requisite = favorite.getFormattedRequisite()
            // Requisites of services in category MNO_PAYMENT_SERVICE_CATEGORY_ID are passed
            // without formatting symbols
            if (favorite.service?.categoryId == ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID) {
                requisite = requisite?.clearSymbols()
            }
            // Adds a menu to the payment screen whose item reopens FavoritesActivity as single-top
            // with this favorite.
            menu(object : PaymentFlowActivity.Menu {
                override val menuLayoutId: Int? = R.menu.mn_favorite_edit
                override fun onItemSelected(fragment: Fragment, item: MenuItem) {
                    // Reads the favorite again from the view model by id instead of using the
                    // captured copy.
                    val cachedFavorite = viewModel.getFavoriteById(favorite.id)
                    FavoritesActivity.start(
                        fragment,
                        cachedFavorite,
                        true,
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                }
            })
            // Passes the prefilled requisite, amount, additional field and subtitle to the payment
            // flow.
            details(requisite, favorite.amount, favorite.additionalField, favorite.favSubtitle)
        }
    }

    override fun onServiceClick(service: Service) {
        // Does not navigate right away; it rebinds the count view's click so the next tap opens
        // requisite input.
        vb.favCount.setOnClick {
            navigateTo(FavoritesFragmentDirections.toFavoriteRequisiteInputFragment())
        }
    }

    private fun addSwipeToDeleteHandler() {
        val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // absoluteAdapterPosition gives the row's position in the adapter for hiding and
                // reinserting.
                showTimerSnackbar(viewHolder.absoluteAdapterPosition)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(vb.list)

    }


}
