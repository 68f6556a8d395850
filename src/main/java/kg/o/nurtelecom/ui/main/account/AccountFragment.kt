/*
 * Shows the account screen: it sets up the toolbar, navigation tiles, swipe refresh and a banner
 * carousel, then reacts to the view model's LiveData streams for balance, loading events, banners,
 * the lottery feature flag, the wallet account and in-app pushes. An in-app push id from the view
 * model triggers a fetch, and a timer triggers a delayed one; the resulting push opens a bottom
 * sheet whose bonus-gift flag is written back to the view model. That flag, observed from the
 * options menu, shows or hides the gift menu icon, so the icon only works once the menu has been
 * inflated. Banner clicks go to a deeplink target, a promotion screen or an in-app browser.
 */
package kg.o.nurtelecom.ui.main.account

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.core.text.parseAsHtml
import com.fendatro.chili2.view.shimmer.startShimmering
import com.fendatro.chili2.view.shimmer.stopShimmering
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fendatro.chili2.view.tooltip.TooltipView
import core.base_new.fragment.BaseFragment
import core.extension.toBalanceFormat
import core.extension.toBonusFormat
import core.extension.setPrimaryColor
import core.extension.setupSimpleHighlighter
import core.extension.showMessage
import core.test.observeOnce
import core.utils.DeviceInfoUtils
import core.utils.openActivityStack
import extensions.copyTextToClipboard
import extensions.gone
import extensions.setOnSingleClickListener
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.custom.BannerScrollListener
import kg.o.nurtelecom.databinding.FragmentAccountBinding
import kg.o.nurtelecom.deeplink.DeeplinkHandler
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.InAppEvent
import kg.o.nurtelecom.model.InAppPush
import kg.o.nurtelecom.model.InAppPushStatus
import kg.o.nurtelecom.model.InAppTimer
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.LkParameter
import kg.o.nurtelecom.model.TargetMarketingPromotion
import kg.o.nurtelecom.network_api.moy_o.model.AdtInteractionType
import kg.o.nurtelecom.network_api.wallet.model.BonusStatus
import kg.o.nurtelecom.ui.get_bonus.GetBonusActivity
import kg.o.nurtelecom.ui.in_app_push.InAppPushBottomSheet
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailActivity
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryActivity
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import kg.ram.banners.listener.CarouselListener
import kg.ram.banners.model.CarouselItem
import storage.database.lk.model.BannerEntity
import storage.database.lk.model.BannerType
import storage.database.wallet.model.AppDynamicFeature
import storage.database.wallet.model.FeatureType
import view.ArrowPopup
import wallet.model.Account
import web_browser.intercept.InterceptedWebActivity
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Open and generic over the view model type, so a subclass can pass its own AccountVM subclass
 * through the constructor to BaseFragment.
 */
open class AccountFragment<viewModel : AccountVM> : BaseFragment<FragmentAccountBinding, viewModel> {

    /**
     * Screen tag used when logging analytics for this fragment.
     */
    override var analyticsScreenTag: String = "lk_main"

    private var tooltipView: TooltipView? = null
    /**
     * Highlight overlay shown around the gift icon; kept so hideBonusGiftIcon can dismiss it
     * later.
     */
    private var bonusGiftIconCv: FancyShowCaseView? = null
    /**
     * At most one pending countdown; each new timer cancels the previous one.
     */
    private var inAppPushTimer: CountDownTimer? = null
    /**
     * Both gift fields stay null until onCreateOptionsMenu runs, so show and hide calls before
     * that have no effect.
     */
    private var giftMenuItem: MenuItem? = null
    private var giftMenuView: ImageView? = null
    private var lackOfBalanceBottomMenu: BottomSheetDialog? = null

