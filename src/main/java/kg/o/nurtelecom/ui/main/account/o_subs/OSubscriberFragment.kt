/*
 * Builds the account screen for a subscriber by wiring click navigation to the debt, service,
 * tariff, balance and bonus screens, then filling its views from the view model's live data.
 * Package, tariff and group-tariff cost results each write into the shared tariffCostPackageInfo
 * holder and re-post it to expiryAndCostInfo, whose observer draws the package date and tariff
 * name. Bonus state runs from the user type observer through fetchBonusStatus into userBonusInfo,
 * where setupUserBonusStatus first hides all bonus UI and then shows either the bonus view or the
 * slider. Hiding and showing the fragment stops or restarts the periodic balance and package
 * requests.
 */
package kg.o.nurtelecom.ui.main.account.o_subs

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.fendatro.chili2.view.tooltip.TooltipView
import com.fendatro.chili2.view.tooltip.createTooltipView
import core.extension.debounce
import core.extension.nonNull
import core.extension.toBonusFormat
import extensions.gone
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.extension.showLowBalanceNotification
import kg.o.nurtelecom.model.AccountEvent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.Tooltip
import kg.o.nurtelecom.model.TooltipAction
import kg.o.nurtelecom.network_api.moy_o.model.YandexPlusInfo
import kg.o.nurtelecom.network_api.wallet.model.BonusStatus
import kg.o.nurtelecom.network_api.wallet.model.UserBonusInfo
import kg.o.nurtelecom.ui.detalization.DetalizationActivity
import kg.o.nurtelecom.ui.get_bonus.GetBonusActivity
import kg.o.nurtelecom.ui.get_bonus.bottom_sheet.GetBonusBSH
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.account.AccountFragment
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.PostpaidGroupsActivity
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersActivity
import kg.o.nurtelecom.ui.services.debt.DebtInfoActivity
import kg.o.nurtelecom.ui.services.group.call.CallServiceActivity
import kg.o.nurtelecom.ui.services.group.internet.InternetServiceActivity
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import kg.o.nurtelecom.ui.yandex_web.YandexWebViewActivity
import kg.o.nurtelecom.model.TariffCostPackageInfo
import o.kg.ui.BonusFlowActivity
import registrar.ui.RegistrarActivity
import storage.database.lk.model.LKUserType
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.PackageTemplateType
import storage.database.lk.model.PackageType
import storage.database.lk.model.Profile
import storage.database.lk.model.Tariff
import storage.database.wallet.model.FeatureType
import storage.extension.formatByRegex
import wallet.ui.balance.BalanceInfoActivity

/**
 * Account fragment bound to OSubscriberAccountVM. The base class calls setupViews and
 * subscribeToLiveData, and the view binding and view model used here come from it.
 */
@FragmentInjector
class OSubscriberFragment : AccountFragment<OSubscriberAccountVM>(OSubscriberAccountVM::class.java) {

    companion object {
        // Only the first assignment while the value is empty takes effect
        var TAG_NUM: String = ""
            set(value) {
                // After the first non-empty write, later writes are ignored. Writing an empty
                // value leaves the field open to a later write.
                if (field.isEmpty())
                    field = value
            }
    }

    /**
     * Shared accumulator filled by onReceivePackages, setupViewsByProfile, onReceiveTariffInfo and
     * the pugTariffAmount observer. Each re-post sends this same object, so the expiryAndCostInfo
     * observer sees every field gathered so far, not only the one that just changed.
     */
    private var tariffCostPackageInfo: TariffCostPackageInfo? = TariffCostPackageInfo()
    /**
     * Null when the host activity is not a MainActivity, in which case showing or hiding the badge
     * does nothing.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Created on the first tooltip and reused after that. Later tooltips call show on this view,
     * so they keep the texts and actions of the tooltip it was built from.
     */
    private var tooltipView: TooltipView? = null

