/*
 * Builds the main menu screen: a profile card, an identification status card, a badge for unread
 * news, and a set of tiles that open other activities, web pages or a bottom sheet. setupViews
 * wires click handlers and reads one-off flags from the view model, while subscribeToLiveData
 * binds the account, the unread count, the identification info and the trigger stream to the
 * views. One-shot commands from the view model arrive as Event values on trigger and are routed by
 * handleEvent. The view model is shared by all of these steps, and onStop resets its trigger and
 * disposables so that a stale event is not replayed.
 */
package kg.o.nurtelecom.ui.main.menu

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.activity.SimpleActivity
import core.bottom_sheets.SupportChatBottomSheet
import core.extension.getRoundedTextDrawable
import core.extension.rxRequestDismissiblePermissions
import core.extension.showMessage
import core.extension.truncateAndEllipsize
import core.extension.visible
import core.model.TargetTabs
import core.utils.logout
import core.utils.openMainFragment
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.color
import extensions.gone
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.base.LoggableBaseFragment
import kg.o.nurtelecom.databinding.FragmentMenuBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.MenuFragmentEvent
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.mektep.MektepActivity
import kg.o.nurtelecom.ui.notifications.NotificationCenterActivity
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity
import kg.o.nurtelecom.ui.settings.about.AboutActivity
import kg.o.nurtelecom.ui.settings.safety.SafetyActivity
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsActivity
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileActivity
import o.map.ui.MapActivity
import offices.ui.map.AllServiceCentersOnMapFragment
import registrar.ui.RegistrarActivity
import storage.database.wallet.model.OnlineSupportInfo
import wallet.ui.withdrawal.WithdrawalActivity
import web_browser.simple.SimpleWebActivity

/**
 * The base class receives the view model class and a string resource, and provides vb and
 * viewModel to every method below.
 */
@FragmentInjector
class MenuFragment : LoggableBaseFragment<FragmentMenuBinding, MenuViewModel>(MenuViewModel::class.java, R.string.MenuFragment) {

