/*
 * Hosts the app's main screen: a bottom navigation whose tabs (personal account, wallet, menu,
 * market) are fragments kept in one container and shown or hidden rather than recreated. Every tab
 * change, whether from a launch intent, a new intent, an activity result, a back press or an
 * OnTabChangeListener caller, goes through onChangeTabSelected, which only sets the bottom
 * navigation selection; the item-selected listener then runs loadFragment, which hides the
 * fragment under vm.lastActiveFragmentTag, adds or shows the new one and stores its tag. View
 * model LiveData drives the badges, the toolbar end icon, bonus dialogs, widget refreshes and the
 * personal QR onboarding highlighter on the toolbar icon. The local "UPDATE_USER" receiver lives
 * from onCreate to onDestroy, while the network and timeout receivers are created in onResume and
 * removed in onPause.
 */
package kg.o.nurtelecom.ui.main

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fendatro.chili2.view.snackbar.ChiliSnackBar
import com.google.firebase.messaging.FirebaseMessaging
import core.base_new.activity.BaseActivity
import core.custom.CustomToolbar
import core.extension.asClassInstance
import core.extension.gone
import core.extension.setTopMargin
import core.extension.setupHighlighter
import core.extension.visible
import core.interfaces.FragmentCallback
import core.model.TargetTabs
import core.test.NetworkStateReceiver
import core.test.TimeoutReceiver
import core.utils.FacebookEventLogHelper
import extensions.showBottomSheet
import java.io.Serializable
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityMainBinding
import kg.o.nurtelecom.deeplink.DeeplinkHandler
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.BonusInfo
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.ui.main.account.AccountFragment
import kg.o.nurtelecom.ui.main.account.AccountVM
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberFragment
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberFragment
import kg.o.nurtelecom.ui.main.bonus.BonusDialog
import kg.o.nurtelecom.ui.main.interfaces.OnTabChangeListener
import kg.o.nurtelecom.ui.main.interfaces.OnVaccinationClickListener
import kg.o.nurtelecom.ui.main.market.MarketFragment
import kg.o.nurtelecom.ui.main.menu.MenuFragment
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.mektep.MektepFragment
import kg.o.nurtelecom.ui.vaccination.VaccinationActivity
import me.toptas.fancyshowcase.FancyShowCaseView
import onboarding.model.HintTypes
import onboarding.model.OnboardingHint
import org.parceler.Parcels
import registrar.ui.RegistrarActivity
import snackbar.showLogoSnackbar
import storage.database.lk.model.Profile
import storage.database.wallet.model.FeatureType
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.ui.main.WalletFragment
import web_browser.intercept.BackPressListener

