/*
 * Drives the wallet home screen: balance cards, a service catalog grid, a favorites list, shortcut
 * tiles and a credit row, all fed by MainViewModel LiveData. Views are set up before observers
 * attach, so every render method finds its views through requireView() and needs the view to
 * exist. Observers pass data to initBalance, initFavList, initServiceCatalog and initCreditRow,
 * while taps either call back into the view model or start other activities. The static
 * ServiceActivity.onClicker decides what service screens do with a selection, so search and
 * add-favorite set it before they navigate. A blocking loader dialog is built in onCreate and
 * toggled through showLoading and hideLoading.
 */
package wallet.ui.main

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.view.card.BalanceCardView
import com.fendatro.chili2.view.cells.AdditionalTextCellView
import com.fendatro.chili2.view.cells.BaseCellView

import core.ServiceIds
import core.base.CustomSwipeToRefresh
import core.custom.NavigatorCardView
import core.extension.clearSymbols
import core.extension.toBalanceFormat
import core.extension.gone
import core.extension.openAppInPlayMarket
import core.extension.setOnSingleClickListener
import core.extension.setPrimaryColor
import core.extension.showMessage
import core.extension.visible

import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog

import extensions.showBottomSheet

import kg.o.gov_service.ui.list.GovServicesActivity
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWalletContentBinding

import o.credits.model.ClientIssuanceStatus
import o.credits.ui.CreditsFlowActivity
import o.kg.ui.BonusFlowActivity
import o.map.ui.MapActivity
import o.search.SearchActivity

import registrar.ui.RegistrarActivity

import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.FeatureType
import storage.database.wallet.model.IdentificationDescConfig
import storage.database.wallet.model.PaymentType

import view.divider.TitledDivider

import wallet.base.WalletBaseFragment
import wallet.extension.openPaymentScanner
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.ui.card.CardActivity
import wallet.ui.detailing.WalletDetailingActivity
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.identification.IdentificationDescriptionActivity
import wallet.ui.invoice.InvoiceQrActivity
import wallet.ui.main.favorites_adapter.FavoritesAdapter
import wallet.ui.main.service_catalog_adapter.ServiceCatalogAdapter
import wallet.ui.payment.PaymentFlowActivity
import wallet.ui.payment.money_transfer.services.MoneyTransferServicesActivity
import wallet.ui.payment.openPaymentFlow
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.service.FavoriteServiceSelectorClicker
import wallet.ui.service.NavigatorServiceOnClicker
import wallet.ui.service.ServiceActivity
import wallet.ui.service.adapter.ServiceSearchAdapter
import wallet.ui.unpaid.unpaid_bills.UnpaidBillActivity
import wallet.ui.withdrawal.WithdrawalActivity