    constructor(viewModelClass: Class<viewModel>) : super(viewModelClass)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the gift menu item exists.
        setHasOptionsMenu(true)
    }

    override fun inflateViewBinging() = FragmentAccountBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent
            .builder()
            .inject(this)
    }

    override fun setupViews() = with(vb) {
        appActivity.apply {
            setSupportActionBar(vb.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // The built-in title is cleared because toolbarTitle shows the phone number instead.
            supportActionBar?.title = ""
        }
        bannerSlider.registerLifecycle(viewLifecycleOwner)
        tariffs.setOnSingleClickListener {
            sendAnalytics(LkEvents.TARIFF_CLICK)
            TariffHostActivity.start(appActivity)
        }
        nrvSaima.setOnSingleClickListener {
            SaimaBaseActivity.start(requireContext())
        }
        services.setOnSingleClickListener {
            sendAnalytics(LkEvents.SERVICE_CLICK)
            ServiceCategoryActivity.startForResult(appActivity)
        }
        swipeRefresh.setPrimaryColor()
        swipeRefresh.setOnRefreshListener { refreshBySwipe() }

        // Bonus starts at a formatted zero rather than empty.
        bonusView.setValueText(0.0.toBonusFormat)
        setupToolbarTitle()
    }

    private fun setupToolbarTitle(){
        with(vb){
            toolbarTitle.text = viewModel.getCurrentPhoneWithCountryCode()
            toolbarTitle.setOnLongClickListener {
                setupToolbarLongClick()
                // Returning false leaves the long click unconsumed, so other handlers still
                // receive it after the copy popup opens.
                false
            }
        }
    }

    private fun setupToolbarLongClick() {
        ArrowPopup(appActivity).apply {
            setup(getString(R.string.label_copy)) {
                appActivity.copyTextToClipboard(viewModel.getCurrentPhoneWithCountryCode())
            }
            showAsDropDown(vb.toolbarTitle)
        }
    }

    private fun refreshBySwipe() {
        viewModel.refreshBySwipe()
        // The spinner is hidden right after the request starts, not when new data arrives.
        vb.swipeRefresh.isRefreshing = false
    }

    protected fun sendAnalytics(event: LkEvents) {
        analytics.logEvent(LkAnalyticsEvents(event))
    }

    override fun onStart() {
        super.onStart()
        // Banner rotation is only switched while the fragment is visible, so a hidden fragment
        // neither starts nor stops the carousel.
        if (isVisible) {
            setBannerRotationState(play = true)
        }
    }


    override fun onStop() {
        // Cancelling here stops a pending push fetch from firing while the screen is stopped; only
        // a new inAppTimer value starts another countdown.
        inAppPushTimer?.cancel()
        super.onStop()
        if (isVisible) {
            setBannerRotationState(play = false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_gift_menu, menu)
        giftMenuItem = menu.findItem(R.id.bonus_gift)?.apply {
            giftMenuView = (actionView as? ImageView)?.apply {
                setImageResource(R.drawable.ic_lk_bonus_gift)
            }
            isVisible = false
        }
        // The menu can be created more than once, so old observers are removed first to stop
        // repeated show and hide calls; this observer uses the fragment lifecycle, not the view
        // one.
        viewModel.isShowBonusGiftIcon.removeObservers(this)
        viewModel.isShowBonusGiftIcon.observe(this) {
            if (it) showBonusGiftIcon() else hideBonusGiftIcon()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setBannerRotationState(play: Boolean) {
        if (play) vb.bannerSlider.start() else vb.bannerSlider.stop()
    }

    override fun subscribeToLiveData() {
        viewModel.balance.observe(viewLifecycleOwner) { balance ->
            balance?.let {
                vb.balanceView.setValueText(
                    it
                        .toBalanceFormat
                        .parseAsHtml()
                )
            }
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.StartShimmering -> startShimmering()
                is Event.StopShimmering -> stopShimmering()
                is Event.Notification -> activity?.showMessage(event.message)
                is InAppEvent.OpenWelcomeScreen -> GetBonusActivity.start(
                    requireContext(),
                    BonusStatus.PEP_REQUIRED
                )
            }
        }
        viewModel.cachedBanners.observe(viewLifecycleOwner) { filledBanners ->
            setupBannerSlider(filledBanners)
        }
        viewModel.subscribeOnFeatureAsLive(FeatureType.LOTTERY).observe(viewLifecycleOwner) { feature ->
            subscribeToLotteryIfEnabled(feature)
        }
        // Fires once, so device info is sent once per subscription.
        viewModel.getWalletAccountAsLive().observeOnce(this::onWalletAccountReceiving)
        viewModel.inAppPush.observe(viewLifecycleOwner) { showInAppBottomSheet(it) }
        // These observers use the view lifecycle, so they stop with the view rather than with
        // the fragment.
        viewModel.inAppId.observe(viewLifecycleOwner, viewModel::getInAppPushOrder)
        viewModel.inAppTimer.observe(viewLifecycleOwner, ::startInAppPushTimer)
    }

    private fun startInAppPushTimer(inAppTimer: InAppTimer) {
        inAppPushTimer?.cancel()
        // Example: a countdown of 5000 ms fires onFinish after about five seconds; ticks every
        // second do nothing. A null notification id means no fetch happens.
        inAppPushTimer = object : CountDownTimer(inAppTimer.countDownInMillis(), 1000L) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                inAppTimer.inAppNotificationId?.let(viewModel::getInAppPushOrder)
            }
        }
        inAppPushTimer?.start()
    }

    private fun showInAppBottomSheet(inAppPush: InAppPush) {
        // Empty pushes are ignored, and the gift flag is set before the sheet is shown.
        if (!inAppPush.isEmpty()) {
            viewModel.setIsShowBonusGiftIcon(inAppPush.isBonusGift())
            InAppPushBottomSheet.show(
                fragmentManager = childFragmentManager,
                inAppPush = inAppPush,
                isBonusGiftInApp = inAppPush.isBonusGift(),
                onSkipAction = {
                    onSendInAppAction(inAppPush.id, InAppPushStatus.SKIPPED)
                },
                onClickAction = {
                    onSendInAppAction(inAppPush.id, InAppPushStatus.CLICKED)
                }
            )
        }
    }

    private fun onSendInAppAction(id: Long?, status: InAppPushStatus) {
        // A null id skips the status report, but the gift icon is still hidden.
        id?.let { viewModel.setInAppPushWatched(it, status) }
        viewModel.setIsShowBonusGiftIcon(false)
    }

    private fun showBonusGiftIcon() {
        giftMenuItem?.isVisible = true
        giftMenuView?.apply {
            // The icon view is highlighted with a padding value of 16.
            val fancyShowCaseView = appActivity.setupSimpleHighlighter(this, 16)
            fancyShowCaseView.show()
            bonusGiftIconCv = fancyShowCaseView
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Any entries already in the bundle are dropped before super writes its own state.
        outState.clear()
        super.onSaveInstanceState(outState)
    }

    private fun hideBonusGiftIcon() {
        bonusGiftIconCv?.hide()
        // Hides the overlay first so it does not stay on screen around an invisible item.
        giftMenuItem?.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Banners are requested again on every resume.
        viewModel.updateBanners()
    }

    private fun onWalletAccountReceiving(account: Account?) {
        // A null account sends a null id; any exception from collecting or sending is caught and
        // dropped.
        try {
            val deviceInfo = DeviceInfoUtils.getUserDeviceInfo()
            viewModel.sendUserDeviceInfo(deviceInfo, account?.id)
        } catch (e: Exception) {
            // failures while collecting or sending device info are ignored
        }
    }

    private fun getInAppPushId(): Long =
        requireActivity().intent.getLongExtra(InAppPush::class.java.canonicalName, 0)

    private fun clearInAppPushExtra() {
        val extras = requireActivity().intent.extras
        extras?.remove(InAppPush::class.java.canonicalName)
    }

    private fun isExtrasContainsInAppPushId(): Boolean {
        val intent = requireActivity().intent
        return intent.hasExtra(InAppPush::class.java.canonicalName)
    }

    private fun subscribeToLotteryIfEnabled(appDynamicFeature: AppDynamicFeature?) {
        // Only an explicitly enabled feature keeps the lottery views; null or disabled hides both.
        if (appDynamicFeature?.isEnabled == true) return
        vb.lotteryViewContainer.gone()
        vb.lotteryView.gone()
    }

    private fun setupBannerSlider(cachedBanners: List<BannerEntity>?) {
        // Each banner's link becomes one carousel item in the same order, so a click position
        // indexes straight back into cachedBanners; a null list gives an empty carousel.
        val bannersSlider = cachedBanners?.map { CarouselItem(it.link) } ?: emptyList()

        vb.bannerSlider.apply {
            setCarouselListener(object : CarouselListener {
                override fun onClick(position: Int, carouselItem: CarouselItem) {
                    cachedBanners?.get(position)?.let { onBannerClick(it) }
                }
            })
            // The scroll listener reports view interactions only for banners that pass
            // isAdtWithAnalytics.
            val listener = object : BannerScrollListener(cachedBanners) {
                override fun visibilityCallbackCondition(item: BannerEntity): Boolean {
                    return item is BannerEntity && item.isAdtWithAnalytics()
                }

                override fun onVisibilityBannerChange(entity: BannerEntity) {
                    viewModel.sendInteractionWithBanner(entity, AdtInteractionType.VIEW)
                }
            }

            setOnScrollListener(listener)
            setData(bannersSlider)
        }
    }

    fun onBannerClick(banner: BannerEntity) {
        // A null or empty deeplink returns before any analytics or navigation.
        val deepLink = banner.deepLink ?: return
        if (deepLink.isEmpty()) return

        analytics.logEvent(LkAnalyticsEvents(LkEvents.BANNER_CLICKED) {
            putString(LkParameter.BANNER_LINK.parameterName, deepLink)
        })

        if (banner.isAdtWithAnalytics()) {
            viewModel.sendInteractionWithBanner(banner, AdtInteractionType.CLICK)
        }

        val bannerDeepLink = banner.deepLink?.toUri()
        // Order matters: a deeplink the handler recognises wins, then the TM_SLR type, and
        // anything else opens in the web activity; the deepLink was already checked non-null and
        // non-empty at the top.
        when {
            DeeplinkHandler.isProcessedDeeplink(bannerDeepLink) -> {
                navigateByDeeplink(banner.deepLink)
            }

            banner.bannerType == BannerType.TM_SLR -> {
                openTargetMarketingPromotion(banner)
            }

            else -> {
                InterceptedWebActivity.start(requireContext(), banner.deepLink!!)
            }
        }
    }

    protected fun navigateByDeeplink(deeplink: String?) {
        if (deeplink.isNullOrEmpty()) return
        // When the handler resolves no target or intent, nothing is started.
        DeeplinkHandler.getTargetNavigation(requireContext(), deeplink.toUri())?.intent?.let {
            startActivity(it)
        }
    }

    private fun openTargetMarketingPromotion(banner: BannerEntity) {
        // The deeplink is parsed into the promotion passed to the detail screen.
        val deepLink = banner.deepLink ?: return
        PromotionsDetailActivity.start(
            context,
            TargetMarketingPromotion.fromUri(deepLink.toUri())
        )
    }

    private fun openStackActivityWithDeepLink(deeplinkUri: Uri?) {
        // A null uri or an unresolved target opens nothing; a resolved target opens its intent on
        // its target tab.
        if (deeplinkUri == null) return
        val navigationTo = DeeplinkHandler.getTargetNavigation(requireContext(), deeplinkUri)
        navigationTo?.let { context?.openActivityStack(it.targetTab, it.intent) }
    }

    /**
     * Starts the loading placeholder on every shimmer-capable block of the screen; stopShimmering
     * must cover the same views so none stays in the loading state.
     */
    private fun startShimmering() = with(vb) {
        balanceView.startShimmering()
        bonusView.startShimmering()
        viewLeftovers.startShimmering()
        yandexPlus.startShimmer()
        lotteryView.startShimmering()
        postpaidGroups.startShimmering()
        subNumbers.startShimmering()
        nrvSaima.startShimmering()
        tariffs.startShimmering()
        services.startShimmering()
        detalizatation.startShimmering()
    }

    private fun stopShimmering() = with(vb) {
        balanceView.stopShimmering()
        bonusView.stopShimmering()
        viewLeftovers.stopShimmering()
        yandexPlus.stopShimmer()
        lotteryView.stopShimmering()
        postpaidGroups.stopShimmering()
        subNumbers.stopShimmering()
        nrvSaima.stopShimmering()
        tariffs.stopShimmering()
        services.stopShimmering()
        detalizatation.stopShimmering()
    }

}
