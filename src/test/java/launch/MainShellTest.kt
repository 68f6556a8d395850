package launch

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import stubserver.SettingsState
import me.toptas.fancyshowcase.FancyShowCaseView
import onboarding.model.HintTypes
import onboarding.model.OnboardingHint
import onboarding.storage.OnboardingHintsDatabase
import androidx.fragment.app.Fragment
import core.bottom_sheets.SupportChatBottomSheet
import core.extension.securityManager
import core.model.TargetTabs
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.MenuFragmentEvent
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberFragment
import kg.o.nurtelecom.ui.main.market.MarketFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity
import kg.o.nurtelecom.ui.main.menu.MenuFragment
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.mektep.MektepActivity
import kg.o.nurtelecom.ui.settings.about.AboutActivity
import kg.o.nurtelecom.ui.settings.safety.SafetyActivity
import kg.o.nurtelecom.ui.settings.user_profile.UserProfileActivity
import kg.o.nurtelecom.ui.settings.switch_settings.SwitchSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.database.wallet.AppDatabase

/** The main screen and its tabs, as the splash opens it for the signed-in trial subscriber. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @get:Rule
    val rule = ServicesServerRule()

    private lateinit var main: MainActivity

    private fun startMain(tab: TargetTabs = TargetTabs.LK) {
        main = Screens.start(MainActivity::class.java,
            Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", tab))
    }

    private inline fun <reified T : Fragment> shown(): T {
        Screens.waitUntil { main.supportFragmentManager.fragments.any { it is T && it.isVisible } }
        return main.supportFragmentManager.fragments.first { it is T && it.isVisible } as T
    }

    /** Taps the bottom navigation's item. */
    private fun tab(item: Int) = Screens.press(main.vb.bottomNavigation.findViewById<View>(item))

    @Test
    fun theAccountShowsTheBalanceAndTariffReloadsOnAPullAndScrollsToItsLastRow() {
        // Before the profile comes (the server held), no row for a curator's groups: the subscriber curates none.
        val account = synchronized(rule.server.state) {
            startMain()
            shown<OSubscriberFragment>().also { assertFalse(it.vb.postpaidGroups.isShown) }
        }
        Screens.waitUntil { Screens.shows(main, "250") && Screens.shows(main, "Start") }
        // Yandex Plus is off on the stand-in: no empty card for it.
        assertFalse(account.vb.cvYandex.isShown)
        // A pull down on the balance reloads it.
        rule.subscriber.balance = 312.0
        val refresh = account.vb.swipeRefresh
        Screens.pull(refresh, account.vb.balanceView)
        Screens.waitUntil { Screens.shows(main, "312") }
        // Drags up scroll the tab's rows until its last one is on the screen.
        val rows = account.vb.scrollView.getChildAt(0) as ViewGroup
        val last = (rows.childCount - 1 downTo 0).map { rows.getChildAt(it) }.first { it.isShown && it.height > 0 }
        fun onScreen() = last.bottom - account.vb.scrollView.scrollY <= account.vb.scrollView.height
        repeat(20) { if (!onScreen()) Screens.drag(refresh, account.vb.scrollView, -300f) }
        assertTrue(onScreen())
    }

    @Test
    fun theYandexPlusOfferReadsOnItsCard() {
        rule.server.state.features["YANDEX_PLUS"] = true
        startMain()
        val account = shown<OSubscriberFragment>()
        Screens.waitUntil { account.vb.cvYandex.isShown && Screens.shows(main, "Try Plus") }
        // The offer has no background image: its title stands on what is drawn behind it, at a readable contrast (4.5).
        val title = account.vb.yandexPlus.findViewById<View>(R.id.yv_yandex_promo).findViewById<TextView>(R.id.tv_title)
        assertTrue("the title's contrast to its card", ColorUtils.calculateContrast(title.currentTextColor, colourBehind(title)) >= 4.5)
        // No loading cell above it once loaded; a pull shows one until the offer has come again.
        val loading = account.vb.yandexPlus.findViewById<View>(R.id.tnv_yandex_shimmer)
        assertFalse(loading.isShown)
        synchronized(rule.server.state) {
            Screens.pull(account.vb.swipeRefresh, account.vb.balanceView)
            assertTrue(loading.isShown)
        }
        Screens.waitUntil { !loading.isShown && Screens.shows(main, "Try Plus") }
    }

    /** The colour drawn behind [view]: the nearest opaque background of the views that hold it, the window's at last. */
    private fun colourBehind(view: View): Int =
        (view.background as? ColorDrawable)?.color?.takeIf { Color.alpha(it) == 255 } ?: colourBehind(view.parent as View)

    @Test
    fun theAccountShowsTheServersBanners() {
        startMain()
        val slider = shown<OSubscriberFragment>().requireView().findViewById<ViewGroup>(R.id.banner_slider)
        Screens.waitUntil { (Screens.find(slider) { it is RecyclerView } as RecyclerView?)?.adapter?.itemCount == 2 }
    }

    @Test
    fun thePersonalQrHintShowsOnce() {
        startMain()
        val hint = main.getString(R.string.personal_qr_code_info)
        Screens.waitUntil { Screens.texts(main.window.decorView).contains(hint) }
        // Closing the hint (a touch does) records it on the server as shown.
        val decor = main.window.decorView as ViewGroup
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<FancyShowCaseView>().single().hide()
        // The app drops its stored hint once the server has recorded it, and the next start reads that store.
        Screens.waitUntil { OnboardingHintsDatabase.getInstance(rule.app).hintsDao()
            .checkIfHintExists(OnboardingHint(HintTypes.LK_PERSONAL_QR.value)).blockingGet() == 0 }
        startMain()
        shown<OSubscriberFragment>()
        Screens.waitUntil { true }
        Thread.sleep(1_000)
        Screens.waitUntil { true }
        assertTrue(hint !in Screens.texts(main.window.decorView))
    }

    @Test
    fun theMarketTabShowsTheMarketAddress() {
        startMain(TargetTabs.MARKET)
        val market = shown<MarketFragment>()
        val web = market.webView!!
        Screens.waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://market-app.example/", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun tappingTheBottomTabsSwitchesBetweenThem() {
        // The database outlives an earlier test's application: without its features, no earlier test's school portal
        // (EL_MEKTEP_STATUS) takes the school row's tap before this server's features come.
        AppDatabase.getInstance(Screens.app).clearAllTables()
        rule.server.state.features["MEKTEP"] = true
        startMain()
        shown<OSubscriberFragment>()
        // Every item of the bar shows its own short word (the market's once the features have come).
        Screens.waitUntil(main, "the bar's words") {
            Screens.texts(main.vb.bottomNavigation) == listOf("Account", "Wallet", "Market", "Menu") }
        tab(R.id.menu_promotion)
        // The menu's school row is worded and opens the school's screen.
        Screens.tap(shown<MenuFragment>().requireView(), main.getString(R.string.school_portal))
        assertEquals(MektepActivity::class.java.name, Screens.nextStarted()?.component?.className)
        tab(R.id.menu_market)
        shown<MarketFragment>()
        tab(R.id.menu_lk)
        shown<OSubscriberFragment>()
    }

    @Test
    fun theMenuEntriesOpenTheirScreens() {
        rule.subscriber.firstName = "Aibek"
        rule.server.state.features["MEKTEP"] = true
        rule.server.state.features["EL_MEKTEP_STATUS"] = true
        startMain(TargetTabs.MENU)
        val menu = shown<MenuFragment>()
        // The news row is worded as the screen it opens.
        assertTrue(Screens.texts(menu.vb.bcvPromotionsNews).contains(main.getString(R.string.events_title)))
        for ((entry, screen) in listOf(
            menu.vb.bcvAboutApp to AboutActivity::class.java,
            menu.vb.bcvAppSettings to SwitchSettingsActivity::class.java,
            menu.vb.bcvSafety to SafetyActivity::class.java,
            menu.vb.bcvPromotionsNews to PromotionsNewsActivity::class.java,
        )) {
            Screens.press(entry)
            assertEquals(screen.name, Screens.nextStarted()?.component?.className)
        }
        // The profile card, tapped on the subscriber's name, opens the profile.
        Screens.awaitText(main, "Aibek")
        Screens.tap(main, "Aibek")
        assertEquals(UserProfileActivity::class.java.name, Screens.nextStarted()?.component?.className)
        // Opened again once the school's features are stored, one tap on the school row opens its services once.
        Screens.waitUntil { menu.viewModel.isMektepFeatureAvailable() }
        startMain(TargetTabs.MENU)
        val reopened = shown<MenuFragment>()
        Screens.waitUntil { reopened.viewModel.trigger.value == MenuFragmentEvent.SetupElemektepNav }
        Screens.press(reopened.vb.bcvMektep)
        Screens.waitUntil { shadowOf(Screens.app).peekNextStartedActivity() != null }
        assertEquals(ServiceSubcategoryActivity::class.java.name, Screens.nextStarted()?.component?.className)
        assertEquals(null, Screens.nextStarted())
    }

    @Test
    fun onlineSupportListsTheServersChats() {
        startMain(TargetTabs.MENU)
        val menu = shown<MenuFragment>()
        val titles = SettingsState.of(rule.server).supportChats.map { it["title"] as String }
        // The main screen fetches the chats at its start; the menu lists those it has kept.
        Screens.waitUntil { menu.viewModel.fetchAvailableSupportChatsFromDb().size == titles.size }
        Screens.press(menu.vb.bcvOnlineSupport)
        val sheet = shown<SupportChatBottomSheet>()
        Screens.waitUntil { Screens.texts(sheet.requireView()).containsAll(titles) }
    }

    @Test
    fun theLotteryBonusIsOfferedAndTheAnswerReachesTheServer() {
        rule.server.state.features["LOTTERY_STATUS"] = true
        startMain()
        Screens.waitUntil { Screens.clickText(main.getString(R.string.yes)) }
        Screens.waitUntil { rule.subscriber.bonusAccepted == true }
    }
}
