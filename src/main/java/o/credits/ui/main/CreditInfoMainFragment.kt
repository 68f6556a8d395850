/*
 * Shows the user's credits screen: a balance card, top cards, tabbed lists of active or closed
 * credits, and the repayment, document and onboarding flows that start from them. The fragment
 * asks the view model for data, and LiveData observers in subscribeToLiveData render the results
 * and react to one-off events. The view model holds the selected tab position, which decides which
 * credit status is requested and which list results are accepted. Adapter callbacks and click
 * listeners send the user to navigation destinations, the process-flow activity, the scanner or a
 * payment activity. The payment intent's amount takes the current credit balance into account.
 */
package o.credits.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatro.chili2.extensions.setImageByUrl
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.google.android.material.tabs.TabLayout
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.asClass
import core.extension.asClassInstance
import core.extension.getNavigationResult
import core.extension.nonNull
import core.extension.observe
import core.extension.round
import core.extension.setTopMargin
import core.extension.setupHighlighter
import core.extension.showMessage
import core.pdf_viewer.PdfViewerActivity
import core.utils.TabListener
import dialog.positiveButton
import dialog.showDialog
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.showBottomSheet
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.credit.model.Identification
import kg.o.nurtelecom.network_api.credit.model.WhiteListInfo
import o.credits.R
import o.credits.analytics.CreditScreenAnalyticNames
import o.credits.databinding.FragmentCreditInfoMainBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.ApplicationStatus
import o.credits.model.ApplicationStatusInfo
import o.credits.model.Credit
import o.credits.model.CreditApplicationInfo
import o.credits.model.CreditProductType
import o.credits.model.CreditProfile
import o.credits.model.CreditStatus
import o.credits.model.DocumentInfo
import o.credits.model.Event
import o.credits.model.TopCardInfo
import o.credits.model.TopCardStatus
import o.credits.new_ui.CreditProcessFlowActivityContact
import o.credits.new_ui.CreditProcessFlowType
import o.credits.new_ui.ProcessFlowActivityInputArgs
import o.credits.ui.adapter.CreditListAdapter
import o.credits.ui.bottom_sheet.DocumentsBSH
import o.credits.ui.main.adapter.TopcardsAdapter
import onboarding.model.HintTypes
import onboarding.model.OnboardingHint
import scanner.model.ClickableBottomText
import scanner.ui.base.ScannerActivity
import scanner.ui.payment.ScannerFragment
import web_browser.simple.SimpleWebActivity

