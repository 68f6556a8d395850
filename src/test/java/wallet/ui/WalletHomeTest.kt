package wallet.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.wallet.R
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import stubserver.OperatorState
import stubserver.WalletState
import wallet.ui.card.CardActivity
import wallet.ui.statement.StatementActivity
import wallet.ui.service.request_service.RequestNewServiceActivity
import wallet.ui.main_new.NewWalletContentFragment
import wallet.ui.main.WalletFragment
import wallet.ui.my_qr.MyQrActivity

/** The e-wallet's jobs as its tab on the main screen opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WalletHomeTest {

    @get:Rule val rule = ServicesServerRule()

    private val server get() = WalletState.of(rule.server)
    private val purse get() = server.purse(OperatorState.TRY_MSISDN)

    @Before
    fun unlock() {
        rule.app.securityManager.resetLockState()
        // As the account tab stores it on a start: the wallet is identified.
        rule.core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo().apply {
            setData(WalletAccountType.IDENTIFIED, WalletAccountType.IDENTIFIED, WalletAccountStatus.IDENTIFIED)
        }
    }

    private fun shows(screen: Activity, text: String) =
        Screens.texts(screen.window.decorView).any { it.contains(text) }

    private fun awaitText(screen: Activity, text: String) {
        try {
            Screens.waitUntil { shows(screen, text) }
        } catch (e: AssertionError) {
            throw AssertionError("\"$text\" not in ${Screens.texts(screen.window.decorView)} of $screen " +
                (screen as? FragmentActivity)?.supportFragmentManager?.let(::tree))
        }
    }

    private fun tree(fm: FragmentManager): String = fm.fragments.joinToString(",", "[", "]") {
        "${it.javaClass.simpleName}(shown=${it.view?.isShown})" + tree(it.childFragmentManager)
    }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        fm.fragments.forEach { f ->
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The wallet tab, once it shows the e-wallet's balance (1 500 som). */
    private fun home(): MainActivity {
        val main = Screens.start(MainActivity::class.java,
            Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.WALLET))
        val tag = R.id.menu_wallet.toString()
        Screens.nextStarted()
        if (main.supportFragmentManager.findFragmentByTag(tag) == null) {
            // The shell's bottom navigation has no menu yet: the tab's fragment is added as loadFragment adds it.
            main.supportFragmentManager.beginTransaction().add(R.id.container, WalletFragment(), tag).commitNow()
        }
        awaitText(main, "1 500")
        return main
    }

    private fun content(main: MainActivity) = find(main.supportFragmentManager, NewWalletContentFragment::class.java)!!

    /** Starts what the app last asked to start. */
    @Suppress("UNCHECKED_CAST")
    private fun started(): Activity {
        val intent = Screens.nextStarted()
        assertNotNull("nothing started", intent)
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Taps [id] on the wallet tab and starts what it asks for. */
    private fun tap(main: MainActivity, id: Int): Activity {
        Thread.sleep(1100) // a second tap within a second is dropped
        content(main).requireView().findViewById<View>(id).performClick()
        return started()
    }

    @Test
    fun homeShowsTheWalletsBalances() {
        val main = home()
        awaitText(main, "250,50")
        awaitText(main, "25,00")
    }

    @Test
    fun catalogueListsTheServersCategories() {
        val catalogue = tap(home(), R.id.payment_catalog)
        awaitText(catalogue, "Mobile operators")
        awaitText(catalogue, "Internet")
    }

    @Test
    fun bankCardsListTheWalletsCards() {
        awaitText(tap(home(), R.id.bcv_cards), "Salary card")
    }

    @Test
    fun cashOutShowsTheBalanceAndLimits() {
        val withdrawal = tap(home(), R.id.bcv_wallet)
        awaitText(withdrawal, "1 500")
    }

    @Test
    fun myQrShowsTheServersQrAndTransferApps() {
        val main = home()
        Thread.sleep(1100)
        content(main).requireView().findViewById<View>(R.id.my_qr).performClick()
        val qr = started() as MyQrActivity
        Screens.waitUntil { qr.findViewById<View>(R.id.mitcv_services).isShown }
    }

    @Test
    fun requestingANewServiceSendsItToTheServer() {
        val screen = Screens.start(RequestNewServiceActivity::class.java)
        screen.findViewById<com.fendatro.chili2.view.input.BaseInputView>(R.id.inp_service_name).setText("Water utility")
        Thread.sleep(1100)
        screen.findViewById<View>(R.id.btn_request).performClick()
        Screens.waitUntil { server.requestedServices.isNotEmpty() }
        assertEquals("Water utility", server.requestedServices.single())
    }

    @Test
    fun statementTellsTheAmountPaid() {
        val screen = Screens.start(StatementActivity::class.java,
            Intent(Screens.app, StatementActivity::class.java).putExtra(Double::class.java.canonicalName, 150.0))
        awaitText(screen, "150")
    }

    @Test
    fun discountCardsListTheServersCards() {
        server.discountCards(OperatorState.TRY_MSISDN)["4600001"] = JsonObject().apply {
            addProperty("qrString", "4600001"); addProperty("barcode_type", "EAN_13"); addProperty("title", "Grocery club")
            addProperty("color", "#2E7D32"); add("service_data", com.google.gson.Gson().toJsonTree(server.discountProviders[0]))
        }
        val cards = Screens.start(CardActivity::class.java,
            Intent(Screens.app, CardActivity::class.java)
                .putExtra(CardActivity.SCREEN_TYPE, CardActivity.ScreenType.DISCOUNT_CARD_LIST))
        awaitText(cards, "Grocery club")
    }

}
