/*
 * Builds the wallet home screen from MainViewModel LiveData: balance cards, promo banners for
 * internal cards, favorites, discount cards, recent history, credit status, lottery and
 * subscription cells. subscribeToLiveData wires the observers and setupViews wires the click
 * handlers. Each observer first stops its own shimmer placeholder and then fills its section. When
 * the view model emits Event.DataUpdated, hideShimmering stops every remaining placeholder and
 * reveals the promo banners. On the first such event for a given view, it also registers the
 * lottery, unpaid-invoice and unpaid-bills observers. Most taps go straight to another activity;
 * credit, withdrawal and QR taps first check whether the e-wallet user is identified.
 */
package wallet.ui.main_new

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout

import androidx.core.text.parseAsHtml
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.fendatro.chili2.view.card.BalanceCardView
import com.fendatro.chili2.view.cells.DetailCellView
import com.fendatro.chili2.view.cells.EndIconCellView
import com.fendatro.chili2.view.modals.bottom_sheet.InfoBottomSheet
import com.fendatro.chili2.view.shimmer.startShimmering
import com.fendatro.chili2.view.shimmer.stopShimmering
import com.facebook.shimmer.ShimmerFrameLayout

import core.extension.asClass
import core.extension.getColorFromAttr
import core.extension.getRoundedTextDrawable
import core.extension.gone
import core.extension.hasExtra
import core.extension.removeExtra
import core.extension.roundUp
import core.extension.setPrimaryColor
import core.extension.showMessage
import core.extension.toBalanceFormat
import core.extension.toDp

import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog

import extensions.color
import extensions.drawable
import extensions.isVisible as isViewVisible
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.showBottomSheet
import extensions.visible

import kg.nurtelecom.card_issuance.model.Transaction
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.nurtelecom.subscriptions.ui.SubscriptionActivity
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.lottery.base.models.analytics.LotteryAnalyticsEvents
import kg.o.nurtelecom.lottery.base.models.analytics.LotteryEventType
import kg.o.nurtelecom.lottery.wallet.data.ShortWalletLotteryInfo
import kg.o.nurtelecom.lottery.wallet.ui.WalletLotteryActivity
import kg.o.nurtelecom.network_api.credit.model.ClientInfo
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.SubscriptionCount
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentNewWalletContentBinding

import o.credits.model.ClientIssuanceStatus
import o.credits.model.CreditStatus
import o.credits.ui.CreditsFlowActivity
import o.map.ui.MapActivity
import o.search.SearchActivity

import registrar.ui.RegistrarActivity

import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.FeatureType
import storage.database.wallet.model.IdentificationDescConfig
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.PaymentType
import storage.extension.toPhoneFormatWithCountryCode

import view.card.DiscountCardView

import wallet.base.WalletBaseFragment
import wallet.extension.openPaymentScanner
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.extension.setState
import wallet.extension.setSubtitleStateByCardIsReady
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.ui.card.CardActivity
import wallet.ui.card.CardActivity.ScreenType
import wallet.ui.card.credit.type.BankCardInsertionActivity
import wallet.ui.detailing.WalletDetailingActivity
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.invoice.InvoiceQrActivity
import wallet.ui.main.MainViewModel
import wallet.ui.main_new.discount_cards_adapter.BonusCardAdapter
import wallet.ui.main_new.favorites_adapter.NewFavoritesAdapter
import wallet.ui.main_new.history_adapter.HistoryAdapter
import wallet.ui.my_qr.MyQrActivity
import wallet.ui.payment.openPaymentFlow
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.service.FavoriteServiceSelectorClicker
import wallet.ui.service.NavigatorServiceOnClicker
import wallet.ui.service.ServiceActivity
import wallet.ui.service.adapter.ServiceSearchAdapter
import wallet.ui.service.request_service.RequestNewServiceActivity
import wallet.ui.services_fines.ServicesAndFinesFlowActivity
import wallet.ui.unpaid_invoices.UnpaidInvoicesFlowActivity
import wallet.ui.withdrawal.WithdrawalActivity

/**
 * Implements the listener interfaces of the bonus-card, history and favorites adapters, so taps on
 * their items come back to this fragment. The adapters are created once per fragment instance but
 * are reattached to their RecyclerViews each time data arrives.
 */