@FragmentInjector
class CreditInfoMainFragment :
    NavigatedBaseFragment<FragmentCreditInfoMainBinding, CreditsMainVM>(CreditsMainVM::class.java),
    CreditListAdapter.Listener, TopcardsAdapter.Listener {

    /**
     * Built in onCreate rather than per view, so it stays the same object when the view is
     * recreated, and it is attached to the RecyclerView again in setupViews.
     */
    private lateinit var _adapter: CreditListAdapter
    private lateinit var _topCardsAdapter: TopcardsAdapter
    /**
     * Guards handlePostAction so the OPEN_ACTIVE_CREDIT post action runs at most once per fragment
     * instance, even though onResume calls it every time.
     */
    private var isPostActionHandled: Boolean = false

    private val args: CreditInfoMainFragmentArgs by navArgs()

    override var analyticsScreenTag: String? =
        CreditScreenAnalyticNames.MAIN_CREDITS.screenName

    /**
     * Launcher for the credit process flow. Its result callback is empty, so the screen changes
     * only through later refreshes.
     */
    private val processFlowActivity = registerForActivityResult(CreditProcessFlowActivityContact()) {}

    /**
     * Maps the tab held in the view model to the status sent to the server: position 0 gives
     * ACTIVE, and any other position gives CLOSED.
     */
    private val selectedStatusByTab: CreditStatus
        get() = if (isOpenCreditsSelected()) CreditStatus.ACTIVE else CreditStatus.CLOSED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _adapter = CreditListAdapter(this)
        _topCardsAdapter = TopcardsAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the tab from the view model, which keeps the position across view recreation,
        // before the first fetch reads it through selectedStatusByTab.
        vb.tabsCredits.selectTab(vb.tabsCredits.getTabAt(viewModel.selectedTabPosition))
        initToolbar()
        fetchAllCreditsAndProfile()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a result left by the social fund confirmation screen is seen as
        // soon as the user comes back.
        parseNavArguments()
        handlePostAction()
    }

    private fun parseNavArguments() {
        // A missing result counts as false, so the data is fetched again only when the
        // confirmation explicitly reported true.
        val result = getNavigationResult<Boolean>("SOC_FUNDS_CONFIRM_RESULT") ?: false
        if (result) {
            fetchAllCreditsAndProfile()
        }
    }

    private fun handlePostAction() {
        if (isPostActionHandled) return
        // Only OPEN_ACTIVE_CREDIT has a behaviour here. The flag is set before the fetch, so the
        // request is never sent twice.
        when (args.postAction) {
            CreditInfoMainPostActions.OPEN_ACTIVE_CREDIT -> {
                isPostActionHandled = true
                viewModel.fetchActiveCreditDetailFromServer()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cached active credit when the fragment is destroyed, so repayActiveLoan
        // cannot act on a credit left over from an earlier visit.
        viewModel.activeCredit.value = null
    }

    private fun initToolbar() {
        vb.toolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
            )
        )
        vb.toolbar.setEndIconClickListener(::onToolbarFaqClick)
    }

    private fun onToolbarFaqClick() {
        SimpleWebActivity.start(requireActivity(), viewModel.getFaqUrl())
    }

    override fun onCreditClick(credit: Credit) {
        // Only asks for the details. The creditDetails observer then routes the user by status in
        // onCreditDetailsFetched.
        viewModel.fetchCreditDetailsFromServer(credit.id)
    }

    override fun onCardClick(credit: TopCardInfo) {
        // Cards without an application id do nothing when tapped.
        credit.applicationId?.let { applicationId ->
            findNavController().navigate(
                CreditInfoMainFragmentDirections.toDocumentListFragment(
                    applicationId = applicationId
                )
            )
        }
    }

    override fun onActionClick(credit: TopCardInfo) {
        // Only ACTIVE and IN_CHECK cards react. Other statuses, or a card with no state, ignore
        // the action.
        when (credit.state?.status) {
            TopCardStatus.ACTIVE -> {
                openScanner()
            }
            TopCardStatus.IN_CHECK -> {
                processFlowActivity.launch(
                    ProcessFlowActivityInputArgs(
                        processFlowType = CreditProcessFlowType.MKK_FUEL_CARD,
                        applicationInfo = createApplicationInfoArgument(credit)
                    )
                )
            }
            else -> {}
        }
    }

    override fun onLockCardDetailsClick() {
        // Informational sheet with a single dismissing button. The secondary button is set up with
        // no arguments.
        showBottomSheet {
            setIcon(iconResId = R.drawable.img_coin)
            setPrimaryButton(R.string.clearly) { dismiss() }
            setSecondaryButton()
            setMessage(R.string.message_you_have_loan)
        }
    }

    override fun onBalanceTopUpClick() {
        showTopUpBalancePaymentScreen()
    }

    override fun onRepayBtnClick(credit: Credit) {
        // With enough credit balance the user chooses between e-wallet and credit account.
        // Otherwise the flow goes straight to the e-wallet payment path.
        if (viewModel.isEnoughCreditBalanceForRepayment(credit.actualTotalAmount)) {
            showChoosePaymentTypeBS(credit)
        } else {
            onNavigateToPayment(credit)
        }
    }

    private fun showTopUpBalancePaymentScreen() {
        // Does nothing until the profile has been loaded, because the top-up intent needs its
        // service id and account number.
        viewModel.creditProfile.value?.let { profile ->
            requireActivity().startActivity(
                createTopUpPaymentIntent(
                    serviceId = profile.topupServiceId,
                    requisite = profile.accountNumber
                )
            )
        }
    }

    private fun createTopUpPaymentIntent(serviceId: Long?, requisite: String?): Intent {
        // The payment activity is resolved from its class name string and gets the profile's
        // top-up service id and account number as extras.
        return Intent(requireContext(), "wallet.ui.payment.PaymentFlowActivity".asClass())
            .putExtra("SERVICE_ID", serviceId)
            .putExtra("REQUISITE", requisite)
    }

    private fun openScanner() {
        // Opens the scanner with gallery import, a clickable hint that leads to the scanner guide,
        // and a scanning fragment created from its class name.
        ScannerActivity.Builder(requireActivity())
            .enableScanningFromGallery()
            .showBottomClickableText(object : ClickableBottomText {
                override val title: String
                    get() = requireActivity().getString(R.string.scanner_how_to_use)

                override fun onClick() {
                    requireActivity().startActivity(
                        Intent(requireActivity(), "wallet.ui.scanner.guide.ScannerGuideActivity".asClass())
                    )
                }
            })
            .setFragment("wallet.ui.scanner.OnScanningPaymentFragment".asClassInstance() as ScannerFragment<*>, true)
            .start()
    }

    private fun onNavigateToPayment(credit: Credit) {
        // Overdue credits go straight to payment. Other credits first show the recalculated amount
        // when it is known, and otherwise also go straight to payment.
        when (credit.status) {
            CreditStatus.OVERDUE -> showPaymentByEWalletScreen(credit)
            else -> {
                credit.actualTotalAmount?.let { actualAmount ->
                    showDialog {
                        setTitle(R.string.early_repayment_title)
                        setMessage(
                            getString(
                                R.string.credit_recalculated_amount,
                                actualAmount.round("#.00")
                            )
                        )
                        setPositiveButton(R.string.clearly) { di, _ ->
                            showPaymentByEWalletScreen(credit)
                            di.dismiss()
                        }
                    }
                } ?: showPaymentByEWalletScreen(credit)
            }
        }
    }

    private fun showChoosePaymentTypeBS(credit: Credit) {
        // The recalculated amount is put before the question only for non-overdue credits with a
        // known amount. Overdue credits get just the question.
        val message = buildString {
            if (credit.status != CreditStatus.OVERDUE) {
                credit.actualTotalAmount?.round("#.00")
                    ?.let { append(resources.getString(R.string.credit_recalculated_amount, it)) }
            }
            append(resources.getString(R.string.repayment_type_query))
        }
        showBottomSheet {
            setMessage(message)
            setIcon(iconResId = R.drawable.img_coin)
            setPrimaryButton(R.string.e_wallet) { showPaymentByEWalletScreen(credit) }
            setSecondaryButton(R.string.credit_account) { showPayWithCreditBalanceScreen(credit) }
        }
    }

    private fun showPaymentByEWalletScreen(credit: Credit) {
        startActivityForResult(
            createPaymentIntent(credit)
                .putExtra("IS_AMOUNT_FIXED", false),
            100
        )
    }

    private fun showPayWithCreditBalanceScreen(credit: Credit?) {
        startActivityForResult(
            createPaymentIntent(credit)
                .putExtra("CREDIT_BALANCE", viewModel.getCurrentCreditBalance())
                .putExtra("ISSUANCE_ID", credit?.id)
                .putExtra("IS_REPAYMENT", true)
                .putExtra("IS_AMOUNT_FIXED", true),
            100
        )
    }

    private fun createPaymentIntent(credit: Credit?): Intent {
        return Intent(requireContext(), "wallet.ui.payment.PaymentFlowActivity".asClass())
            .putExtra("SERVICE_ID", credit?.repaymentServiceId)
            .putExtra("REQUISITE", credit?.id.toString())
            .putExtra("AMOUNT", calculateAmountByBalance(credit?.actualTotalAmount ?: 0.0))
    }

    /**
     * Returns the part of the amount that the credit balance does not cover. For example, a
     * balance of 300 against 1000 gives 700. When the balance covers the whole amount, for example
     * 1500 against 1000, the full 1000 is kept.
     */
    private fun calculateAmountByBalance(actualTotalAmount: Double): Double {
        return if (viewModel.getCurrentCreditBalance() < actualTotalAmount) {
            actualTotalAmount - viewModel.getCurrentCreditBalance()
        } else {
            actualTotalAmount
        }
    }

    override fun onProlongateBtnClick(credit: Credit) {
        // Prolongation needs a credit id. A credit without one is ignored.
        credit.id?.let {
            findNavController().navigate(
                CreditInfoMainFragmentDirections.toProlongateCreditFragment(
                    it
                )
            )
        }
    }

    override fun inflateViewBinging(): FragmentCreditInfoMainBinding {
        return FragmentCreditInfoMainBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        vb.balanceView.setOnSingleClickListener { onBalanceCardClick() }
        // Does not open the application flow directly. The view model answers with events, such as
        // ShowChooseCreditPassportScreen or ShowAlreadyExistCredit.
        vb.btnGetCredit.setOnSingleClickListener { viewModel.checkHasActiveCredits() }
        vb.rvCredits.adapter = _adapter
        vb.rvTopcards.layoutManager = LinearLayoutManager(requireContext())
        vb.rvTopcards.adapter = _topCardsAdapter
        // Pull-to-refresh reloads without the full-screen shimmer. The spinner is turned off by
        // the HideSwipeRefreshLoader event.
        vb.swipeRefresh.setOnRefreshListener { refreshLoadingData() }
        vb.tabsCredits.addOnTabSelectedListener(
            object : TabListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Hides the list and disables the get-credit button until the new tab's list
                    // arrives and setCreditsList calls hideListShimmer.
                    showListShimmer()
                    // The position is stored before fetching, because selectedStatusByTab reads it
                    // from the view model.
                    viewModel.selectedTabPosition = vb.tabsCredits.selectedTabPosition
                    viewModel.fetchCreditsFromServer(selectedStatusByTab)
                }
            }
        )
    }

    private fun getActivityIntent(): Intent {
        return requireActivity().intent
    }

    private fun onBalanceCardClick() {
        viewModel.creditProfile.value?.let {
            findNavController().navigate(
                CreditInfoMainFragmentDirections.toHistory(
                    accountId = it.accountNumber ?: "",
                    topUpServiceId = it.topupServiceId ?: 0L
                )
            )
        }
    }

    private fun refreshLoadingData() {
        vb.swipeRefresh.isRefreshing = true
        fetchAllCreditsAndProfile(false)
    }

    /**
     * Called again for each new view. resetEvents runs first so that new observers do not act on
     * an event left from before.
     */
    override fun subscribeToLiveData() = with(viewModel) {
        resetEvents()
        event.nonNull().observe(viewLifecycleOwner) {
            when {
                it is Event.Notification -> {
                    requireActivity().showMessage(it.message)
                }
                it is Event.DialogNotification -> {
                    showRetryLaterDialog(it.message)
                }
                it is Event.ShowChooseCreditPassportScreen -> {
                    navigateToCreditChooseFragment()
                    // Clears the event after navigating. LiveData gives its last value to a new
                    // observer, so without this the flow would open again when the view is
                    // recreated.
                    this@with.event.value = null
                }
                it is Event.ShowAlreadyExistCredit -> {
                    showAlreadyExistCredit()
                }
                it is Event.HideSwipeRefreshLoader -> {
                    vb.swipeRefresh.isRefreshing = false
                }
                it is Event.ApplicationCanceled -> {
                    refreshLoadingData()
                }
                // The highlighter appears only when the event says the hint should be shown.
                it is Event.ShowOnboardingHint && it.shouldShow -> {
                    showBalanceHighlighter()
                }
            }
        }

        creditListLiveData.nonNull().observe(viewLifecycleOwner) {
            setCreditsList(it)
        }

        creditProfile.nonNull().observe(viewLifecycleOwner) { profile ->
            onProfileFetched(profile)
        }

        creditDetails.nonNull().observe(viewLifecycleOwner) { credit ->
            onCreditDetailsFetched(credit)
        }

        whiteListInfo.nonNull().observe(viewLifecycleOwner) { whitelistInfo ->
            onGetWhiteList(whitelistInfo)
        }

        // No nonNull filter here, so a null list also reaches onGetTopCards and shows the promo
        // banner.
        topCardList.observe(viewLifecycleOwner) { topCards ->
            onGetTopCards(topCards)
        }
    }

    private fun navigateToCreditChooseFragment() {
        processFlowActivity.launch(
            ProcessFlowActivityInputArgs(
                processFlowType = CreditProcessFlowType.MKK_SCREENS_NOT_IDENT
            )
        )
    }

    private fun setCreditsList(list: List<Credit>) {
        hideListShimmer()
        // The placeholder is decided from the list as received, even when updateCreditsList later
        // rejects it for belonging to the other tab.
        decideEmptyPlaceholder(list.isEmpty())
        updateCreditsList(list)
    }

    private fun onGetWhiteList(whiteListInfo: WhiteListInfo?) = with(vb) {
        // The warning shows only when hasSocFund is explicitly false. A null info object or a null
        // flag keeps it hidden.
        viewConfirmWarning.isVisible = whiteListInfo?.hasSocFund == false
        viewConfirmWarning.setOnSingleClickListener {
            onConfirmSocFundClick(whiteListInfo?.onlineIdentityStatus)
        }
    }

    private fun onGetTopCards(list: List<TopCardInfo?>?) = with(vb) {
        // Null entries are dropped first, so a list made only of nulls counts as empty and shows
        // the banner.
        val topCards = list?.filterNotNull()?.toMutableList()
        if (topCards.isNullOrEmpty()) {
            cvBanner.visible()
            cvBanner.setOnSingleClickListener {
                findNavController().navigate(
                    CreditInfoMainFragmentDirections.toPromoFragment(
                        isUserInWhiteList = viewModel.isUserInWhiteList(),
                        sourceType = CreditProductType.FUEL_CARD,
                    )
                )
            }
            // The banner image comes from a URL that the view model provides.
            ivTopCardBanner.setImageByUrl(viewModel.getTopCardBannerUrl())
            rvTopcards.gone()
        } else {
            cvBanner.gone()
            rvTopcards.visible()
            _topCardsAdapter.allTopcards = topCards
        }
    }

    private fun onConfirmSocFundClick(status: Identification?) {
        // Identification other than IDENT or EXPIRED, including null, only gets a dialog telling
        // the user to identify first. IDENT or EXPIRED leads to the confirmation screen.
        when (status != Identification.IDENT && status != Identification.EXPIRED) {
            true -> {
                showDialog {
                    setMessage(R.string.pass_identification_to_confirm_soc_fund)
                    setPositiveButton(R.string.ok) { _, _ -> }
                }
            }
            else -> {
                findNavController().navigate(
                    CreditInfoMainFragmentDirections.toSocFundConfirmationFragment()
                )
            }
        }
    }

    private fun decideEmptyPlaceholder(isEmpty: Boolean) = with(vb) {
        emptyContainer.isVisible = isEmpty
        rvCredits.isVisible = !isEmpty
    }

    private fun showAlreadyExistCredit() {
        val message = resources.getString(R.string.need_pay_debt_message)
        showBottomSheet {
            setMessage(message)
            setIcon(iconResId = R.drawable.img_coin)
            setPrimaryButton(R.string.clearly) { dismiss() }
            // The secondary button repays the active credit, if one is cached, through the normal
            // details route.
            setSecondaryButton(R.string.label_pay_all_credit) { repayActiveLoan() }
        }
    }

    private fun repayActiveLoan() {
        // Returns silently when no active credit is cached.
        onCreditClick(viewModel.activeCredit.value ?: return)
    }

    private fun onCreditDetailsFetched(credit: Credit) {
        // Clears the value before routing. LiveData replays it to new observers, so without this
        // the same navigation would fire again when the user returns.
        viewModel.creditDetails.value = null
        when (credit.status) {
            CreditStatus.CLOSED -> {
                val whitelistInfo = viewModel.whiteListInfo.value
                findNavController().navigate(
                    CreditInfoMainFragmentDirections.toClosedCreditInfoFragment(
                        creditDetails = credit,
                        hasOnlineIdentity = whitelistInfo?.onlineIdentityStatus == Identification.IDENT,
                        isUserInWhiteList = viewModel.isUserInWhiteList()
                    )
                )
            }
            CreditStatus.OVERDUE -> {
                findNavController().navigate(CreditInfoMainFragmentDirections.toOverdueCreditInfoFragment(credit))
            }
            CreditStatus.IN_CHECK, CreditStatus.NEW -> {
                processFlowActivity.launch(
                    ProcessFlowActivityInputArgs(
                        processFlowType = credit.creditProcessFlow,
                        applicationInfo = createApplicationInfoArgument(credit)
                    )
                )
            }
            CreditStatus.IN_PROCESS -> {
                showApplicationInProcessDialog()
            }
            else -> {
                // Any status not listed above, such as ACTIVE, opens the current credit screen.
                findNavController().navigate(
                    CreditInfoMainFragmentDirections.toCurrentCreditInfoFragment(credit)
                )
            }
        }
    }

    private fun createApplicationInfoArgument(credit: Credit): CreditApplicationInfo {
        // Always builds the argument with status APPROVED. Missing application or issuance ids are
        // passed as 0.
        return CreditApplicationInfo(
            applicationStatusInfo = ApplicationStatusInfo(
                applicationId = credit.applicationId ?: 0,
                status = ApplicationStatus.APPROVED,
                issuanceId = credit.id ?: 0,
            ),
            creditAmount = credit.actualTotalAmount,
        )
    }

    private fun createApplicationInfoArgument(topCard: TopCardInfo): CreditApplicationInfo {
        // Top-card version: it passes the document id and workflow id instead of the issuance id
        // and amount, and defaults a missing application id to 0.
        return CreditApplicationInfo(
            applicationStatusInfo = ApplicationStatusInfo(
                applicationId = topCard.applicationId ?: 0,
                status = ApplicationStatus.APPROVED,
                applicationDocumentId = topCard.documentId,
            ),
            workFlowId = topCard.state?.workflowId
        )
    }

    private fun showRetryLaterDialog(errorMessage: String) {
        showDialog {
            setMessage(errorMessage)
            positiveButton {
                // Closing the dialog finishes the whole host activity, not just this screen.
                requireActivity().finish()
            }
        }
    }

    private fun showApplicationInProcessDialog() {
        showDialog {
            setTitle(R.string.application_in_process_title)
            setMessage(R.string.application_in_process_desc)
            setPositiveButton(R.string.wait) { di, _ ->
                refreshLoadingData()
                di.dismiss()
            }
        }
    }

    private fun fetchAllCreditsAndProfile(withShimmering: Boolean = true) {
        // The first load covers the whole screen with a shimmer. Refreshes pass false and use the
        // swipe spinner instead.
        if (withShimmering) showAllScreenShimmer()
        viewModel.fetchAllCreditsAndProfile(selectedStatusByTab)
    }

    private fun updateCreditsList(fines: List<Credit>?) {
        // A list is accepted only if its first credit belongs to the current tab. This drops late
        // answers for a tab the user has left. An empty list gives a null tag, which never
        // matches, so the adapter keeps its old items while the placeholder hides them.
        val tag = fines?.firstOrNull()?.relatedTabByStatus
        if (tag == selectedStatusByTab) {
            val list = fines?.toMutableList() ?: mutableListOf()
            _adapter.allCredits = list
        }
    }

    private fun onProfileFetched(profile: CreditProfile) = with(vb) {
        // The profile arriving is what ends the full-screen shimmer started in
        // fetchAllCreditsAndProfile.
        hideAllScreenShimmer()
        balanceView.setValueText(profile.formattedBalance)
        // The documents entry is only ever made visible here. It is never hidden again in this
        // fragment.
        if (!profile.documents.isNullOrEmpty()) {
            viewDocuments.visible()
            viewDocuments.setOnSingleClickListener {
                onDocumentsClick(profile.documents)
            }
        }
        // Asks whether the balance hint should appear. The answer comes back as a
        // ShowOnboardingHint event.
        viewModel.checkShouldShowHint(OnboardingHint(HINT_TYPE))
    }

    private fun showListShimmer() = with(vb) {
        creditsListShimmerView.root.visible()
        rvCredits.gone()
        emptyContainer.gone()
        // Blocks new applications while the list is loading. hideListShimmer enables the button
        // again.
        btnGetCredit.isEnabled = false
    }

    private fun hideListShimmer() = with(vb) {
        creditsListShimmerView.root.gone()
        btnGetCredit.isEnabled = true
    }

    private fun showAllScreenShimmer() = with(vb) {
        creditsShimmerView.root.visible()
        cvContent.gone()
        balanceView.gone()
    }

    private fun hideAllScreenShimmer() = with(vb) {
        creditsShimmerView.root.gone()
        cvContent.visible()
        balanceView.visible()
    }

    private fun showBalanceHighlighter() {
        requireActivity().setupHighlighter(
            view = vb.balanceView,
            radius = 8,
            highlightViewCreated = ::setupHighlightView,
            onDismiss = { viewModel.setHintShown(OnboardingHint(HINT_TYPE)) },
        ).show()
    }

    private fun setupHighlightView(view: View) {
        view.findViewById<TextView>(R.id.tv_showcase).text = getString(R.string.balance_highlight_desc)

        // Place the hint right below the balance card
        val location = IntArray(2)
        // Window coordinates are used so the hint lines up with the card in the highlighter's
        // overlay. For example, a card at y=200 with height 150 gives a top margin of 350.
        vb.balanceView.getLocationInWindow(location)
        val topMargin = location[1] + vb.balanceView.height
        // The layout call only happens if the highlighter view contains this container.
        view.findViewById<ConstraintLayout>(R.id.ll_highlighter)?.let {
            it.setTopMargin(topMargin)
            view.requestLayout()
        }
    }

    private fun onDocumentsClick(documents: List<DocumentInfo>) {
        // A single document opens directly in the PDF viewer, with a missing link passed as an
        // empty string. Any other count shows the documents bottom sheet.
        if (documents.size == 1) {
            val document = documents.first()
            PdfViewerActivity.start(
                context = requireContext(),
                title = getString(R.string.documents),
                linkToPdf = document.link ?: "",
                isShared = true
            )
        } else {
            DocumentsBSH.show(documents, childFragmentManager)
        }
    }

    private fun isOpenCreditsSelected(): Boolean {
        // Position 0 is the open-credits tab. It also decides selectedStatusByTab.
        return viewModel.selectedTabPosition == 0
    }

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

    companion object {

        /**
         * Hint identifier shared by the hint check in onProfileFetched and the dismissal in
         * showBalanceHighlighter.
         */
        private val HINT_TYPE = HintTypes.WA_LOANS.value

        fun newInstance() = CreditInfoMainFragment()
    }
}