    override fun setupViews() {
        super.setupViews()
        mainActivity = activity as? MainActivity

        // The click does nothing while serviceWithDebt holds no value.
        vb.nrvDebt.setOnSingleClickListener {
            viewModel.serviceWithDebt.value?.let { serviceWithDebt -> DebtInfoActivity.start(context, serviceWithDebt) }
        }
        vb.viewLeftovers.apply {
            setOnInternetLeftoverClickListener {
                sendAnalytics(LkEvents.INTERNET_CLICK)
                InternetServiceActivity.start(context)
            }
            setOnCallLeftoverClickListener {
                sendAnalytics(LkEvents.CALLS_DETAIL_CLICK)
                CallServiceActivity.start(context)
            }
        }

        vb.subNumbers.setOnSingleClickListener {
            SubnumbersActivity.start(activity)
        }

        vb.detalizatation.setOnSingleClickListener {
            DetalizationActivity.start(context)
        }

        vb.balanceView.title = getString(R.string.current_balance)
        // Sets the container's bottom margin to zero, assuming its parent is a FrameLayout because
        // of the cast.
        val params = vb.container.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = 0
        vb.container.layoutParams = params
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()

        viewModel.expiryAndCostInfo.nonNull().observe(this) { info ->
            vb.viewLeftovers.apply {
                // Package date text and tariff name come from the same object that the profile and
                // tariff observers fill.
                setupPackageActivationDate(info.getInfo(requireContext()))
                setTariffName(info.withoutPackages, info.tariffName)
            }
            // Clears the value once it has been drawn. The nonNull filter then drops this null, so
            // the views are not redrawn with empty data. A later re-post of the holder still
            // triggers a redraw.
            viewModel.expiryAndCostInfo.value = null
        }
        viewModel.fetchCurrentUserLiveData().observe(this) { profile ->
            if (profile != null) setupViewsByProfile(profile)
        }

        viewModel.fetchOwnTariffLive().nonNull().observe(this) { tariff ->
            onReceiveTariffInfo(tariff)
        }

        viewModel.trigger.observe(this) { event ->
            if (event is AccountEvent.LowBalance) {
                showLowBalanceNotification()
            }
        }

        // A null or POSTPAID user type hides all bonus UI. Every other type asks for the bonus
        // status, which comes back through userBonusInfo.
        viewModel.fetchCurrentUserTypeFromDbAsLive().observe(this) { userType ->
            viewModel.lKUserType = userType
            // The type is stored on the view model first, so the view model has it before
            // fetchBonusStatus runs.
            if (userType != null && userType != LKUserType.POSTPAID) {
                viewModel.fetchBonusStatus()
            } else {
                resetBonusData()
            }
        }

        // The slider is hidden while shimmering runs. When shimmering stops, the status is fetched
        // again, so the slider returns only if the new status still calls for it.
        viewModel.event.observe(this) { event ->
            when (event) {
                is Event.StartShimmering -> hideBonusSlider()
                is Event.StopShimmering -> viewModel.fetchBonusStatus()
                else -> Unit
            }
        }

        // The low-balance check runs only after the user data has been updated. Its result arrives
        // through trigger as a LowBalance event.
        viewModel.isLkUserDataUpdated().observe(this) { isDataUpdated ->
            if (isDataUpdated) viewModel.checkBalanceLow()
        }

        // A null debt hides both the row and its container. Otherwise both are shown with the
        // formatted debt amount.
        viewModel.serviceWithDebt.observe(this) {
            if (it == null) {
                vb.nrvDebtContainer.gone()
                vb.nrvDebt.gone()
            } else {
                vb.nrvDebt.visible()
                vb.nrvDebtContainer.visible()
                vb.nrvDebt.setAdditionalText(it.formattedDebt)
            }

        }
        viewModel.subscribeOnFeatureAsLive(FeatureType.YANDEX_PLUS)
            .debounce()
            .observe(this) { feature ->
                if (feature != null && feature.isEnabled) {
                    // Old observers are removed first, so that repeated enabled emissions do not
                    // stack several observers on yandexPlusStateInfo.
                    viewModel.yandexPlusStateInfo.removeObservers(this)
                    viewModel.yandexPlusStateInfo.observe(this) { yandexPlusInfo ->
                        setupYandexPlusView(yandexPlusInfo)
                    }
                    viewModel.updateYandexInfoState()
                }
            }
        viewModel.userBonusInfo.observe(this) { setupUserBonusStatus(it) }

        // A null amount leaves the last shown bonus value unchanged.
        viewModel.bonusBalance.observe(viewLifecycleOwner) {
            it?.let { bonusAmount ->
                vb.bonusView.valueText = bonusAmount.toBonusFormat
            }
        }

        viewModel.tooltip.observe(this) { setupTooltip(it) }

        // Carries the group-tariff cost that onReceiveTariffInfo requests through
        // fetchPugTariffCost into the shared holder.
        viewModel.pugTariffAmount.observe(this) { tariffAmount ->
            tariffCostPackageInfo?.cost = tariffAmount.toString()
            viewModel.expiryAndCostInfo.postValue(tariffCostPackageInfo)
        }
    }