@ActivityInjector
class MainActivity :
    BaseActivity<ActivityMainBinding, MainViewModel>(MainViewModel::class.java),
    FragmentCallback,
    NetworkStateReceiver.NetworkStateReceiverListener,
    OnVaccinationClickListener,
    OnTabChangeListener {

    companion object {

        /**
         * One hint key serves both the check that asks whether to show the hint and the callback
         * that marks it shown, so the two always refer to the same hint.
         */
        private val HINT_TYPE = HintTypes.LK_PERSONAL_QR.value

        /**
         * Does nothing for a null activity; otherwise opens the main screen and finishes the
         * caller.
         */
        fun start(activity: Activity?) {
            activity?.let {
                it.startActivity(createIntent(it))
                it.finish()
            }
        }

        fun createIntent(activity: Activity) =
            Intent(activity, MainActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK empties the existing task, so the main screen becomes
                // its only activity and back cannot return to the caller.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            }

        /**
         * With a tab, the tab is stored under "SHOW_FRAGMENT", which decideFragment reads; with
         * null no extra is added, and decideFragment falls back to the LK tab.
         */
        fun createIntent(context: Context, targetTab: TargetTabs? = null) =
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                targetTab?.let {
                    putExtra("SHOW_FRAGMENT", it as Serializable)
                }
            }
    }

    /**
     * Set from the unread events count and read only when choosing the wallet tab's toolbar icon.
     */
    private var hasUnreadEvents = false

    /**
     * The showcase currently built; showOnboarding checks its parent so a showcase already on
     * screen is not shown a second time.
     */
    private var highlighter: FancyShowCaseView? = null

    /**
     * Both receivers are replaced on each onResume and unregistered on each onPause.
     */
    private var networkStateReceiver: NetworkStateReceiver? = null
    private var timeoutReceiver: TimeoutReceiver? = null
    /**
     * Bound to the main looper; onDestroy removes highlighterRunnable from it so no showcase
     * appears after the activity is gone.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy because the activity context is needed; the first use is registering the user data
     * receiver in onCreate.
     */
    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    override fun inflateViewBinging() = ActivityMainBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    /**
     * Runs on the local "UPDATE_USER" broadcast. The LK user type observer is attached again here
     * because it is only attached while the user is an O-subscriber, and that can change after
     * login.
     */
    private val userDataUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            vm.updateUserData()
            updateWidgets()
            if (vm.isOSubscriberAuthenticated()) {
                // Removing observers first keeps one observer attached, even if the broadcast
                // arrives many times.
                vm.lkUserType.removeObservers(this@MainActivity)
                vm.lkUserType.observe(this@MainActivity) { updatePaymentQrState() }
            }
        }
    }

    private val highlighterRunnable = Runnable {
        showHighlighter(vb.toolbarLayout.getIconView())
    }

    /**
     * With a profile, it is wrapped by Parcels and put under Profile's canonical class name; with
     * null only the bare widget update action is broadcast.
     */
    private fun updateWidgets(profile: Profile? = null) {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        if (profile != null) {
            intent.putExtra(Profile::class.java.canonicalName, Parcels.wrap(profile))
        }
        sendBroadcast(intent)
    }

    /**
     * loadApp must run before decideFragment: decideFragment selects a tab, and only the listener
     * set in setupBottomNavigation turns that selection into a loaded fragment. The deeplink is
     * handled after the default tab so its activity opens above a ready main screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadApp()
        vm.initVariables()
        decideFragment(intent)
        tryHandleDeeplinkFromIntent(intent)
        updateAndCacheFirebaseToken()
        FacebookEventLogHelper.sendFbEventLog(this, R.string.fb_event_registration)
    }

    /**
     * Runs each time the screen becomes visible; a change in MARKET_STATUS then re-renders the
     * market button through the observer in subscribeToLiveData.
     */
    override fun onStart() {
        super.onStart()
        vm.fetchAvailableAppFeatures()
    }

    /**
     * Saves the selected item id under "SHOW"; onRestoreInstanceState selects it again, which
     * reloads that tab through the listener.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("SHOW", vb.bottomNavigation.selectedItemId)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        changeBottomNavigationSelection(savedInstanceState.getInt("SHOW"))
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        renderDynamicalButtons()
        registerNetworkStateReceivers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 with RESULT_OK treats the returned data like a launch intent, so it may
        // carry "SHOW_FRAGMENT" to pick a tab.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            decideFragment(data)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the data URI is copied into the stored intent; extras are read from the new intent
        // passed on below.
        this.intent.data = intent?.data
        decideFragment(intent)
        tryHandleDeeplinkFromIntent(intent)
    }

    /**
     * Both callers shown pass no argument, so visibility comes from vm.isMarketFeatureEnabled().
     */
    private fun renderDynamicalButtons(isMarketAvailable: Boolean? = null) {
        vb.bottomNavigation.setupMenuItemsVisibility(
            R.id.menu_market to (isMarketAvailable ?: vm.isMarketFeatureEnabled())
        )
    }

    /**
     * Order matters: observers, toolbar and the navigation listener exist before any tab is
     * selected.
     */
    private fun loadApp() {
        subscribeToLiveData()
        setupToolbar()
        setupBottomNavigation()
        registerUpdateUserDataReceiver()
        vm.saveFirstLoginDate()
    }

    /**
     * The token arrives asynchronously and is sent only in the success listener; when the task
     * fails nothing is sent.
     */
    private fun updateAndCacheFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            vm.sendDeviceTokenToServers(token)
        }
    }

    /**
     * A null intent, no extras or an unknown value select the LK tab. The enum constants are
     * compared by identity.
     */
    private fun decideFragment(intent: Intent?) {
        val extras = intent?.extras
        val targetTab = extras?.get("SHOW_FRAGMENT")
        when {
            targetTab === TargetTabs.WALLET -> {
                // For the wallet tab a non-empty "NOTIFICATION" text is shown in a snackbar
                // anchored to the bottom navigation before switching; an empty or missing text
                // shows nothing.
                intent?.getStringExtra("NOTIFICATION")?.apply {
                    this.takeIf { it.isNotEmpty() }?.let {
                        showLogoSnackbar(it, R.drawable.ic_success_credit, vb.bottomNavigation)
                    }
                }
                onChangeTabSelected(TargetTabs.WALLET)
            }
            targetTab === TargetTabs.MENU -> {
                onChangeTabSelected(TargetTabs.MENU)
            }
            targetTab === TargetTabs.MARKET -> {
                onChangeTabSelected(TargetTabs.MARKET)
            }
            else -> {
                onChangeTabSelected(TargetTabs.LK)
            }
        }
    }

    /**
     * The "DEEPLINK" string is parsed as a Uri; if DeeplinkHandler returns no navigation or no
     * intent, nothing is started.
     */
    private fun tryHandleDeeplinkFromIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("DEEPLINK")) {
            intent.getStringExtra("DEEPLINK")?.let {
                DeeplinkHandler.getTargetNavigation(this, Uri.parse(it))?.intent?.apply {
                    startActivity(this)
                }
            }
        }
    }

    private fun registerUpdateUserDataReceiver() {
        localBroadcastManager.registerReceiver(
            userDataUpdateReceiver,
            IntentFilter("UPDATE_USER")
        )
    }

    private fun unregisterUpdateUserDataReceiver() {
        localBroadcastManager.unregisterReceiver(userDataUpdateReceiver)
    }

    /**
     * Unregistering before super pairs with the registration in onResume.
     */
    override fun onPause() {
        unregisterNetworkReceivers()
        super.onPause()
    }

    /**
     * Pairs with the registration in loadApp, so the local receiver stays active while the
     * activity is paused.
     */
    override fun onDestroy() {
        unregisterUpdateUserDataReceiver()
        handler.removeCallbacks(highlighterRunnable)
        super.onDestroy()
    }

    private fun unregisterNetworkReceivers() {
        unregisterReceiver(networkStateReceiver)
        unregisterReceiver(timeoutReceiver)
    }

    /**
     * The market fragment gets first chance at a visible back press. Otherwise any screen other
     * than the account fragment matching the user type goes back to LK, and on that fragment the
     * task moves to the background instead of finishing. Example: an authenticated O-subscriber on
     * the wallet tab presses back and lands on LK; a second press sends the app to the background.
     */
    override fun onBackPressed() {
        val isOSubscriberAuthenticated = vm.isOSubscriberAuthenticated()
        when {
            isFragmentVisible(MarketFragment.TAG_NUM) -> broadcastBackClickAction(MarketFragment.TAG_NUM)
            isOSubscriberAuthenticated && !isFragmentVisible(OSubscriberFragment.TAG_NUM) ->
                onChangeTabSelected(TargetTabs.LK)
            !isOSubscriberAuthenticated && !isFragmentVisible(ForeignSubscriberFragment.TAG_NUM) ->
                onChangeTabSelected(TargetTabs.LK)
            else -> moveTaskToBack(true)
        }
    }

    /**
     * A fragment that is missing, is not a BackPressListener, or reports the click as not handled
     * leads to the LK tab.
     */
    private fun broadcastBackClickAction(tag: String) {
        (supportFragmentManager.findFragmentByTag(tag) as? BackPressListener).let {
            if (it == null || !it.isBackClickProcessed()) {
                onChangeTabSelected(TargetTabs.LK)
            }
        }
    }

    private fun subscribeToLiveData() {
        vm.event.observe(this, {
            it?.let { event ->
                when (event) {
                    is Event.BonusMessage -> showBonusMessage(event.bonusInfo)
                    is Event.UpdateWidgets -> updateWidgets(event.profile)
                    is Event.ShowOnboarding -> showOnboarding(event.isShow)
                }
            }
        })
        // Any count above zero marks unread events, and the toolbar icon is refreshed for the last
        // active fragment.
        vm.unreadEventsCountLiveData.observe(this) {
            hasUnreadEvents = it > 0
            updateToolbarEndIcon()
        }
        vm.isMarketplaceMarkerVisibility.observe(this) { updateMarketplaceMarkerState(it) }
        vm.getNotificationUnreadState().observe(this) { setupUnreadNotifier(it) }
        // Updating payment QR with LK user type info
        if (vm.isOSubscriberAuthenticated()) {
            // Attached only when the user was an O-subscriber during onCreate; the user data
            // receiver attaches it after a later login.
            vm.lkUserType.observe(this) { updatePaymentQrState() }
        }
        vm.getFeatureLive(FeatureType.MARKET_STATUS).observe(this) {
            renderDynamicalButtons()
        }
    }

    /**
     * Each badge is tied to one menu item id; this one is the promotion (menu) tab.
     */
    private fun setupUnreadNotifier(isVisible: Boolean) {
        vb.bottomNavigation.updateBadgeVisibilityState(R.id.menu_promotion, isVisible)
    }

    private fun updateMarketplaceMarkerState(isVisible: Boolean) {
        vb.bottomNavigation.updateBadgeVisibilityState(R.id.menu_market, isVisible)
    }

    /**
     * Public, unlike the other badge setters, so it can be called from outside the activity.
     */
    fun setupLKBadgeVisibilityState(isVisible: Boolean) {
        vb.bottomNavigation.updateBadgeVisibilityState(R.id.menu_lk, isVisible)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    private fun setupBottomNavigation() {
        // Returning true lets the item display as selected.
        vb.bottomNavigation.setOnItemSelectedListener { item ->
            loadFragment(item)
            true
        }
    }

    /**
     * The tag is the item id as a string, so each tab has one fragment in the manager, found again
     * on later selections. Selecting the current tab again starts no transaction and only scrolls
     * the market back to its top. commitNow throws IllegalStateException once state is saved, so
     * the commit then falls back to allowing state loss. The tag is stored only after the commit.
     */
    private fun loadFragment(item: MenuItem) {
        val currentTag = item.itemId.toString()
        getFragmentTitlePair(currentTag, item.itemId)?.let { (fragment, title) ->
            fragment?.let {
                if (vm.lastActiveFragmentTag != currentTag) {
                    val transaction = supportFragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    hideLastFragment(transaction)
                    showNewFragment(fragment, transaction, currentTag, title)
                    try {
                        transaction.commitNow()
                    } catch (e: IllegalStateException) {
                        transaction.commitAllowingStateLoss()
                    }
                    vm.lastActiveFragmentTag = currentTag
                } else if (fragment is MarketFragment) {
                    fragment.moveToTopPage()
                }
            }
        }
    }

    /**
     * An existing fragment under the tag is reused; otherwise a new one is built for the item. An
     * unknown id returns null, so loadFragment does nothing. The market and account fragments
     * store the tag in their static TAG_NUM, which back handling and the network callbacks use to
     * find them.
     */
    private fun getFragmentTitlePair(
        tag: String,
        itemId: Int
    ): Pair<Fragment?, String>? {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        return if (fragment != null) {
            fragment to getTitleByFragment(fragment)
        } else {
            when (itemId) {
                R.id.menu_lk -> {
                    // The subscriber type is chosen only when this fragment is first created;
                    // later selections reuse it under the same tag.
                    decideAccountFragment(tag).let {
                        it to getTitleByFragment(it)
                    }
                }
                R.id.menu_market -> {
                    MarketFragment().apply { MarketFragment.TAG_NUM = tag }.let {
                        it to getTitleByFragment(it)
                    }
                }
                R.id.menu_promotion -> {
                    MenuFragment().let {
                        it to getTitleByFragment(it)
                    }
                }
                R.id.menu_wallet -> {
                    WalletFragment().let {
                        it to getTitleByFragment(it)
                    }
                }
                else -> null
            }
        }
    }

    /**
     * Market and menu use fixed titles; every other fragment, such as account or wallet, shows the
     * phone number with country code.
     */
    private fun getTitleByFragment(fragment: Fragment): String = when (fragment) {
            is MarketFragment -> getString(R.string.main_bottom_nav_market)
            is MenuFragment -> getString(R.string.main_bottom_nav_menu)
            else -> vm.getCurrentPhoneWithCountryCode()
        }

    /**
     * A user who is not an authenticated O-subscriber gets the foreign subscriber screen. A null
     * tag leaves TAG_NUM as it was.
     */
    private fun decideAccountFragment(tag: String? = null): AccountFragment<out AccountVM> {
        return if (!vm.isOSubscriberAuthenticated()) {
            ForeignSubscriberFragment().apply {
                tag?.let { ForeignSubscriberFragment.TAG_NUM = it }
            }
        } else {
            OSubscriberFragment().apply {
                tag?.let { OSubscriberFragment.TAG_NUM = it }
            }
        }
    }

    /**
     * Nothing is hidden when there is no earlier tag or no fragment under it.
     */
    private fun hideLastFragment(transaction: FragmentTransaction) {
        vm.lastActiveFragmentTag?.let {
            supportFragmentManager.findFragmentByTag(it)?.let { lastFragment ->
                transaction.hide(lastFragment)
            }
        }
    }

    /**
     * The market tab logs a tap event and hides the toolbar; other tabs set the title, ask about
     * the QR hint and set the end icon. The fragment is passed on because lastActiveFragmentTag
     * still names the previous tab here. The fragment is non-null, since loadFragment calls this
     * only inside fragment?.let.
     */
    private fun showNewFragment(fragment: Fragment?, transaction: FragmentTransaction, tag: String, title: String) {
        if (fragment is MarketFragment) {
            analytics.logEvent(LkAnalyticsEvents(LkEvents.ON_MARKET_TAP))
            vb.toolbarLayout.gone()
        } else {
            supportActionBar?.title = title
            updatePaymentQrState(fragment)
            updateToolbarEndIcon(fragment)
            vb.toolbarLayout.visible()
        }
        // First display adds it to the container under the tag; later displays only show the
        // hidden instance.
        if (!fragment!!.isAdded) {
            transaction.add(R.id.container, fragment, tag)
        } else {
            transaction.show(fragment)
        }
    }

    /**
     * The "screen" entry is required: it names a class that is instantiated. Only a Fragment is
     * shown, receiving every parameter, "screen" included, as a string argument. Other instances
     * are ignored.
     */
    override fun showFragment(params: Map<String, String>, toolbarTitle: String) {
        val instance = params["screen"]!!.asClassInstance()
        if (instance is Fragment) {
            instance.arguments = Bundle().apply {
                params.forEach { (key, value) -> putString(key, value) }
            }
            showFragment(instance, params["screen"]!!, toolbarTitle)
        }
    }

    /**
     * Setting the id fires the item-selected listener, which loads the tab through loadFragment.
     */
    private fun changeBottomNavigationSelection(selectionId: Int) {
        vb.bottomNavigation.selectedItemId = selectionId
    }

    /**
     * Posted to the UI thread so listeners can call it from any thread. LK and any other tab map
     * to the account item.
     */
    override fun onChangeTabSelected(tab: TargetTabs) {
        runOnUiThread {
            changeBottomNavigationSelection(
                when (tab) {
                    TargetTabs.WALLET -> R.id.menu_wallet
                    TargetTabs.MENU -> R.id.menu_promotion
                    TargetTabs.MARKET -> {
                        analytics.logEvent(LkAnalyticsEvents(LkEvents.ON_MARKET_TAP))
                        R.id.menu_market
                    }
                    else -> R.id.menu_lk
                }
            )
        }
    }

    /**
     * replace removes every fragment in the container, the hidden tab fragments included, and
     * lastActiveFragmentTag is not changed here. Once state is saved the commit allows state loss;
     * otherwise it is a normal asynchronous commit.
     */
    private fun showFragment(fragment: Fragment, tag: String, toolbarTitle: String) {
        if (fragment is MarketFragment || fragment is MektepFragment) {
            vb.toolbarLayout.gone()
        } else {
            supportActionBar?.title = toolbarTitle
            updatePaymentQrState(fragment)
            updateToolbarEndIcon(fragment)
            vb.toolbarLayout.visible()
        }
        val transaction = supportFragmentManager.beginTransaction()
            .disallowAddToBackStack()
            .replace(R.id.container, fragment, tag)
        if (supportFragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    /**
     * Only asks the view model to check the QR hint; the answer comes back as Event.ShowOnboarding
     * and reaches showOnboarding.
     */
    private fun updatePaymentQrState(targetFragment: Fragment? = null) {
        vm.checkShouldShowHint(OnboardingHint(HINT_TYPE))
    }

    private fun showHighlighter(view: View) {
        // The trailing lambda records the hint as shown through the view model, using the same
        // HINT_TYPE as the check.
        highlighter = setupHighlighter(
            view,
            this::setupHighlightView,
            5
        ) { vm.setOnboardingShown(OnboardingHint(HINT_TYPE)) }
        highlighter?.show()
    }

    /**
     * Places the showcase text under the toolbar icon: top margin = icon's y in window + custom
     * view height + 80. Example: icon at y 120 in a view of height 300 gives 500. If the toolbar
     * or icon is missing, coords stay 0, so the margin is height + 80.
     */
    private fun setupHighlightView(custom: View) {
        val logo = findViewById<CustomToolbar>(R.id.toolbar_layout)
        val tvShowCase = custom.findViewById<TextView>(R.id.tv_showcase)
        tvShowCase.text = getString(R.string.personal_qr_code_info)
        val coords = IntArray(2)
        logo?.getIconView()?.getLocationInWindow(coords)
        val topMargin: Int = coords[1] + custom.height + 80
        val constraintLayout = custom.findViewById<ConstraintLayout>(R.id.ll_highlighter)
        if (constraintLayout != null) {
            constraintLayout.setTopMargin(topMargin)
            custom.requestLayout()
        }
    }

    /**
     * isVisible is true only for a fragment that is added, not hidden and has a visible view, so
     * hidden tabs count as not visible.
     */
    private fun isFragmentVisible(tag: String): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        return (fragment != null && fragment.isVisible)
    }

    /**
     * A null bonus shows nothing; the positive button sends true, the negative false.
     */
    private fun showBonusMessage(bonusInfo: BonusInfo?) {
        if (bonusInfo != null) {
            this.let {
                BonusDialog(this, bonusInfo)
                    .setPositiveClick {
                        vm.sendBonusConfirmation(true)
                    }
                    .setNegativeClick {
                        vm.sendBonusConfirmation(false)
                    }
                    .show()
            }
        }
    }

    /**
     * New instances on each resume; one listens for the system connectivity action, the other for
     * the "TIMEOUT_RECEIVER" action.
     */
    private fun registerNetworkStateReceivers() {
        networkStateReceiver = NetworkStateReceiver(this)
        registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        timeoutReceiver = TimeoutReceiver(this)
        registerReceiver(timeoutReceiver, IntentFilter("TIMEOUT_RECEIVER"))
    }

    /**
     * Only a visible market fragment is told; a hidden one gets no update.
     */
    override fun onNetworkAvailable() {
        getFragmentByTagIfVisible(MarketFragment.TAG_NUM)?.let {
            (it as MarketFragment).setNetworkAvailability(true)
        }
    }

    /**
     * The top snackbar appears on any tab; the market is told only when visible.
     */
    override fun onNetworkUnavailable() {
        ChiliSnackBar.Builder(vb.rootLayout)
            .setSnackbarIcon(R.drawable.ic_alert_error)
            .setSnackbarMessage(getString(R.string.seems_like_internet_is_gone))
            .setSnackbarBackgroundColor(R.color.no_internet_color)
            .setGravity(Gravity.TOP)
            .build()
            .show()
        getFragmentByTagIfVisible(MarketFragment.TAG_NUM)?.let {
            (it as MarketFragment).setNetworkAvailability(false)
        }
    }

    /**
     * Null when the fragment is absent or hidden.
     */
    private fun getFragmentByTagIfVisible(tag: String): Fragment? {
        return if (isFragmentVisible(tag)) {
            supportFragmentManager.findFragmentByTag(tag)
        } else {
            null
        }
    }

    /**
     * Identified users open the vaccination screen; others get a bottom sheet that leads to
     * registration.
     */
    override fun onVaccinationStatusClick() {
        if (vm.isUserIdentified()) {
            VaccinationActivity.start(this)
        } else {
            showIdentificationRequiredBottomSheet()
        }
    }

    private fun showIdentificationRequiredBottomSheet() {
        this.showBottomSheet {
            setIcon(R.drawable.ic_man_with_phone)
            setMessage(R.string.vaccination_need_to_identify)
            setPrimaryButton(R.string.vaccination_go_to_identification) {
                RegistrarActivity.startWithEvent(requireContext())
            }
            setSecondaryButton()
        }
    }

    /**
     * The argument wins over the last active tag. The wallet gets the notification icon chosen by
     * hasUnreadEvents, whose click logs an event and opens the promotions news screen. The menu
     * only gets the share icon here. Every other fragment hides the icon.
     */
    private fun updateToolbarEndIcon(targetFragment: Fragment? = null) {
        val target = targetFragment ?: supportFragmentManager.findFragmentByTag(vm.lastActiveFragmentTag)
        when {
            target is WalletFragment -> vb.toolbarLayout.apply {
                setIconVisibility(true)
                setIcon(getUnreadEventsIconRes())
                setIconClickListener {
                    sendAnalyticsEventsOpen()
                    PromotionsNewsActivity.start(this@MainActivity)
                }
            }
            target is MenuFragment -> vb.toolbarLayout.apply {
                setIconVisibility(true)
                setIcon(R.drawable.ic_share_18)
            }
            else -> vb.toolbarLayout.setIconVisibility(false)
        }
    }

    /**
     * Chooses the icon that shows unread events when hasUnreadEvents is true.
     */
    private fun getUnreadEventsIconRes() =
        if (hasUnreadEvents) R.drawable.ic_new_notif else R.drawable.ic_notif_event

    private fun sendAnalyticsEventsOpen() {
        analytics.logEvent(
            WalletAnalyticsEvent(WalletEvents.EVENT_PROMOTION_OPEN)
        )
    }

    private fun showOnboarding(isShow: Boolean) {
        // The hint is asked for at each tab change: one already on the screen is not shown again.
        if (isShow && highlighter?.parent == null) {
            showHighlighter(vb.toolbarLayout.getIconView())
        }
    }

}
