/*
 * Shows the Saima account screen: a signed-in subscriber's balance, tariff and OTV television
 * details, or, when there is no profile, buttons to sign in or request a connection. Each resume
 * asks the view model for the profile, and onGetProfile then requests the tariff and, for
 * connections other than 4G, the OTV details. OTV details that carry a login and password in turn
 * request the OTV services. One-off outcomes arrive through viewModel.event and are reset to null
 * after handling. Every view update goes through vb and runs on the view's lifecycle.
 */
package kg.nurtelecom.saima_account.ui.manage_saima

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import core.ServiceIds
import core.extension.addSomSymbol
import core.extension.nonNull
import core.extension.removeExtra
import core.extension.showMessage
import core.extension.toBalanceFormat
import core.utils.openPaymentService
import extensions.gone
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.visible
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentManageSaimaBinding
import kg.nurtelecom.saima_account.domain.ConnectionTypeEnum
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.OTVInfo
import kg.nurtelecom.saima_account.domain.SaimaApplicationEvent
import kg.nurtelecom.saima_account.domain.SaimaBanner
import kg.nurtelecom.saima_account.domain.SaimaOTVEvent
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.nurtelecom.saima_account.domain.SaimaTariff
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseVM
import kg.nurtelecom.saima_account.ui.adapter.OTVAdapter
import kg.nurtelecom.saima_account.ui.adapter.OTVListener
import kg.nurtelecom.saima_account.ui.adapter.TariffAdapter
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.nurtelecom.saima_account.ui.bottom_sheets.OtvConnectBottomSheet
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.ram.banners.listener.CarouselListener
import kg.ram.banners.model.CarouselItem
import storage.util.CommonUtils
import web_browser.simple.SimpleWebActivity