    /**
     * Every status starts from the hidden state set by resetBonusData. NOT_ALLOW_TARIFF_WITH_BONUS
     * and BONUS_PARTICIPANT show the bonus view, and only BONUS_PARTICIPANT allows bonus
     * replenishment. The three "required" statuses show the slider and the badge. Example:
     * PEP_REQUIRED shows the slider and badge, and also opens GetBonusActivity if the welcome
     * screen has not been displayed.
     */
    private fun setupUserBonusStatus(userBonusInfo: UserBonusInfo) {
        resetBonusData()
        when (userBonusInfo.status) {
            BonusStatus.NOT_ALLOW_TARIFF_WITH_BONUS -> {
                showBonusView()
                setupBonusView(userBonusInfo)
            }
            BonusStatus.BONUS_PARTICIPANT -> {
                showBonusView()
                setupBonusView(userBonusInfo)
                viewModel.setIsBonusReplenishmentAllowed(true)
            }
            BonusStatus.PRICEPLAN_REQUIRED -> {
                showBonusSlider()
                showBadgeOnLK()
                setupBonusSliderView(userBonusInfo)
            }
            BonusStatus.IDENTIFICATION_REQUIRED -> {
                showBonusSlider()
                showBadgeOnLK()
                setupBonusSliderView(userBonusInfo)
            }
            BonusStatus.PEP_REQUIRED -> {
                showBonusSlider()
                showBadgeOnLK()
                setupBonusSliderView(userBonusInfo)
                if (!(viewModel.isWelcomeScreenDisplayed())) openGetBonusActivity(userBonusInfo.status) // Открываем экран Получить Бонус
            }
            else -> resetBonusData()
        }
    }

    /**
     * Turns scrolling and pull-to-refresh back on, since dragging the slider can switch them off.
     * It also hides the badge, both bonus views and the replenishment permission.
     */
    private fun resetBonusData() {
        viewModel.setIsBonusReplenishmentAllowed(false)
        setScrollEnabled(true)
        hideBadeOnLK()
        vb.bonusSliderView.gone()
        vb.bonusViewContainer.gone()
        // Clears the warning icon that setupBonusView sets for NOT_ALLOW_TARIFF_WITH_BONUS.
        vb.bonusView.valueIcon = 0
    }

    private fun showBadgeOnLK() {
        mainActivity?.setupLKBadgeVisibilityState(true)
    }

    private fun hideBadeOnLK() {
        mainActivity?.setupLKBadgeVisibilityState(false)
    }

    /**
     * For NOT_ALLOW_TARIFF_WITH_BONUS, a click opens the bottom sheet. For BONUS_PARTICIPANT, a
     * click starts the bonus flow. Other statuses leave the click listener as it was.
     */
    private fun setupBonusView(userBonusInfo: UserBonusInfo) {
        when (userBonusInfo.status) {
            BonusStatus.NOT_ALLOW_TARIFF_WITH_BONUS -> {
                vb.bonusView.run {
                    valueIcon = R.drawable.ic_bonus_warning
                    setOnClickListener { showGetBonusBottomSheet(userBonusInfo) }
                }
            }
            BonusStatus.BONUS_PARTICIPANT -> {
                vb.bonusView.apply {
                    setOnClickListener { BonusFlowActivity.startWithEvent(context) }
                }
            }
            else -> Unit
        }
    }

    private fun showBonusSlider() {
        vb.bonusSliderView.visible()
        vb.bonusViewContainer.gone()
    }

    private fun hideBonusSlider() {
        vb.bonusSliderView.gone()
    }

    private fun showBonusView() {
        hideBonusSlider()
        vb.bonusSliderView.gone()
        vb.bonusViewContainer.visible()
    }