@FragmentInjector
class WalletContentFragment :
    WalletBaseFragment<FragmentWalletContentBinding, MainViewModel>(MainViewModel::class.java),
    ServiceCatalogAdapter.Listener,
    FavoritesAdapter.Listener {

    /**
     * Built once in onCreate and shown or dismissed by showLoading and hideLoading. It stays null
     * until onCreate runs, and the safe calls make the toggles do nothing before then.
     */
    private var loader: Dialog? = null

    /**
     * Both adapters report clicks back to this fragment as their listener. The catalog adapter is
     * created with the fragment, while the favorites adapter is created the first time it is used.
     */
    private val catalogAdapter = ServiceCatalogAdapter(this)
    private val favoritesAdapter by lazy { FavoritesAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not in onViewCreated, so the dialog is built once per fragment
        // instance and not again each time the view is recreated. requireContext() works here
        // because the fragment is already attached.
        setupTransparentLoadingDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base sets up the views and then attaches the observers, because every observer looks
        // its views up through requireView().
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so the observers that will receive these results are already
        // registered.
        viewModel.apply {
            fetchUserIdentificationStatusAndBonusInfo()
            fetchCashedBalance()
        }
    }

    override fun inflateViewBinging() = FragmentWalletContentBinding.inflate(layoutInflater)

    /**
     * Pull-to-refresh asks the view model to reload everything. The spinner is stopped later, when
     * Event.DataUpdated arrives.
     */
    override fun setupViews() {
        requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh).apply {
            setPrimaryColor()
            setOnRefreshListener {
                viewModel.fetchAllWalletData()
            }
        }
        // Called with no argument, so credit is null and the row starts hidden until the credit
        // status emits.
        initCreditRow()

        requireView().findViewById<RecyclerView>(R.id.rv_service_catalog).apply {
            // The catalog is shown as a grid of GRID_ITEMS_COUNT (3) columns.
            layoutManager = GridLayoutManager(context, GRID_ITEMS_COUNT)
            itemAnimator = DefaultItemAnimator()
            adapter = catalogAdapter
        }
        setOnClickListeners()
        setupFavoritesInstance()
    }

    /**
     * Fills each card from the first source of its type. A type that is missing leaves its card
     * unchanged, and an empty list changes nothing. Nothing here hides a card, so a card stays
     * visible once shown. Both getBalance() and balanceProvider() send their lists here.
     */
    private fun initBalance(balances: List<BalanceSource>) {
        if (balances.isNotEmpty()) {
            balances.firstOrNull { it.type == PaymentType.NURTELECOM }?.let {
                requireView().findViewById<BalanceCardView>(R.id.current_balance).apply {
                    setTitle(getString(R.string.current_balance))
                    setValueText(HtmlCompat.fromHtml(it.amountSom.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    // The carrier balance card opens withdrawal with isBalance = true. The
                    // e-wallet card below uses the default, false.
                    setOnSingleClickListener { onWithdrawalClick(true) }
                    visible()
                }
            }
            balances.firstOrNull { it.type == PaymentType.E_WALLET }?.let {
                requireView().findViewById<BalanceCardView>(R.id.wallet_balance).apply {
                    setTitle(getString(R.string.label_in_wallet))
                    setValueText(HtmlCompat.fromHtml(it.amountSom.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    setOnSingleClickListener { onWithdrawalClick() }
                    visible()
                }
            }
            balances.firstOrNull { it.type == PaymentType.BONUS }?.let {
                // When balanceInfo or its amount is null, an empty string goes into the bonus
                // format string instead of a number.
                requireView().findViewById<AdditionalTextCellView>(R.id.bonuses).setAdditionalText(
                    getString(
                        R.string.bonus_symbol,
                        it.balanceInfo?.amountAsSom?.toString().orEmpty()
                    )
                )
            }
        }
    }

    private fun setupFavoritesInstance() {
        requireView().findViewById<RecyclerView>(R.id.favorites).apply {
            itemAnimator = DefaultItemAnimator()
            adapter = favoritesAdapter
        }
        // Nested scrolling is turned off so the favorites list does not take scroll gestures from
        // the outer screen.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById(R.id.favorites), false)
    }

    /**
     * Called on every favorites emission. The list is rebuilt from scratch: the adapter and layout
     * manager are detached, the recycled view pool is cleared, and then the adapter and a new
     * layout manager are set again.
     */
    private fun initFavList(favs: List<Favorite>) {
        val favoriteCount = favs.size
        requireView().findViewById<TitledDivider>(R.id.title_favorites)
            .setActionButtonVisible(favoriteCount > MAX_FAVORITES)
        requireView().findViewById<RecyclerView>(R.id.favorites).run {
            adapter = null
            layoutManager = null
            recycledViewPool.clear()
            swapAdapter(this@WalletContentFragment.favoritesAdapter, false)
            // Two or more favorites use a horizontal grid with GRID_ITEMS_COUNT_FAVORITES (2)
            // rows. Zero or one favorite uses a plain vertical list.
            layoutManager = if (favoriteCount > 1) {
                GridLayoutManager(context, GRID_ITEMS_COUNT_FAVORITES, RecyclerView.HORIZONTAL, false)
            } else {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        }
        // RecyclerView.Adapter throws if setHasStableIds is called while an observer is
        // registered, so the call is made only when none is attached.
        if (!favoritesAdapter.hasObservers()) {
            favoritesAdapter.setHasStableIds(true)
        }
        // The adapter gets a mutable copy of the list, so the list the LiveData emitted is not
        // changed.
        favoritesAdapter.addItems(favs.toMutableList())
        stopFavoriteShimmer()
    }

    private fun stopFavoriteShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.fav_shimmer_layout).stopShimmer()
        requireView().findViewById<View>(R.id.favorite_shimmer).gone()
        requireView().findViewById<View>(R.id.favorites).visible()
    }

    /**
     * An empty catalog is ignored, so the shimmer keeps running until a non-empty list arrives.
     * The view model can add more categories before the list reaches the adapter.
     */
    private fun initServiceCatalog(catalog: List<ServiceCategory>) {
        if (catalog.isNotEmpty()) {
            catalogAdapter.addItems(viewModel.addMoreCategories(catalog))
            stopCatalogShimmer()
        }
    }

    private fun stopCatalogShimmer() {
        requireView().findViewById<View>(R.id.catalog_shimmer_view).gone()
        requireView().findViewById<View>(R.id.rv_service_catalog).visible()
    }

    /**
     * The null default lets setupViews decide the row's visibility before the credit status
     * LiveData emits.
     */
    private fun initCreditRow(credit: ClientIssuanceStatus? = null) {
        // The row shows only when credit is available and the user has a credit status. Otherwise
        // it is hidden.
        if (viewModel.isFeatureAvailable(FeatureType.CREDIT) && credit?.issuanceStatus != null) {
            requireView().findViewById<View>(R.id.credit_repayment).apply {
                visible()
            }
        } else {
            requireView().findViewById<View>(R.id.credit_repayment).gone()
        }
    }

    /**
     * The !! on activity throws if a click arrives after the fragment has been detached.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<View>(R.id.my_cards).setOnSingleClickListener {
            CardActivity.start(activity!!, CardActivity.ScreenType.BANK_CARD_LIST)
        }
        requireView().findViewById<TitledDivider>(R.id.title_catalog).setOnClick { onSearchClicked() }
        requireView().findViewById<View>(R.id.qr).setOnSingleClickListener { activity?.openPaymentScanner() }
        requireView().findViewById<View>(R.id.history).setOnSingleClickListener { WalletDetailingActivity.start(context) }
        requireView().findViewById<View>(R.id.unpaid_bills).setOnSingleClickListener { UnpaidBillActivity.start(context) }
        requireView().findViewById<View>(R.id.invoicing).setOnSingleClickListener { InvoiceQrActivity.start(context) }
        requireView().findViewById<View>(R.id.credit_repayment).setOnSingleClickListener { onCreditViewClick() }
        requireView().findViewById<TitledDivider>(R.id.title_favorites).setOnClick { FavoritesActivity.start(activity!!) }
        requireView().findViewById<View>(R.id.bonuses).setOnSingleClickListener {
            BonusFlowActivity.startWithEvent(activity!!)
        }
    }

    override fun subscribeToLiveData() {
        viewModel.apply {
            // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and is not registered twice when the view is recreated.
            getCreditStatusInfo().observe(viewLifecycleOwner, { initCreditRow(it) })
            getIdentificationBonus().observe(viewLifecycleOwner, { onGetIdentificationInfo(it) })
            unpaidBillsCount.observe(
                viewLifecycleOwner,
                { it?.let { requireView().findViewById<NavigatorCardView>(R.id.unpaid_bills).setCounterNotification(it) } })
            getBalance().observe(viewLifecycleOwner, { initBalance(it) })
            serviceCatalog.observe(viewLifecycleOwner, { initServiceCatalog(it) })
            balanceProvider().observe(viewLifecycleOwner, { initBalance(it) })
            getFavorites().observe(viewLifecycleOwner, {
                initFavList(it)
            })
            event.observe(viewLifecycleOwner, { eventHappen ->
                when (eventHappen) {
                    is Event.AppUpdatedRequired ->
                        showUpdateAppDialog()
                    is Event.AppForceUpdatedRequired -> showUpdateAppDialog(true)
                    is Event.Notification ->
                        context?.showMessage(eventHappen.message)
                    is Event.OpenCreditFlow -> {
                        // Only a client on the credit white list enters the credit flow.
                        if (eventHappen.clientCreditStatus?.whiteList == true) CreditsFlowActivity.start(
                            requireContext(),
                            eventHappen.clientInfo,
                            eventHappen.clientCreditStatus,
                            viewModel.isEWalletUserIdentified()
                        )
                        // The event is reset after the credit flow is handled, whether or not the
                        // client was on the white list and the flow actually opened.
                        viewModel.resetEvents()
                    }
                    is Event.RequireWalletIdentification -> {
                        // An unidentified user is sent to registration with the REGISTRATION_PROMO
                        // tag, and the event is then reset.
                        RegistrarActivity.startWithEvent(requireContext(), REGISTRATION_PROMO)
                        viewModel.resetEvents()
                    }
                    is Event.DataUpdated -> {
                        // A refresh has finished, so the pull-to-refresh spinner is stopped and
                        // the catalog is reloaded from the cached copy.
                        requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh).isRefreshing = false
                        viewModel.fetchCashedServiceCatalog()
                    }
                    else -> {}
                }
            })
            isBusinessWallet().observe(viewLifecycleOwner, {
                // A null value counts as not a business wallet, so the invoicing tile is hidden.
                requireView().findViewById<View>(R.id.invoicing).visibility =
                    if (it == true) View.VISIBLE else View.GONE
            })
            getFeatureLive(FeatureType.BONUS).observe(
                viewLifecycleOwner,
                {
                    // A missing feature or a null flag hides the bonuses row.
                    val enabled = it?.isEnabled == true
                    requireView().findViewById<View>(R.id.bonuses).visibility = if (enabled) View.VISIBLE else View.GONE
                }
            )
        }
    }

    /**
     * The identification cell appears only for an unidentified e-wallet user when the config is
     * enabled. In every other case it is hidden. The reminder check runs on every emission,
     * whichever branch was taken.
     */
    private fun onGetIdentificationInfo(config: IdentificationDescConfig) {
        if (!viewModel.isEWalletUserIdentified() && config.isEnabled) {
            requireView().findViewById<BaseCellView>(R.id.mtv_identification).run {
                setTitle(config.title)
                setSubtitle(config.subTitle)
                visible()
                setOnSingleClickListener { RegistrarActivity.startWithEvent(context, REGISTRATION_PROMO) }
            }
        } else {
            requireView().findViewById<View>(R.id.mtv_identification).gone()
        }
        showIdentificationReminder()
    }

    private fun showIdentificationReminder() {
        // The view model decides whether the reminder is due. The sheet lets the user start
        // identification or read more about it.
        if (viewModel.isNeedIdentificationRemind()) {
            showBottomSheet {
                setIcon(R.drawable.ic_identify_man)
                setMessage(R.string.message_identification_sheet)
                setPrimaryButton(
                    R.string.btn_label_get_identified,
                    action = { RegistrarActivity.startWithEvent(activity) }
                )
                setSecondaryButton(
                    R.string.find_out_more,
                    action = { IdentificationDescriptionActivity.start(context) }
                )
            }
        }
    }

    /**
     * With forceUpdate set, there is no "later" button, so the only choice left is to open the
     * store. A null versionName is shown as an empty string.
     */
    private fun showUpdateAppDialog(forceUpdate: Boolean = false) {
        showDialog {
            setTitle(R.string.app_is_outdated)
            setMessage(getString(R.string.app_version, requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName.orEmpty()))
            positiveButton(R.string.update) { activity?.openAppInPlayMarket() }
            if (!forceUpdate) negativeButton(R.string.btn_later)
        }
    }

    private fun onCreditViewClick() {
        // The view model fetches the credit status and answers with Event.OpenCreditFlow, or with
        // Event.RequireWalletIdentification for an unidentified user with an active credit.
        viewModel.onCreditsTabClicked()
    }

    /**
     * An identified user goes to withdrawal. Anyone else is sent to registration with the promo
     * tag.
     */
    private fun onWithdrawalClick(isBalance: Boolean = false) {
        if (viewModel.isEWalletUserIdentified()) {
            WithdrawalActivity.start(requireContext(), isBalance)
        } else {
            RegistrarActivity.startWithEvent(requireContext(), REGISTRATION_PROMO)
        }
    }

    private fun onSearchClicked() {
        // The shared onClicker is set to the navigator before search opens, so any service screen
        // started from the results navigates instead of picking a favorite.
        ServiceActivity.onClicker = NavigatorServiceOnClicker
        SearchActivity.Builder()
            .adapter(ServiceSearchAdapter())
            .onItemClick { onSearchItemClick(it) }
            .onQueryTextChange { it?.let { viewModel.searchInService(it) }!! }
            .subject(viewModel.getSearchResults())
            .start(activity!!)
    }

    /**
     * A category opens ServiceActivity with the current onClicker, falling back to
     * NavigatorServiceOnClicker. In the favorite-selector case, fromMain is set first. A Service
     * opens the favorites editor when the selector is active, or the payment flow otherwise. Items
     * of any other type are ignored.
     */
    private fun onSearchItemClick(item: Any) {
        if (item is ServiceCategory) {
            if (ServiceActivity.onClicker == FavoriteServiceSelectorClicker) {
                FavoriteServiceSelectorClicker.fromMain = true
                ServiceActivity.start(activity!!, item, onClicker = ServiceActivity.onClicker!!)
            } else {
                ServiceActivity.start(activity!!, item, onClicker = ((ServiceActivity.onClicker ?: NavigatorServiceOnClicker)))
            }
        } else if (item is Service) {
            if (ServiceActivity.onClicker is FavoriteServiceSelectorClicker) {
                FavoritesActivity.start(
                    FavoriteServiceSelectorClicker.serviceActivity,
                    item,
                    true
                )
            } else
                activity!!.openPaymentFlow { service(item) }
        }
    }

    override fun onServiceCategoryClick(category: ServiceCategory) {
        // Routes a category tap by its id. Any id not listed here opens the generic service list
        // with the navigator clicker.
        when (category.id) {
            // payment places on the map
            ServiceIds.PLACE_OF_PAYMENT_ID -> {
                removeNewServiceNotification(ServiceIds.PLACE_OF_PAYMENT_ID)
                MapActivity.start(activity, getString(R.string.payment_places), PaymentPlaceBottomFragment())
            }
            // government services
            ServiceIds.GOV_SERVICE_CATEGORY_ID -> {
                removeNewServiceNotification(ServiceIds.GOV_SERVICE_CATEGORY_ID)
                GovServicesActivity.start(context, viewModel.getUserPin())
            }
            // MNO_PAYMENT_SERVICE_CATEGORY_ID opens the payment flow with no preselected service.
            // The same id also strips symbols from favorite requisites in openPaymentFragment.
            ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID -> {
                activity!!.openPaymentFlow { }
            }
            ServiceIds.MONEY_TRANSFERS_ID -> {
                MoneyTransferServicesActivity.start(activity!!)
            }
            else -> {
                ServiceActivity.start(activity!!, category, onClicker = NavigatorServiceOnClicker)
            }
        }
    }

    /**
     * Marks a service as clicked only the first time it is seen, then rebinds every catalog cell
     * so they reflect the new mark. Only the payment-places and gov-services categories call this.
     */
    private fun removeNewServiceNotification(serviceId: Long) {
        if (viewModel.isNotMarketEarlier(serviceId)) {
            viewModel.markServiceIdAsClicked(serviceId)
            catalogAdapter.notifyDataSetChanged()
        }
    }

    override fun onFavoriteClick(favorite: Favorite) {
        // The service info comes from the cache and can be null. In that case null is passed to
        // the availability check and to the unavailable-service sheet.
        val service = viewModel.cashedServiceInfo(favorite.serviceId)
        val serviceAvailable = viewModel.isServiceAvailable(service?.id)
        if (serviceAvailable) {
            openPaymentFragment(favorite)
        } else if (!serviceAvailable) {
            // An unavailable service shows an explanatory sheet, and the analytics call is given
            // to the sheet as its callback.
            activity!!.showUnavailableServiceBottomSheet(service) {
                viewModel.sendUnavailableServiceAnalytics(service?.id)
            }
        }
    }

    /**
     * Opens the payment flow prefilled from the favorite. The service is preselected only when the
     * favorite has a service id, and an edit menu item opens the favorite for editing.
     */
    private fun openPaymentFragment(favorite: Favorite) {
        activity!!.openPaymentFlow {
            favorite.service?.id?.let {
                service(it)
            }

            // For MNO_PAYMENT_SERVICE_CATEGORY_ID the requisite goes through clearSymbols. A null
            // requisite stays null.
            val requisite = favorite.getFormattedRequisite().run {
                if (favorite.service?.categoryId == ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID) this?.clearSymbols()
                else this
            }

            menu(object : PaymentFlowActivity.Menu {
                override val menuLayoutId: Int? = R.menu.mn_favorite_edit

                override fun onItemSelected(fragment: Fragment, item: MenuItem) {
                    // The favorite is fetched again by id from the view model, not taken from the
                    // captured object, before the editor opens.
                    FavoritesActivity.start(
                        fragment,
                        viewModel.getFavoriteById(favorite.id),
                        true
                    )
                }
            })

            // Passes the cleaned requisite, the amount, the additional field and the subtitle to
            // the payment flow.
            details(requisite, favorite.amount, favorite.additionalField, favorite.favSubtitle)
        }
    }

    override fun onAddFavoriteClick() {
        // fromMain is set before the shared selector clicker is handed to ServiceActivity.
        FavoriteServiceSelectorClicker.fromMain = true
        ServiceActivity.start(activity!!, onClicker = FavoriteServiceSelectorClicker)
    }

    override fun showLoading() {
        loader?.show()
    }

    private fun setupTransparentLoadingDialog() {
        // The dialog cannot be cancelled, and its window background is made transparent so only
        // the inflated progress layout is visible.
        loader = AlertDialog.Builder(requireContext())
            .setView(
                LayoutInflater.from(requireContext()).inflate(kg.o.nurtelecom.core.R.layout.progress_dialog, null)
            )
            .setCancelable(false).create().apply {
                // The listener consumes every key by returning true. Back is the only key that
                // acts: it dismisses the loader and finishes the host activity.
                setOnKeyListener { _, keyCode, _ ->
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loader?.dismiss()
                            activity?.finish()
                        }
                    }
                    true
                }
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    override fun hideLoading() {
        loader?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // When a catalog is already loaded, it is refreshed from the cache on every resume and any
        // leftover refresh spinner is stopped.
        if (!viewModel.isServiceCatalogEmpty()) {
            viewModel.fetchCashedServiceCatalog()
            requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh).apply {
                isRefreshing = false
            }
        }
    }

    companion object {
        private const val GRID_ITEMS_COUNT = 3
        private const val GRID_ITEMS_COUNT_FAVORITES = 2
        private const val MAX_FAVORITES = 3
        /**
         * Extra value passed to RegistrarActivity.startWithEvent from each registration entry
         * point on this screen except the reminder sheet.
         */
        private const val REGISTRATION_PROMO = "PROMO"
    }
}