@FragmentInjector
class ManageSaimaFragment : BaseSaimaFragment<FragmentManageSaimaBinding, ManageSaimaVM>(
    ManageSaimaVM::class.java
), OTVListener {

    /**
     * Both adapters belong to the fragment instance and are reattached to their lists whenever
     * data arrives. otvAdapter receives this fragment as its OTVListener, so item taps come back
     * to onOTVServiceClick.
     */
    private val tariffAdapter: TariffAdapter = TariffAdapter()
    private val otvAdapter: OTVAdapter = OTVAdapter(this)

    /**
     * Shared with the host activity; here it is used only to set the activity title once a profile
     * is shown.
     */
    private val activityViewModel: SaimaBaseVM by activityViewModels { factory }

    override var analyticsScreenTag: String? = "lk_saima"

    /**
     * Lazy, so the host intent is read once per fragment instance, on first access in onCreate.
     */
    private val needOpenApplication: Boolean by lazy {
        activity!!.intent.hasExtra("navigation_application")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is removed from the activity intent, so a fragment recreated in the same
        // activity does not run the application check again.
        if (needOpenApplication) {
            activity!!.removeExtra("navigation_application")
            viewModel.checkApplicationExisting()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        subscribeToLiveData()
    }

    override fun subscribeToLiveData() {
        viewModel.bannersLiveData.observe(viewLifecycleOwner, Observer(::onGetBanners))
        viewModel.profileLiveData.observe(viewLifecycleOwner, Observer(::onGetProfile))
        viewModel.tariffLiveData.observe(viewLifecycleOwner, Observer(::onGetTariff))
        viewModel.otvLiveData.observe(viewLifecycleOwner, Observer(::onGetOTVDetails))
        viewModel.otvServicesLiveData.observe(viewLifecycleOwner, Observer(::onGetOTVServices))
        viewModel.event.nonNull().observe(viewLifecycleOwner, Observer(::onGetEvent))
    }

    override fun inflateViewBinging(): FragmentManageSaimaBinding =
        FragmentManageSaimaBinding.inflate(layoutInflater)

    /**
     * Any event not matched by an earlier branch navigates to the application screen.
     */
    private fun onGetEvent(event: Event?) {
        when (event) {
            is Event.UserDataFetched -> {
                vb.nsvRoot.setIsVisible(true)
            }
            is Event.FailFetchingUserProfile -> event.message?.let { message ->
                requireContext().showMessage(message)
            }
            is SaimaApplicationEvent.ApplicationInProgress -> navigateTo(
                ManageSaimaFragmentDirections.toStateInProgress()
            )
            is Event.Notification -> requireContext().showMessage(event.message)
            is SaimaOTVEvent.ApplicationToConnectSent -> requireContext().showMessage(
                getString(R.string.application_in_process)
            )
            else -> navigateTo(ManageSaimaFragmentDirections.toApplication())
        }
        // LiveData hands its last value to new observers, so clearing it stops a recreated view
        // from replaying the same toast or navigation.
        viewModel.event.value = null
    }

    /**
     * A null profile means no subscriber is shown: the sign-in button, account-control list and
     * banner slider appear, and the balance card is hidden. A non-null profile reverses these.
     */
    private fun onGetProfile(profile: SaimaProfile?) = with(vb) {
        cvBalanceContainer.setIsVisible(profile != null)
        btnAlreadyAbon.setIsVisible(profile == null)

        llAccountControl.setIsVisible(profile == null)
        btnTariffs.title =
            getString(if (profile == null) R.string.tariffs else R.string.available_tariffs)

        cvBannerSlider.setIsVisible(profile == null)

        profile?.let {
            tvLogin.text = profile.login
            tvFullName.text = profile.fullName
            // The formatted balance is parsed as HTML, so any markup it contains is rendered
            // rather than shown as text.
            tvBalance.text =
                HtmlCompat.fromHtml(profile.balance.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
            ivRefill.setOnSingleClickListener {
                requireActivity().openPaymentService(ServiceIds.SAIMA_SERVICE_ID, profile.account)
            }


            btnAccountControl.visible()
            btnServices.setDividerVisibility(true)

            activityViewModel.titleLiveData.value = getString(R.string.saima_telecom_cabinet)
            // The tariff comes back through tariffLiveData to onGetTariff.
            viewModel.getUserTariff(profile.id)

            // A 4G connection hides the OTV card and skips the OTV request entirely.
            if (profile.connectionType == ConnectionTypeEnum.TYPE_4G.type) {
                vb.llAccountControl.visible()
                vb.cvOtvContainer.gone()
            } else {
                viewModel.getOTVDetails(profile.id)
            }
        }

        // Posted for both null and non-null profiles, so the scroll root becomes visible in either
        // case once onGetEvent handles it.
        viewModel.event.value = Event.UserDataFetched
    }

    private fun onGetTariff(tariff: SaimaTariff?) = with(vb) {
        cvNoTariff.setIsVisible(tariff == null)
        tariff?.let {
            cvTariffContainer.visible()
            tariffLabel.visible()
            ltsvTariffDetails.setIcon(R.drawable.ic_superellipse_mask)
            ltsvTariffDetails.setTitle(it.name)
            ltsvTariffDetails.setImageText(it.cost.addSomSymbol)

            val paymentDate = getString(R.string.next_payment, it.date_debiting_funds)
            ltsvTariffDetails.setSubtitle(paymentDate)

            // The layout depends on the profile held at this moment. If the profile is null,
            // neither the 4G view nor the icon list is set up.
            viewModel.profileLiveData.value?.let { user ->
                if (user.connectionType == ConnectionTypeEnum.TYPE_4G.type) {
                    setupWingleView(it, paymentDate)
                } else setupTariffView(it)
            }
        }
    }

    private fun setupTariffView(tariff: SaimaTariff) = with(vb) {

        rvTariffIcons.visible()

        rvTariffIcons.adapter = tariffAdapter
        rvTariffIcons.isNestedScrollingEnabled = false

        // A null icon list becomes an empty one, and the adapter receives a fresh copy.
        tariffAdapter.tariffs = ArrayList(tariff.icons ?: emptyList())
    }

    private fun setupWingleView(tariff: SaimaTariff, nextPaymentDate: String) = with(vb) {
        // With no internet package the progress view is left unchanged. The format arguments go in
        // the order total, then remained.
        tariff.internet_package?.let { wingle ->
            val remained: String = CommonUtils.readableFileSize(wingle.remained, resources)
            val total: String = CommonUtils.readableFileSize(wingle.total, resources)
            internetRemaining.setTitle(getString(R.string.internet_remaining, total, remained))
            internetRemaining.setSubtitle(nextPaymentDate)
            internetRemaining.setProgress(wingle.internetPercentage)
        }
    }

    /**
     * The card and its list are shown whether or not info arrived. The chevron marks the null
     * case, where tapping the card offers to connect OTV.
     */
    private fun onGetOTVDetails(otvInfo: OTVInfo?) = with(vb) {
        cvOtvContainer.visible()
        otvDetails.visible()
        tvOtvDetails.visible()
        otvDetails.setShevronVisible(otvInfo == null)

        if (otvInfo != null) {
            otvDetails.setTitle(otvInfo.name)

            // Services are requested only when both credentials are present, so an OTV entry
            // without a login or password shows only its name.
            if (otvInfo.login != null && otvInfo.password != null) {
                otvDetails.setSubtitle(getString(R.string.login_pass, otvInfo.login, otvInfo.password))
                viewModel.getOTVServices()
            }
        } else cvOtvContainer.setOnSingleClickListener {
            // The bottom sheet's callback triggers connectOTV. The resulting event is shown by
            // onGetEvent as an "application in process" message.
            val sheet = OtvConnectBottomSheet.create {
                viewModel.connectOTV()
            }
            sheet.show(childFragmentManager)
        }
    }

    private fun onGetOTVServices(services: List<SaimaService>) = with(vb) {
        tvOtvDetails.adapter = otvAdapter
        // The adapter receives its own copy of the list.
        otvAdapter.services = ArrayList(services)

        dvOtvDivider.visible()
    }

    override fun onOTVServiceClick(availableService: SaimaService) {
        navigateTo(ManageSaimaFragmentDirections.toManageService(availableService))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.saima_faq_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_faq -> navigateTo(ManageSaimaFragmentDirections.toFaq())
        }
        // The superclass result is returned even after the FAQ item has been handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun onGetBanners(allBanners: List<SaimaBanner>) {
        // Filtering comes before mapping, so carouselItems and banners share the same indices, and
        // the click handler can look up banners[position]. For example, with three banners where
        // the second has an empty image, two items remain and position 1 opens the third banner's
        // deeplink.
        val banners: List<SaimaBanner> = allBanners.filter { !it.banner.isNullOrEmpty() }
        val carouselItems = banners.map { CarouselItem(it.banner) }

        vb.bannerSlider.setCarouselListener(object : CarouselListener {
            override fun onClick(position: Int, carouselItem: CarouselItem) {
                banners[position].deeplink?.let {
                    SimpleWebActivity.start(requireContext(), it)
                }
            }
        })
        // Auto-play is enabled only when there is more than one slide.
        vb.bannerSlider.setAutoPlay(carouselItems.size > 1)
        vb.bannerSlider.setData(carouselItems)
    }

    override fun setupViews() {
        // Binds the slider to the view lifecycle rather than the fragment's, since the view can be
        // destroyed and rebuilt while the fragment lives on.
        vb.bannerSlider.registerLifecycle(viewLifecycleOwner)
        setupButtons()
    }

    private fun setupButtons() {
        with(vb) {
            btnAlreadyAbon.setOnSingleClickListener {
                navigateTo(ManageSaimaFragmentDirections.toSignInFragment())
            }

            btnPassRequest.setIsChevronVisible(true)
            btnPassRequest.setOnSingleClickListener {
                // Runs the same check as the launch path in onCreate; its outcome is routed
                // through onGetEvent.
                viewModel.checkApplicationExisting()
            }

            btnAlreadyAbon.setIsChevronVisible(true)
            btnAccountControl.setOnSingleClickListener {
                navigateTo(ManageSaimaFragmentDirections.toAccountControlFragment())
            }

            btnTariffs.setOnSingleClickListener {
                navigateTo(
                    ManageSaimaFragmentDirections.toAvailableTariffs(viewModel.tariffLiveData.value)
                )
            }

            btnServices.setOnSingleClickListener {
                navigateTo(ManageSaimaFragmentDirections.toServicesFragment())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The profile is fetched again on every resume, so returning from any screen this fragment
        // opens refreshes the whole chain of profile, tariff and OTV data.
        viewModel.getUserProfile()
    }
}