    /**
     * Of the three transition callbacks, the first and third turn scrolling back on and the second
     * turns it off through the default argument. The third also routes by status: the bottom sheet
     * for identification or price plan, or GetBonusActivity for PEP.
     */
    private fun setupBonusSliderView(userBonusInfo: UserBonusInfo) {
        vb.bonusSliderView.apply {
            setText(R.string.get_bonuses)
            sliderTransitionListener(
                {
                    setScrollEnabled(true)
                },
                {
                    setScrollEnabled()
                },
                {
                    setScrollEnabled(true)
                    when (userBonusInfo.status) {
                        BonusStatus.IDENTIFICATION_REQUIRED,
                        BonusStatus.PRICEPLAN_REQUIRED -> showGetBonusBottomSheet(userBonusInfo)
                        BonusStatus.PEP_REQUIRED -> openGetBonusActivity(userBonusInfo.status)
                        else -> Unit
                    }
                }
            )
        }
    }

    /**
     * The default is false, so calling it with no argument locks both the scroll view and swipe
     * refresh.
     */
    private fun setScrollEnabled(isEnabled: Boolean = false) {
        vb.scrollView.setScrollingEnabled(isEnabled)
        vb.swipeRefresh.isEnabled = isEnabled
    }

    /**
     * Null texts become empty strings. Dismissing the sheet resets the slider's state, and the
     * button routes through navigateOnButtonClick.
     */
    private fun showGetBonusBottomSheet(userBonusInfo: UserBonusInfo) {
        GetBonusBSH.newInstance(
            userBonusInfo.description.orEmpty(),
            userBonusInfo.descImageUrl.orEmpty(),
            userBonusInfo.btnActionTitle.orEmpty(),
            onOkayClick = { navigateOnButtonClick(userBonusInfo.status) },
            onDismiss = { vb.bonusSliderView.resetState() }
        )
            .show(childFragmentManager, null)
    }

    /**
     * NOT_ALLOW_TARIFF_WITH_BONUS, PRICEPLAN_REQUIRED and PEP_REQUIRED open GetBonusActivity with
     * that status. IDENTIFICATION_REQUIRED opens registration. Any other status, or null, does
     * nothing.
     */
    private fun navigateOnButtonClick(status: BonusStatus?) {
        when (status) {
            BonusStatus.NOT_ALLOW_TARIFF_WITH_BONUS,
            BonusStatus.PRICEPLAN_REQUIRED -> openGetBonusActivity(status)
            BonusStatus.IDENTIFICATION_REQUIRED -> RegistrarActivity.startWithEvent(requireContext())
            BonusStatus.PEP_REQUIRED -> openGetBonusActivity(status)
            else -> Unit
        }
    }

    private fun openGetBonusActivity(status: BonusStatus?) {
        GetBonusActivity.start(requireContext(), status)
    }

    /**
     * A null template leaves both the leftover visibility and withoutPackages unchanged. A null
     * isCurator counts as not a curator, and updateVariables runs after all views are set.
     */
    private fun setupViewsByProfile(profile: Profile) {
        viewModel.balance.postValue(profile.balance)
        profile.packages?.let { packages -> onReceivePackages(packages) }
        profile.template?.let { template ->
            vb.viewLeftovers.setupLeftOverVisibility(template != PackageTemplateType.WITH_PACKAGE)
            // Если без пакетов
            tariffCostPackageInfo?.withoutPackages = template != PackageTemplateType.WITH_PACKAGE
        }
        setupViewsForCurator(profile.isCurator == true)
        setupBalanceViewByUserType(profile.lkUserType)

        viewModel.updateVariables()
    }

    /**
     * The expiry date and suspended flag update only when exactly one INTERNET package exists.
     * Example: with none or with two, singleOrNull gives null, and the old values are posted
     * again.
     */
    private fun onReceivePackages(packages: List<PackageLeftover>) {
        vb.viewLeftovers.updateViewState(packages)
        packages.singleOrNull { it.packageType == PackageType.INTERNET }?.run {
            tariffCostPackageInfo?.data = expiryDate?.formatByRegex("dd.MM.yyyy")
            tariffCostPackageInfo?.isSuspended = isSuspended
        }
        viewModel.expiryAndCostInfo.postValue(tariffCostPackageInfo)
    }