@FragmentInjector
class NewWalletContentFragment :
    WalletBaseFragment<FragmentNewWalletContentBinding, MainViewModel>(MainViewModel::class.java),
    BonusCardAdapter.Listener,
    HistoryAdapter.Listener,
    NewFavoritesAdapter.Listener {
    
    private var loader: Dialog? = null
    /**
     * Set to true by the first hideShimmering call for the current view. It guards against
     * registering the lottery and unpaid observers again on every later refresh.
     */
    private var areLoadedObserversSet = false
    override var analyticsScreenTag: String = "odengi_main"
    
    private val bonusCardsAdapter = BonusCardAdapter(this)
    /**
     * Built lazily on first access, which is setupFavoritesInstance during setupViews.
     */
    private val favoritesAdapter by lazy {
        NewFavoritesAdapter(this)
    }
    private val historyAdapter = HistoryAdapter(this)
    
    /**
     * Every observer is bound to viewLifecycleOwner, so each one stops when the view is destroyed
     * and is added again for a new view.
     */
    override fun subscribeToLiveData() {
        with(viewModel) {
            getBalance().observe(viewLifecycleOwner, ::onBalanceReceive)
            getIdentificationBonus().observe(viewLifecycleOwner, ::onGetIdentificationInfo)
            // Any emission from the balance provider only triggers a cached-balance fetch; the
            // resulting list comes back through getBalance and onBalanceReceive.
            balanceProvider().observe(viewLifecycleOwner) {
                viewModel.fetchCashedBalance()
            }
            isBusinessWallet().observe(viewLifecycleOwner) { isBusiness ->
                vb.invoicing.isVisible = isBusiness == true
            }
            getCreditStatusInfo().observe(viewLifecycleOwner) {
                it?.run { onGetCreditStatusInfo(it.issuanceStatus) }
            }
            // One-shot UI events from the view model. Unknown event types are ignored.
            event.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is Event.AppUpdatedRequired -> showUpdateAppDialog()
                    is Event.AppForceUpdatedRequired -> showUpdateAppDialog(true)
                    is Event.Notification -> context?.showMessage(event.message)
                    is Event.OpenCreditFlow -> decideCLickByWhiteList(event.clientInfo, event.clientCreditStatus)
                    is Event.DataUpdated -> {
                        // DataUpdated ends both the pull-to-refresh spinner and the initial
                        // loading placeholders, so it is the point where the screen counts as
                        // loaded.
                        vb.swipeRefresh.isRefreshing = false
                        hideShimmering()
                    }

                    is Event.RequireWalletIdentification -> showRequireIdentificationBS()
                    else -> {}
                }
            }
            // A null feature counts as disabled, which hides the bonuses cell. The visibility set
            // in setupViews can therefore be overridden here later.
            getFeatureLive(FeatureType.BONUS).observe(viewLifecycleOwner) {
                val isEnabled = it?.isEnabled ?: false
                vb.bonuses.isVisible = isEnabled
            }
            getFavorites().observe(viewLifecycleOwner, ::initFavList)
            discountCards.observe(viewLifecycleOwner, ::initDiscountCards)
            lastTransactions.observe(viewLifecycleOwner, ::setupHistory)
            getSubscriptionCount().observe(viewLifecycleOwner, ::setupSubscriptionCell)
    
            // Any count above zero switches the toolbar to the new-notification icon; zero or less
            // uses the plain one.
            unreadEventsCountLiveData.observe(viewLifecycleOwner) {
                updateToolbarEndIcon(it > 0)
            }
        }
    }
    
    /**
     * Pull-to-refresh reloads all wallet data. The spinner stops only when an Event.DataUpdated
     * arrives, not when this call returns.
     */
    override fun setupViews() {
        with(vb.swipeRefresh) {
            setPrimaryColor()
            setOnRefreshListener {
                viewModel.fetchAllWalletData()
            }
        }
        vb.toolbar.title = viewModel.phoneNumber.toPhoneFormatWithCountryCode
        // The bonuses cell is shown and made clickable only if the feature is available at setup
        // time. Later toggles come from the BONUS feature observer.
        if (viewModel.isFeatureAvailable(FeatureType.BONUS)) vb.bonuses.apply {
            visible()
            setOnSingleClickListener { WalletDetailingActivity.start(context) }
        }
        vb.bonusCardsContainer.setEndIconClickListener { addBonusClick() }
        
        vb.favoritesContainer.setEndIconClickListener { onAddFavoriteClick() }
        
        setOnClickListeners()
        setupFavoritesInstance()
        setupDiscountInstance()
        setupHistoryInstance()
    }

    /**
     * A whiteList of true opens the credit flow and false shows the not-in-white-list sheet. A
     * null status or null whiteList does nothing.
     */
    private fun decideCLickByWhiteList(client: ClientInfo?, clientCreditStatus: ClientIssuanceStatus?) {
        when (clientCreditStatus?.whiteList) {
            true -> startCreditFlowActivity(client, clientCreditStatus)
            false -> {
                showNotInWhiteListMessage()
            }

            else -> {}
        }
    }

    /**
     * An unidentified user whose credit is already ACTIVE gets the identification sheet instead of
     * the credit flow. In every other case the flow starts, receiving the current identification
     * flag, and the pending event is cleared.
     */
    private fun startCreditFlowActivity(clientInfo: ClientInfo?, clientIssuanceStatus: ClientIssuanceStatus?) {
        if (!viewModel.isEWalletUserIdentified() && clientIssuanceStatus?.issuanceStatus == CreditStatus.ACTIVE) {
            showRequireIdentificationBS()
        } else {
            CreditsFlowActivity.start(requireContext(), clientInfo, clientIssuanceStatus, viewModel.isEWalletUserIdentified())
            viewModel.resetEvents()
        }
    }

    /**
     * Starts registration with the "PROMO" event, the same argument used by every other
     * identification entry point here, and then clears the pending event.
     */
    private fun openIdentificationFlow() {
        RegistrarActivity.startWithEvent(requireContext(), "PROMO")
        viewModel.resetEvents()
    }

    private fun showNotInWhiteListMessage() {
        showBottomSheet {
            setIcon(o.credits.R.drawable.ic_man_with_phone)
            setMessage(o.credits.R.string.not_in_white_list_description)
        }
    }
    
    /**
     * The click listener is reattached on every unread-count change. It logs the promotion-open
     * analytics event and then starts the promotions activity, which is resolved from a class-name
     * string at runtime.
     */
    private fun updateToolbarEndIcon(hasUnreadEvents: Boolean) {
        vb.toolbar.setEndIcon(
            if (hasUnreadEvents) R.drawable.ic_new_notification
            else R.drawable.ic_notification
        )
        vb.toolbar.setEndIconClickListener {
            analytics.logEvent(WalletAnalyticsEvent(WalletEvents.EVENT_PROMOTION_OPEN))
            startActivity(Intent(requireContext(), "kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity".asClass()))
        }
    }

    /**
     * Each handler below only starts a screen or asks the view model to act. Where the bare
     * context is passed, it may be null if the fragment is detached.
     */
    private fun setOnClickListeners() {
        vb.pbcvElcap.setOnSingleClickListener {
            openVirtualCardFlow(InternalCardType.ELCART)
        }
        
        vb.pbcvVisa.setOnSingleClickListener {
            openVirtualCardFlow(InternalCardType.VISA)
        }
        
        vb.btnSearch.setOnSingleClickListener { onSearchClicked() }
        vb.bcvCards.setOnSingleClickListener { decideBankCardsScreen() }
        vb.bonusCardsContainer.setActionClick { viewDiscountCards() }
        vb.myQr.setOnSingleClickListener { onMyQrClicked() }
        vb.scanner.setOnSingleClickListener { activity?.openPaymentScanner() }
        vb.historyContainer.setActionClick {
            WalletDetailingActivity.start(context)
        }
        vb.servicesAndFines.setOnSingleClickListener {
            ServicesAndFinesFlowActivity.start(context)
        }
        vb.invoicing.setOnSingleClickListener {
            InvoiceQrActivity.start(context)
        }
        vb.favoritesContainer.setActionClick {
            FavoritesActivity.start(requireActivity())
        }
        vb.paymentPlaces.setOnSingleClickListener {
            MapActivity.start(activity, getString(R.string.payment_places), PaymentPlaceBottomFragment())
        }
        vb.paymentCatalog.setOnSingleClickListener {
            // The last argument selects the catalog section: 1 for the payment catalog and 0 for
            // transfers. Both use NavigatorServiceOnClicker with the same false flag.
            ServiceActivity.start(requireActivity(), NavigatorServiceOnClicker, false, 1)
        }
        vb.transfersCatalog.setOnSingleClickListener {
            ServiceActivity.start(requireActivity(), NavigatorServiceOnClicker, false, 0)
        }
        // The credits tab click goes through the view model. It may come back as
        // Event.OpenCreditFlow or Event.RequireWalletIdentification, handled in
        // subscribeToLiveData.
        vb.creditRepayment.setOnSingleClickListener { viewModel.onCreditsTabClicked() }
        vb.pbcvLottery.setOnSingleClickListener {
            analytics.logEvent(LotteryAnalyticsEvents(LotteryEventType.LOTTERY_ODMAIN))
            WalletLotteryActivity.start(requireContext())
        }
        vb.yandexPro.setOnSingleClickListener {
            SubscriptionActivity.start(requireActivity())
        }
    }
    
    private fun openVirtualCardFlow(cardType: InternalCardType) {
        VirtualCardsFlowActivity.start(requireContext(), cardType = cardType)
    }
    
    /**
     * Shows or dismisses the loader dialog if one is set; with a null loader, both calls do
     * nothing.
     */
    override fun showLoading() {
        loader?.show()
    }
    
    override fun hideLoading() {
        loader?.dismiss()
    }

    override fun inflateViewBinging() = FragmentNewWalletContentBinding.inflate(layoutInflater)

    /**
     * The flag is reset before super so the first hideShimmering of the new view registers the
     * deferred observers again. Shimmer starts only after super, once the view is set up, and
     * stays on until Event.DataUpdated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        areLoadedObserversSet = false
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchCashedBalance()
        startShimmering()
        openCreditIfHasExtra()
    }

    /**
     * Called on every return to the screen, so promo banner state and favorites from the database
     * are refreshed even when no new balance arrives.
     */
    override fun onResume() {
        super.onResume()
        updateInternalCardsPromoState()
        viewModel.fetchFavoritesFromDb()
    }

    /**
     * A fragment switched by show/hide does not get onViewCreated again, so the credit extra is
     * also checked each time it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden.not()) {
            openCreditIfHasExtra()
        }
    }

    /**
     * The extra is removed before triggering the credits action. A later onHiddenChanged or
     * onViewCreated then finds no extra and does not open the flow a second time.
     */
    private fun openCreditIfHasExtra() {
        if (requireActivity().hasExtra("CREDIT_FLOW")) {
            requireActivity().removeExtra("CREDIT_FLOW")
            viewModel.onCreditsTabClicked()
        }
    }

    /**
     * Detaching the adapter and layout manager and clearing the recycled pool makes every card
     * view holder get rebuilt for the new list before the horizontal layout is set again.
     */
    private fun initDiscountCards(discounts: List<DiscountCard>) {
        hideDiscountCardsShimmer()
        with(vb.bonusCardsRv) {
            adapter = null
            layoutManager = null
            recycledViewPool.clear()
            swapAdapter(bonusCardsAdapter, false)
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // RecyclerView does not allow stable ids to be turned on while the adapter has
            // registered observers, hence the hasObservers check.
            if (!bonusCardsAdapter.hasObservers()) {
                bonusCardsAdapter.setHasStableIds(true)
            }
            val newCards = discounts.toMutableList()
            bonusCardsAdapter.updateItems(newCards)
        }
        // An empty list shows the add-bonus-card promo state. Otherwise the container keeps the
        // view action.
        vb.bonusCardsContainer.setState(getString(R.string.add_bonus_card_promo), discounts.isEmpty(), R.string.view)
    }
    
    private fun setupFavoritesInstance() {
        with(vb.favoritesRv) {
            itemAnimator = DefaultItemAnimator()
            adapter = favoritesAdapter
        }
    }
    
    private fun setupDiscountInstance() {
        with(vb.bonusCardsRv) {
            itemAnimator = DefaultItemAnimator()
            adapter = bonusCardsAdapter
        }
    }
    
    /**
     * Nested scrolling is turned off so the history list does not scroll on its own inside the
     * enclosing scrolling layout.
     */
    private fun setupHistoryInstance() {
        with(vb.rvHistory) {
            itemAnimator = DefaultItemAnimator()
            adapter = historyAdapter
            ViewCompat.setNestedScrollingEnabled(vb.rvHistory, false)
        }
    }

    /**
     * Rebuilds the favorites list the same way as initDiscountCards: adapter and layout manager
     * removed, pool cleared, adapter reattached.
     */
    private fun initFavList(favs: List<Favorite>) {
        hideFavoritesShimmer()
        val count = favs.size
        vb.favoritesContainer.setState(getString(R.string.favorites_promo), count < 4)
        with(vb.favoritesRv) {
            adapter = null
            layoutManager = null
            recycledViewPool.clear()
            swapAdapter(favoritesAdapter, false)
            // More than three favorites use a horizontal staggered grid with
            // GRID_ITEMS_COUNT_FAVORITES rows. For example, 5 favorites fill 2 rows, while 3 or
            // fewer stay in a single horizontal row.
            layoutManager = if (count > 3) StaggeredGridLayoutManager(
                GRID_ITEMS_COUNT_FAVORITES,
                StaggeredGridLayoutManager.HORIZONTAL
            )
            else LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )
            if (!favoritesAdapter.hasObservers()) {
                favoritesAdapter.setHasStableIds(true)
            }
            val newData = favs.toMutableList()
            favoritesAdapter.addItems(newData)
        }

        // This setState call runs after the one above, so the promo state left on screen is the
        // one based on favs.isEmpty().
        vb.favoritesContainer.setState(getString(R.string.favorites_promo), favs.isEmpty())
    }

    /**
     * Having any bank card or any internal card opens the card list; having none opens bank-card
     * insertion.
     */
    private fun decideBankCardsScreen() {
        if (viewModel.hasBankCards() || viewModel.hasAnyInternalCards()) {
            CardActivity.start(requireActivity(), ScreenType.BANK_CARD_LIST)
        } else {
            BankCardInsertionActivity.startForResult(requireActivity())
        }
    }

    /**
     * Promo banner state is refreshed before the cards are filled, because both depend on the
     * latest balance data held by the view model.
     */
    private fun onBalanceReceive(paymentSources: List<BalanceSource>) {
        updateInternalCardsPromoState()
        updateBalancesCards(paymentSources)
    }
    
    /**
     * For each payment type, only the first matching source fills its card; further sources of the
     * same type are ignored. The balance and wallet cards are only ever made visible here and
     * never hidden, while the Elcart card is shown or hidden on each update.
     */
    private fun updateBalancesCards(paymentSources: List<BalanceSource>) {
        if (paymentSources.isNotEmpty()) {
            paymentSources
                .firstOrNull { it.type == PaymentType.NURTELECOM }
                ?.let {
                    vb.balanceShadow.visible()
                    vb.bcvBalance.let { balanceView ->
                        setupBalanceView(
                            balanceView = balanceView,
                            title = getString(R.string.current_balance),
                            amount = it.amountSom.toBalanceFormat.parseAsHtml(),
                            onClick = { onWithdrawalClick(isBalance = true) }
                        )
                    }
                }
    
            // Withdrawal from this card uses the default isBalance = false, whereas the card above
            // passes true.
            paymentSources
                .firstOrNull { it.type == PaymentType.E_WALLET }
                ?.let {
                    vb.walletShadow.visible()
                    vb.bcvWallet.let { balanceView ->
                        setupBalanceView(
                            balanceView = balanceView,
                            title = getString(R.string.label_in_wallet),
                            amount = it.amountSom.toBalanceFormat.parseAsHtml(),
                            onClick = ::onWithdrawalClick
                        )
                        // The orange overdraft colour is applied after setupBalanceView, which has
                        // just set the primary colour. If the order were reversed, the overdraft
                        // colour would be overwritten.
                        if (it.balanceInfo?.inOverdraft() == true) {
                            balanceView.setValueTextColor(requireContext().color(R.color.orange_1))
                        }
                    }
                }
            
            // The Visa marker icon on the wallet card is only updated when at least one source
            // exists. With an empty list, it keeps its previous icon.
            vb.bcvWallet.setTitleIcon(
                if (viewModel.isVisaCardOpened()) {
                    R.drawable.ic_visa_card_marker
                } else {
                    null
                }
            )
        }
    
        // The Elcart card's visibility follows whether an INTERNAL_ELCART source is present, and
        // its click opens that card's flow by its card id.
        paymentSources
            .firstOrNull { it.type == PaymentType.INTERNAL_ELCART }
            .also { vb.elcartShadow.setIsVisible(it != null) }
            ?.let { paymentSource ->
                vb.bcvElcart.let { balanceView ->
                    setupBalanceView(
                        balanceView = balanceView,
                        title = getString(R.string.elcap_label),
                        amount = paymentSource.amountSom.toBalanceFormat.parseAsHtml(),
                        isBlocked = paymentSource.isBlocked,
                        onClick = {
                            VirtualCardsFlowActivity.start(
                                context = requireActivity(),
                                cardUuid = paymentSource.cardInfo?.id,
                                cardType = InternalCardType.ELCART,
                            )
                        }
                    )
                }
            }
    
        // The bonus amount from the first BONUS source becomes the bonuses cell's extra text,
        // rounded up.
        paymentSources
            .firstOrNull { it.type == PaymentType.BONUS }
            ?.run { vb.bonuses.additionalText = balanceInfo?.amountAsSom?.roundUp() }
        
        // Two sources or fewer use the wider card width, and three or more the narrower one. See
        // getCalculatedWidth for the numbers.
        setupBalancesViewSizes(isNeedFeelWidth = paymentSources.size <= 2)
    }

    /**
     * The shared static ServiceActivity.onClicker is set to the navigator before searching, so
     * onSearchItemClick takes its navigator branches unless something else changes that field
     * while search is open.
     */
    private fun onSearchClicked() {
        ServiceActivity.onClicker = NavigatorServiceOnClicker

        // Search results come from the view model subject. Each query change asks the view model
        // to search, and the clickable text offers to request a new service.
        SearchActivity.Builder()
            .adapter(ServiceSearchAdapter())
            .onItemClick(::onSearchItemClick)
            .setSearchType(3)
            .setClickableTextClick({ RequestNewServiceActivity.start(requireContext()) }, getString(R.string.label_add_new_service))
            .onQueryTextChange { query -> query?.let { viewModel.searchInService(it) }!! }
            .subject(viewModel.getSearchResults())
            .start(requireActivity())
    }

    /**
     * Sends the tapped result by its runtime type: categories open ServiceActivity, and services,
     * money-transfer services and subcategories start a payment flow or go to favorites. Any other
     * type is ignored.
     */
    private fun onSearchItemClick(item: Any) {
        when (item) {
            is ServiceCategory -> {
                // In favorite-selection mode, fromMain is set before opening the category with
                // that clicker; otherwise the current clicker is used, falling back to the
                // navigator.
                if (ServiceActivity.onClicker == FavoriteServiceSelectorClicker){
                    FavoriteServiceSelectorClicker.fromMain = true
                    ServiceActivity.start(requireActivity(), item, null, ServiceActivity.onClicker!!)
                } else {
                    ServiceActivity.start(requireActivity(), item, null, ServiceActivity.onClicker ?: NavigatorServiceOnClicker)
                }
            }
            is Service -> {
                // In favorite-selection mode, the service is handed to FavoritesActivity using the
                // activity held by FavoriteServiceSelectorClicker, instead of starting a payment.
                if (ServiceActivity.onClicker is FavoriteServiceSelectorClicker) {
                   FavoritesActivity.start(FavoriteServiceSelectorClicker.serviceActivity, item, true)
                } else {
                    requireActivity().openPaymentFlow(SearchItemServiceBuilder(item))
                }
            }
            is MoneyTransferService -> requireActivity().openPaymentFlow(SearchItemMoneyTransferBuilder(item))
            is SubCategory -> {
                if (ServiceActivity.onClicker is FavoriteServiceSelectorClicker) {
                    FavoritesActivity.start(FavoriteServiceSelectorClicker.serviceActivity, item, true)
                } else {
                    requireActivity().openPaymentFlow(SearchItemSubCategoryBuilder(item))
                }
            }
        }
    }

    /**
     * Fills one balance card. A blocked card gets a lock badge and a gray amount; an unblocked one
     * clears the badge and uses the theme's primary text colour. Both states are set explicitly,
     * so a reused card never keeps the other state. The click handler is replaced each time and
     * the card is made visible.
     */
    private fun setupBalanceView(
        balanceView: BalanceCardView,
        title: String?,
        amount: Spanned?,
        isBlocked: Boolean = false,
        onClick: () -> Unit
    ) {
        balanceView.title = title
        balanceView.valueText = amount
        if (isBlocked) {
            balanceView.setBadgeIcon(balanceView.context?.drawable(R.drawable.ic_lock))
            balanceView.context?.run {
                balanceView.setValueTextColor(color(R.color.gray_1))
            }
        } else {
            balanceView.setBadgeIcon(null)
            balanceView.context?.run {
                balanceView.setValueTextColor(getColorFromAttr(R.attr.ChiliPrimaryTextColor))
            }
        }
        balanceView.setOnSingleClickListener { onClick() }
        balanceView.visible()
    }

    /**
     * The explanatory subtitle is shown only when there are no transactions; otherwise it is
     * cleared. The list goes to the adapter as is.
     */
    private fun setupHistory(list: List<Transaction>) {
        hideHistoryCardsShimmer()
        with(vb.historyContainer) {
            setSubtitle(
                if (list.isEmpty()) {
                    getString(R.string.history_container_subtitle)
                } else {
                    null
                }
            )
            setActionText(R.string.history)
            setIsExpanded(isExpanded)
        }
        historyAdapter.updateItems(list)
    }
    
    /**
     * Identified users go to withdrawal, with isBalance telling which card was tapped. Others are
     * sent to registration with the "PROMO" event.
     */
    private fun onWithdrawalClick(isBalance: Boolean = false) {
        if (viewModel.isEWalletUserIdentified()) {
            WithdrawalActivity.start(requireContext(), isBalance)
        } else {
            RegistrarActivity.startWithEvent(requireContext(), "PROMO")
        }
    }

    /**
     * NEW and IN_CHECK set only a label and an icon. ACTIVE and OVERDUE also pass a text colour
     * and a background colour. Any other or null status leaves the cell unchanged.
     */
    private fun onGetCreditStatusInfo(creditStatus: CreditStatus?) {
        with(vb.creditRepayment) {
            when (creditStatus) {
                CreditStatus.NEW -> setupStatus(
                    context.getString(R.string.label_credit_status_info),
                    R.drawable.ic_new_status_label
                )

                CreditStatus.ACTIVE -> setupStatus(
                    context.getString(R.string.label_credit_status_active),
                    R.drawable.ic_active_status_label,
                    requireContext().color(R.color.black_1_white_1),
                    requireContext().color(R.color.gray_5_black_5)
                )

                CreditStatus.OVERDUE -> setupStatus(
                    context.getString(R.string.label_overdue_credit_status),
                    R.drawable.ic_overdue_status_label,
                    requireContext().color(R.color.white_1),
                    requireContext().color(R.color.color_status_bg)
                )

                CreditStatus.IN_CHECK -> setupStatus(
                    context.getString(R.string.label_in_check_credit_status),
                    R.drawable.ic_wait_status_label
                )

                else -> {}
            }
        }
    }
    
    /**
     * The update button opens this app's store listing, built from the package name, through an
     * ACTION_VIEW intent. A forced update leaves out the later button, so only the update action
     * is offered.
     */
    private fun showUpdateAppDialog(forceUpdate: Boolean = false) {
        showDialog(R.style.Chili_AlertDialog) {
            setTitle(R.string.app_is_outdated)
            setMessage(getString(R.string.app_version, "3.55.5"))
            positiveButton(R.string.update) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
            }
            if (!forceUpdate) {
                negativeButton(R.string.btn_later)
            }
        }
    }
    
    /**
     * A banner can only become available after the promo placeholder has been hidden. Until
     * hideShimmering gones it, both flags stay false and the banner row stays hidden.
     */
    private fun updateInternalCardsPromoState() {
        var isPromoElcapAvailable = false
        var isPromoVisaAvailable = false
        
        if (viewModel.isElcapPromoVisibility()) {
            isPromoElcapAvailable = !vb.promoBannerShimmer.root.isViewVisible()
        }
        
        if (viewModel.isVisaPromoVisibility()) {
            isPromoVisaAvailable = !vb.promoBannerShimmer.root.isViewVisible()
        }
        
        // True unless both banners are available. For example, with only the Visa banner available
        // it is true, and that banner gets the full-width layout.
        val isTwoCardsBanner = !(isPromoElcapAvailable && isPromoVisaAvailable)
        val isElcartCardsReady = viewModel.hasReadyElcardCards()
        
        with(vb) {
            hsvBanners.isVisible = isPromoVisaAvailable || isPromoElcapAvailable
            
            visaShadow.apply {
                isVisible = isPromoVisaAvailable
                if (isVisible) {
                    // The Visa banner's end margin is 0 when an Elcart card is ready and 16
                    // otherwise.
                    layoutParams = getCalculatePromoBannerWidth(
                        isNeedFillMaxWidth = isTwoCardsBanner,
                        endMargin = if (isElcartCardsReady) 0 else 16
                    )
                }
            }

            elcapShadow.apply {
                isVisible = isPromoElcapAvailable
                // Layout params are set here whether or not the banner is visible; the
                // ready/not-ready subtitle is set only when it is shown.
                layoutParams = getCalculatePromoBannerWidth(isNeedFillMaxWidth = isTwoCardsBanner)
                if (isVisible) pbcvElcap.setSubtitleStateByCardIsReady(isElcartCardsReady)
            }

            // A ready Elcart card puts its banner first in the row
            if (isPromoElcapAvailable && isElcartCardsReady) {
                // Removing the banner and adding it back at index 0 moves it in front of the Visa
                // banner. It gets end margin 16, while the Visa banner after it gets 0.
                llInternalCardBanners.children.find { it.id == R.id.elcap_shadow }?.let { child ->
                    llInternalCardBanners.removeView(child)
                    child.layoutParams = getCalculatePromoBannerWidth(
                        isNeedFillMaxWidth = isTwoCardsBanner,
                        endMargin = 16,
                    )
                    llInternalCardBanners.addView(child, 0)
                }
            }
        }
    }
    
    /**
     * Adapter callbacks for discount cards open CardActivity in the matching screen type: details
     * with the card, add, or list.
     */
    override fun onBonusCardClick(card: DiscountCard) {
        CardActivity.start(requireActivity(), ScreenType.DISCOUNT_CARD_DETAILS, card)
    }
    
    override fun addBonusClick() {
        CardActivity.start(requireActivity(), ScreenType.ADD_DISCOUNT_CARD)
    }
    
    private fun viewDiscountCards() {
        CardActivity.start(requireActivity(), ScreenType.DISCOUNT_CARD_LIST)
    }
    
    companion object {
        /**
         * Number of rows in the horizontal favorites grid used when there are more than three
         * favorites.
         */
        private const val GRID_ITEMS_COUNT_FAVORITES = 2
    }
    
    /**
     * The service is looked up in the view model's cache by the favorite's service id. If the
     * lookup fails, a null id is passed to the availability check. An unavailable service shows a
     * sheet with a callback that sends the unavailable-service analytics.
     */
    override fun onFavoriteClick(favorite: Favorite) {
        val service = viewModel.cashedServiceInfo(favorite.serviceId)
        val serviceAvailable = viewModel.isServiceAvailable(service?.id)
        if (serviceAvailable) {
            openPaymentFragment(favorite = favorite)
        } else if (!serviceAvailable) {
            requireActivity().showUnavailableServiceBottomSheet(service) {
                viewModel.sendUnavailableServiceAnalytics(service?.id)
            }
        }
    }

    private fun openPaymentFragment(favorite: Favorite) {
        requireActivity().openPaymentFlow(FavoritePaymentBuilder(favorite, this))
    }
    
    /**
     * fromMain is set on the shared selector object before ServiceActivity starts with it in
     * selection mode.
     */
    override fun onAddFavoriteClick() {
        FavoriteServiceSelectorClicker.fromMain = true
        ServiceActivity.start(requireActivity(), FavoriteServiceSelectorClicker, true)
    }

    /**
     * The identification prompt is shown only when the user is not identified and the config is
     * enabled; in every other case the cell is removed from the layout.
     */
    private fun onGetIdentificationInfo(config: IdentificationDescConfig) {
        if (!viewModel.isEWalletUserIdentified() && config.isEnabled) {
            vb.bcvIdentification.let { bcvIdentification ->
                bcvIdentification.visible()
                bcvIdentification.setOnSingleClickListener {
                    RegistrarActivity.startWithEvent(bcvIdentification.context, "PROMO")
                }
            }
        } else {
            vb.bcvIdentification.gone()
        }
    }

    override fun onTransactionClick(transId: String) {
        requireActivity().openPaymentFlow(TransactionIdBuilder(transId))
    }
    
    /**
     * All four balance-area cards share one computed width. The first three get an end margin of
     * 8, and the last gets none.
     */
    private fun setupBalancesViewSizes(isNeedFeelWidth: Boolean) = with(vb) {
        @Suppress("MagicNumber")
        balanceShadow.layoutParams = getCalculatedWidth(isNeedFeelWidth, endMargin = 8)
        @Suppress("MagicNumber")
        walletShadow.layoutParams = getCalculatedWidth(isNeedFeelWidth, endMargin = 8)
        @Suppress("MagicNumber")
        elcartShadow.layoutParams = getCalculatedWidth(isNeedFeelWidth, endMargin = 8)
        @Suppress("MagicNumber")
        cardsShadow.layoutParams = getCalculatedWidth(isNeedFeelWidth)
    }

    /**
     * Half of the screen width minus a margin, at a fixed height of 72 converted with toDp.
     */
    private fun getCalculatedWidth(isNeedFeelWidth: Boolean = true, endMargin: Int = 0): LinearLayout.LayoutParams {
        val metrics = DisplayMetrics()
        // The wider cards subtract 40 and the narrower ones 76. For example, if widthPixels is
        // 1080 and 40.toDp() gives 120, each card is (1080 - 120) / 2 = 480 pixels wide.
        @Suppress("MagicNumber")
        val marginValue = if (isNeedFeelWidth) 40 else 76
        @Suppress("DEPRECATION")
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        @Suppress("MagicNumber")
        val height = 72.toDp()
        return LinearLayout.LayoutParams(
            (metrics.widthPixels - marginValue.toDp()) / 2,
            height
        ).apply {
            marginEnd = endMargin.toDp()
        }
    }

    /**
     * Starts a placeholder animation on every section and hides the search button until loading
     * ends. Custom cards use startShimmering, and plain ShimmerFrameLayout children use
     * startShimmer.
     */
    private fun startShimmering() = with(vb) {
        bcvBalance.startShimmering()
        bcvWallet.startShimmering()
        bcvCards.startShimmering()
        bcvElcart.startShimmering()
        bcvIdentification.startShimmering()
        creditRepayment.startShimmering()
        bonuses.startShimmering()
        servicesAndFines.startShimmering()
        myQr.startShimmering()
        scanner.startShimmering()
        transfersCatalog.startShimmering()
        paymentCatalog.startShimmering()
        searchShimmer.root.startShimmer()
        btnSearch.gone()
        with(favoritesShimmer) {
            shimmer1.startShimmering()
            shimmer2.startShimmering()
            shimmer3.startShimmering()
            shimmer4.startShimmering()
        }
        // The placeholder containers mix custom card views and plain shimmer layouts, so each
        // child is started according to its type.
        bonusCardsShimmer.root.children.forEach {
            if (it is DiscountCardView) it.startShimmering()
            else if (it is ShimmerFrameLayout) it.startShimmer()
        }
        historyCardsShimmer.root.children.forEach {
            if (it is DetailCellView) it.startShimmering()
            else if (it is ShimmerFrameLayout) it.startShimmer()
        }
        paymentPlaces.startShimmering()
    }

    /**
     * Reverses startShimmering, gones the placeholder containers and shows the search button. It
     * then recomputes the promo banners, since their availability depends on the promo placeholder
     * being gone.
     */
    private fun hideShimmering() = with(vb) {
        bcvBalance.stopShimmering()
        bcvWallet.stopShimmering()
        bcvCards.stopShimmering()
        bcvElcart.stopShimmering()
        bcvIdentification.stopShimmering()
        creditRepayment.stopShimmering()
        bonuses.stopShimmering()
        servicesAndFines.stopShimmering()
        myQr.stopShimmering()
        scanner.stopShimmering()
        transfersCatalog.stopShimmering()
        paymentCatalog.stopShimmering()
        searchShimmer.root.hideShimmer()
        searchShimmer.root.gone()
        btnSearch.visible()
        hideFavoritesShimmer()
        hideDiscountCardsShimmer()
        hideHistoryCardsShimmer()
        promoBannerShimmer.root.children.forEach {
            if (it is ShimmerFrameLayout) it.stopShimmer()
        }
        promoBannerShimmer.root.gone()
        updateInternalCardsPromoState()
        paymentPlaces.stopShimmering()
        // The lottery and unpaid observers are registered only after the first load of each view;
        // the flag stops later refreshes from adding duplicates.
        if (!areLoadedObserversSet) {
            areLoadedObserversSet = true
            decideLotteryShowing()
            decideUnpaidInvoiceShowing()
            decideUnpaidBillsShowing()
        }
    }

    private fun decideUnpaidInvoiceShowing() {
        viewModel.getHasUnpaidInvoice().observe(viewLifecycleOwner) {
            setupUnpaidInvoice(hasUnpaidInvoice = it)
        }
    }

    /**
     * The red info icon on the services-and-fines cell follows the unpaid-bills flag, and the same
     * icon resource is set on every emission.
     */
    private fun decideUnpaidBillsShowing() {
        viewModel.getHasUnpaidBills().observe(viewLifecycleOwner) {
            vb.servicesAndFines.apply {
                setIsEndIconVisible(it)
                setEndIcon(R.drawable.ic_info_red)
            }
        }
    }

    /**
     * The invoice indicator's visibility follows the flag; its click listener is set on every
     * emission either way.
     */
    private fun setupUnpaidInvoice(hasUnpaidInvoice: Boolean) = with(vb.invoiceIndicatorCell) {
        isVisible = hasUnpaidInvoice

        setOnSingleClickListener {
            UnpaidInvoicesFlowActivity.start(requireContext())
        }
    }

    /**
     * A null lottery state is ignored, so the lottery cell stays as it was until real data
     * arrives.
     */
    private fun decideLotteryShowing() {
        viewModel.lotteryState.observe(viewLifecycleOwner) { lotteryInfo ->
            lotteryInfo?.let {
                setupLottery(lotteryInfo)
            }
        }
    }

    /**
     * The subtitle formats the total accumulated ticket count, and the cell is then made visible.
     */
    private fun setupLottery(lotteryInfo: ShortWalletLotteryInfo) = with(vb.pbcvLottery) {
        titleText = lotteryInfo.title
        subtitleText = getString(R.string.accumulated_tickets_format, lotteryInfo.ticketsTotal)

        visible()
    }

    /**
     * Stops all four favorites placeholders and gones their container. It is called from both
     * initFavList and hideShimmering, whichever runs first.
     */
    private fun hideFavoritesShimmer() = with (vb.favoritesShimmer) {
        shimmer1.stopShimmering()
        shimmer2.stopShimmering()
        shimmer3.stopShimmering()
        shimmer4.stopShimmering()
        root.gone()
    }

    /**
     * Stops each discount-card placeholder by its type and gones the container. Data arrival and
     * the general loaded event both call this.
     */
    private fun hideDiscountCardsShimmer() = with(vb.bonusCardsShimmer) {
        root.children.forEach {
            if (it is DiscountCardView) it.stopShimmering()
            else if (it is ShimmerFrameLayout) it.stopShimmer()
        }
        root.gone()
    }

    /**
     * Stops each history placeholder by its type and gones the container. It is shared by
     * setupHistory and hideShimmering.
     */
    private fun hideHistoryCardsShimmer() = with(vb.historyCardsShimmer) {
        root.children.forEach {
            if (it is DetailCellView) it.stopShimmering()
            else if (it is ShimmerFrameLayout) it.stopShimmer()
        }
        root.gone()
    }

    /**
     * Unidentified users get the video-identification sheet without an action button; identified
     * users open their QR screen.
     */
    private fun onMyQrClicked() {
        if (viewModel.isEWalletUserIdentified().not()) {
            showBottomSheet {
                setIcon(o.credits.R.drawable.ic_man_with_phone)
                setMessage(o.credits.R.string.require_video_identification_description)
            }
        } else {
            MyQrActivity.start(context)
        }
    }

    /**
     * The cell is shown only when the count reports a subscription, and its badge shows the
     * created count.
     */
    private fun setupSubscriptionCell(subscriptionCount: SubscriptionCount) = with(vb.yandexPro) {
        setIsVisible(subscriptionCount.hasSubscription())
        setupCellCounter(this, subscriptionCount.created)
    }

    // Shows the count as a round badge in place of the end icon
    private fun setupCellCounter(cell: EndIconCellView, count: Int) {
        // For example, a count of 3 shows a red round badge with white text "3", sized from the
        // normal text dimension. A count of 0 or less hides the end icon.
        if (count > 0) {
            cell.setIsEndIconVisible(true)
            cell.setEndIcon(
                requireContext().getRoundedTextDrawable(
                    count.toString(),
                    cell.resources.getDimensionPixelSize(R.dimen.normal_text),
                    requireContext().color(R.color.red_1),
                    requireContext().color(R.color.white_1),
                )
            )
        } else cell.setIsEndIconVisible(false)
    }

    /**
     * The sheet's primary button starts identification and then dismisses the sheet. The pending
     * event is cleared as soon as the sheet is shown, not when the button is tapped.
     */
    private fun showRequireIdentificationBS() {
        InfoBottomSheet.Builder()
            .setIcon(o.credits.R.drawable.ic_man_with_phone)
            .setMessage(o.credits.R.string.require_video_identification_description)
            .setPrimaryButton(
                getString(o.credits.R.string.start_video_identification) to {
                    openIdentificationFlow()
                    dismiss()
                }
            )
            .build()
            .apply { show(childFragmentManager) }
        viewModel.resetEvents()
    }

    /**
     * The full screen width minus a margin, at a fixed height of 80 converted with toDp.
     */
    private fun getCalculatePromoBannerWidth(isNeedFillMaxWidth: Boolean = true, endMargin: Int = 0): LinearLayout.LayoutParams {
        val metrics = DisplayMetrics()
        @Suppress("MagicNumber")
        val marginValue = if (isNeedFillMaxWidth) 32 else 106
        @Suppress("DEPRECATION")
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        @Suppress("MagicNumber")
        val height = 80.toDp()
        // The full-width layout subtracts 32 and the narrower one 106. For example, if widthPixels
        // is 1080 and 106.toDp() gives 318, the banner is 1080 - 318 = 762 pixels wide.
        val width = metrics.widthPixels - marginValue.toDp()
        return LinearLayout.LayoutParams(width, height).apply {
            marginEnd = endMargin.toDp()
        }
    }
    
}