    override var analyticsScreenTag: String = "menu_main"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment is never asked to build its toolbar menu, so
        // onCreateOptionsMenu and the share action would not run.
        setHasOptionsMenu(true)
    }

    override fun inflateViewBinging() = FragmentMenuBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun setupViews() {
        setupToolbar()
        // Decides once, at view setup, whether the profile card acts as a subscriber card or a
        // static header.
        setupProfileInfo(viewModel.isUserOSubscriber())
        renderUserIdentificationStatus()
        vb.bcvPromotionsNews.setOnSingleClickListener {
            PromotionsNewsActivity.start(requireActivity())
        }
        vb.bcvOtv.setOnSingleClickListener { onOtvCLick() }
        vb.bcvOnlineSupport.setOnSingleClickListener {
            // Reads the chat list from the local database at the moment of the click, so the sheet
            // shows whatever is stored at that time.
            showAvailableSupportChats(viewModel.fetchAvailableSupportChatsFromDb())
        }
        vb.bcvOfficesAndTerminals.setOnSingleClickListener {
            MapActivity.start(
                requireActivity(),
                getString(R.string.office_toolbar),
                AllServiceCentersOnMapFragment()
            )
        }
        vb.bcvOstore.setOnSingleClickListener {
            SimpleWebActivity.start(requireContext(), viewModel.getStoreUrl())
        }
        vb.bcvSafety.setOnSingleClickListener { SafetyActivity.start(requireActivity()) }

        vb.bcvAboutApp.run {
            setAdditionalText("3.55.5")
            setOnSingleClickListener { AboutActivity.start(requireActivity()) }
        }
        vb.bcvAppSettings.setOnSingleClickListener { SwitchSettingsActivity.start(requireActivity()) }
        vb.bcvExit.setOnSingleClickListener { showLogoutDialog() }

        vb.bcvMektep.apply {
            // The same flag drives both the tile and slMektep, so the two are always shown or
            // hidden together; a later SetupElemektepNav event can make the tile visible again.
            val showCategoryAccess = viewModel.isMektepFeatureAvailable()
            vb.slMektep.visibility = if (showCategoryAccess) View.VISIBLE else View.GONE
            visibility = if (showCategoryAccess.not()) View.GONE else View.VISIBLE
            // This is a plain click listener, not the single-click one. setupElMektepNav replaces
            // it if that event arrives.
            setOnClickListener {
                MektepActivity.start(context)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share_btn -> {
                share()
                // Consumes only the share item. Any other item returns false, so the base handling
                // still gets a chance at it.
                return true
            }
        }
        return false
    }

    override fun subscribeToLiveData() {
        viewModel.isLoading().observe(this) {
            if (it) showLoading() else hideLoading()
        }

        viewModel.account.observe(this) { account ->
            if (account == null) return@observe
            account.info?.run {
                renderUserName(firstName, lastName)
                renderUserAvatar(avatar)
            }

            // A null or empty password is treated as no service, so the tile shows the "not
            // connected" and "connect" texts instead of the password.
            if (account.otvPassword.isNullOrEmpty()) {
                vb.bcvOtv.run {
                    setTitle(R.string.service_otv_not_connected)
                    setSubtitle(R.string.connect)
                }
            } else {
                vb.bcvOtv.run {
                    setTitle(R.string.otv_password)
                    setSubtitle(account.otvPassword)
                }
            }
        }

        viewModel.fetchUnreadNewsCountAsLive().observe(this@MenuFragment) {
            setupUnreadNewsCount(it)
        }
        viewModel.trigger.observe(this) { event -> handleEvent(event) }

        // The click handler is replaced on every emission, so it always uses the latest isEnabled
        // value. If neither branch matches, the tap does nothing.
        viewModel.identificationInfo.observe(this) { identificationInfo ->
            vb.cisvIdentificationStatus.setOnSingleClickListener {
                when {
                    viewModel.isWalletUnavailableForUsed() ->
                        context?.openMainFragment(TargetTabs.WALLET)

                    viewModel.isUserIdentified().not() && identificationInfo.isEnabled ->
                        RegistrarActivity.startWithEvent(requireContext(), "PROMO")
                }
            }
        }
    }

    private fun handleEvent(event: Event?) {
        when (event) {
            is MenuFragmentEvent.OpenElMektepWeb ->
                SimpleWebActivity.start(requireContext(), event.url)
            is MenuFragmentEvent.OpenElMektepCategoryServices -> {
                val composition = event.serviceCategory?.let {
                    ServiceCategoryComposition(it)
                }
                // A null serviceCategory is passed through as a null filter, not skipped.
                openElMektepServices(composition)
            }
            is Event.Notification -> activity?.showMessage(event.message)
            is MenuFragmentEvent.SetupElemektepNav -> {
                setupElMektepNav()
            }
            is MenuFragmentEvent.BillingLanguageUpdated -> (activity as SimpleActivity<*>).setAppLocale(event.locale)
            is MenuFragmentEvent.Logout -> requireContext().logout(viewModel.storageHelper)
        }
    }

    private fun setupUnreadNewsCount(count: Int) {
        vb.bcvPromotionsNews.apply {
            // The badge is drawn only for positive counts. For example, a count of 3 becomes a red
            // rounded drawable labelled "3", while 0 or a negative count hides the end icon.
            if (count > 0) {
                setIsEndIconVisible(true)
                setEndIcon(
                    requireContext().getRoundedTextDrawable(
                        text = count.toString(),
                        textSize = resources.getDimensionPixelSize(R.dimen.view_14dp),
                        color = requireContext().color(R.color.red_1),
                        textColor = requireContext().color(R.color.white_1)
                    )
                )
            } else setIsEndIconVisible(false)
        }
    }

    private fun setupProfileInfo(isUserOSubscriber: Boolean) {
        vb.run {
            if (isUserOSubscriber) {
                bcvOtv.visible()
                // The El Mektep availability check is started only for subscribers, so only they
                // can receive the SetupElemektepNav event that follows it.
                viewModel.checkIsElMektepAvailable()
                slProfileCard.setOnSingleClickListener {
                    UserProfileActivity.start(requireActivity())
                }
            } else {
                sivAvatar.gone()
                ivEditProfile.gone()
                slProfileCard.apply {
                    isClickable = false
                    isFocusable = false
                    // Removing the foreground removes the touch feedback, so the card no longer
                    // looks tappable.
                    foreground = null
                }
            }
        }
    }

    private fun renderUserName(firstName: String?, lastName: String?) {
        // Both names are truncated to 24 characters before they are checked. For example, first
        // "Aibek" with a null last name shows "Aibek", a first and last name show on two lines,
        // and an empty first name shows the my_o string even when a last name exists.
        val userFirstName = firstName.truncateAndEllipsize(24)
        val userLastName = lastName.truncateAndEllipsize(24)
        vb.tvUser.text = when {
            userFirstName.isNullOrEmpty() -> getString(R.string.my_o)
            userLastName.isNullOrEmpty().not() -> "$userFirstName \n$userLastName"
            else -> userFirstName
        }
    }

    private fun renderUserAvatar(profileAvatar: String?) {
        // Non-subscribers have sivAvatar hidden in setupProfileInfo, so no image is loaded for
        // them.
        if (viewModel.isUserOSubscriber().not()) return
        Glide.with(this).load(
            if (profileAvatar.isNullOrEmpty().not()) profileAvatar
            else ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_placeholder)
        )
            .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_placeholder))
            .centerCrop()
            .into(vb.sivAvatar)
    }

    private fun openElMektepServices(categoryFilter: ServiceCategoryComposition?) {
        ServiceSubcategoryActivity.start(requireContext(), categoryFilter)
    }

    private fun setupElMektepNav() {
        vb.bcvMektep.apply {
            setOnSingleClickListener {
                // After this event, taps ask the view model to check availability again instead of
                // opening MektepActivity directly.
                viewModel.checkElMektepAvailability()
            }
            visible()
        }
    }

    private fun renderUserIdentificationStatus() {
        when (viewModel.isUserIdentified()) {
            true -> renderIdentifiedStatus()
            false -> {
                // Bonus info is requested only for unidentified users. Its result feeds the
                // identificationInfo observer, which sets this card's click action.
                viewModel.fetchIdentificationBonusInfo()
                vb.cisvIdentificationStatus.setupBackground(isIdentified = false)
                showIdentificationStatus(R.drawable.ic_unidentified, R.string.not_identified)
            }
        }
    }

    private fun renderIdentifiedStatus() {
        vb.cisvIdentificationStatus.setupBackground(isIdentified = true)
        // The checks run in order: an online identification wins over a business wallet, and any
        // other identified user gets the plain verified icon.
        val (icon, desc) = if (viewModel.isUserOnlineIdentified() == true) {
            Pair(R.drawable.ic_online_identified, R.string.wallet_account_online_identified)
        } else if (viewModel.isBusinessWallet()) {
            Pair(R.drawable.ic_identified_business_wallet, R.string.wallet_account_business)
        } else
            Pair(R.drawable.ic_identified, R.string.identity_verified)

        showIdentificationStatus(icon, desc)
        vb.cisvIdentificationStatus.setOnSingleClickListener {
            when {
                // Tapping the card sends the user to the wallet tab when the wallet cannot be
                // used, and otherwise opens withdrawal with its limits shown.
                viewModel.isWalletUnavailableForUsed() -> activity?.openMainFragment(TargetTabs.WALLET)
                else -> WithdrawalActivity.start(requireContext(), showLimits = true)
            }
        }
    }

    private fun showIdentificationStatus(iconId: Int, titleId: Int) {
        vb.cisvIdentificationStatus.apply {
            setIcon(iconId)
            setTitle(titleId)
        }
    }

    private fun showLogoutDialog() {
        showDialog {
            setMessage(R.string.dialog_quit_content)
            // The confirm button only asks the view model to remove the push token. The dialog
            // itself does not clear the session.
            positiveButton { viewModel.removePushDeviceToken() }
            negativeButton()
        }
    }

    private fun showAvailableSupportChats(chatsInfo: List<OnlineSupportInfo>) {
        SupportChatBottomSheet.getInstance(chatsInfo).apply {
            // tag here is the bottom sheet's own tag, because this block runs inside apply on that
            // sheet.
            show(this@MenuFragment.requireActivity().supportFragmentManager, tag)
        }
    }

    private fun onOtvCLick() {
        viewModel.run {
            // A category that is already cached opens at once. Otherwise it is fetched first, and
            // the next value to arrive opens the screen.
            if (otvCategory.value != null) {
                openElMektepServices(otvCategory.value)
            } else {
                fetchOtvCategory()
                otvCategory.observe(viewLifecycleOwner) { category ->
                    openElMektepServices(category)
                    // Removing the observers after the first value makes the fetch path open the
                    // screen once per click. This call drops every observer of otvCategory tied to
                    // viewLifecycleOwner, not just this one.
                    otvCategory.removeObservers(viewLifecycleOwner)
                }
            }
        }
    }

    private fun share() {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content))
            // The chooser lets the user pick a target app each time instead of reusing a default
            // one.
            startActivity(Intent.createChooser(this, getString(R.string.share_with)))
        }
    }

    override fun onStop() {
        super.onStop()
        // Only a visible fragment clears its pending trigger event and cancels the view model's
        // disposables. A fragment hidden in a tab stack keeps them.
        if (isVisible) {
            viewModel.trigger.value = null
            viewModel.disposable.clear()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The status is redrawn when the tab is shown again, because identification may have
        // changed while it was hidden.
        if (isVisible) renderUserIdentificationStatus()
    }

    private fun setupToolbar() {
        vb.toolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
                title = viewModel.getFormattedPhoneNumber(),
            )
        )
    }

    private fun onNotificationCenterClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            rxRequestDismissiblePermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                { NotificationCenterActivity.start(context) })
        else NotificationCenterActivity.start(context)
    }
}