    /**
     * For postpaid users, the balance click does nothing and the chevron is hidden. Any other
     * type, including null, opens the balance details.
     */
    private fun setupBalanceViewByUserType(lkUserType: LKUserType?) {
        val isPostPaid = lkUserType == LKUserType.POSTPAID

        vb.balanceView.apply {
            setOnClickListener {
                if (!isPostPaid) {
                    BalanceInfoActivity.start(requireContext())
                }
            }
            isChevronVisible(!isPostPaid)
        }
    }

    private fun setupViewsForCurator(isCuratorRule: Boolean) {
        vb.postpaidGroups.run {
            setOnSingleClickListener {
                PostpaidGroupsActivity.start(requireContext())
            }
            setIsVisible(isCuratorRule)
        }
    }

    /**
     * For a group tariff, the cost arrives later through pugTariffAmount, so nothing is posted
     * here. Otherwise the cost comes from the first detail entry and is posted right away. An
     * empty or null detail keeps the previous cost.
     */
    private fun onReceiveTariffInfo(tariff: Tariff) {
        vb.viewLeftovers.setOnTariffNameClickListener { TariffHostActivity.start(requireContext(), tariff) }

        tariffCostPackageInfo?.tariffName = tariff.title
        if (tariff.isGroupTariff()) {
            viewModel.currentPugTariff = tariff
            viewModel.fetchPugTariffCost()
        } else {
            tariff.detail?.firstOrNull()?.let { detail ->
                tariffCostPackageInfo?.cost = detail.getFormattedTariffCost()
            }
            viewModel.expiryAndCostInfo.postValue(tariffCostPackageInfo)
        }
    }

    /**
     * The card's visibility follows whatever visibility setup gave the yandexPlus view.
     */
    private fun setupYandexPlusView(info: YandexPlusInfo?) {
        vb.yandexPlus.apply {
            setup(info)
            setOnClickListener { YandexWebViewActivity.start(this@OSubscriberFragment, info?.serviceUrl) }
        }
        vb.cvYandex.setIsVisible(vb.yandexPlus.visibility == View.VISIBLE)
    }

    private fun setupTooltip(tooltip: Tooltip) {
        if (tooltipView == null) initTooltip(tooltip)
        tooltipView?.show()
    }

    /**
     * A missing tooltip id is reported as 0. The button click and the dismiss both report CLICKED,
     * while hiding reports SKIPPED.
     */
    private fun initTooltip(tooltip: Tooltip) {
        tooltipView = requireContext().createTooltipView(
            anchorView = vb.balanceView,
            buttonTitle = tooltip.title.orEmpty(),
            titleText = tooltip.description.orEmpty(),
            onButtonClickAction = {
                navigateByDeeplink(tooltip.deeplink)
                viewModel.updateLtpTooltip(tooltip.id ?: 0L, TooltipAction.CLICKED)
            },
            onDismissAction = {
                viewModel.updateLtpTooltip(tooltip.id ?: 0L, TooltipAction.CLICKED)
            },
            onHideAction = {
                viewModel.updateLtpTooltip(tooltip.id ?: 0L, TooltipAction.SKIPPED)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the Yandex web view refreshes the subscription state, which then
        // reaches setupYandexPlusView through yandexPlusStateInfo.
        if (requestCode == YandexWebViewActivity.REQUEST_CODE) {
            viewModel.updateYandexInfoState()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden fragment stops the periodic requests. A fragment shown again restarts them and
        // refreshes the debt and the bonus balance.
        if (hidden) viewModel.stopPeriodicRequest() else {
            viewModel.updateUserBalanceAndPackagesLeftOverPeriodically()
            viewModel.checkForServiceWithDebt()
            viewModel.fetchBonusBalance()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resets the slider each time the fragment starts, so it does not reopen in a half-dragged
        // or finished state.
        vb.bonusSliderView.resetState()
    }

    override fun onResume() {
        super.onResume()
        // Asks for the bonus status again on each resume, which rebuilds the bonus UI through
        // userBonusInfo.
        viewModel.fetchBonusStatus()
    }

    override fun onDestroy() {
        // Clears the stored event before destruction, so a later observer of trigger does not get
        // the old LowBalance event again.
        viewModel.trigger.value = null
        super.onDestroy()
    }

}
