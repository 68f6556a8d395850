/*
 * Drives the e-wallet's screens under Robolectric. Each test first shapes the rule's server: the
 * subscriber's purse, the wallet, payment or card state, or a failing route. It then presses views
 * until a text, a started screen or a change kept by the server shows the outcome. tap and tapIn
 * press a view in the tab's content fragment, then build and set up the activity the app asked to
 * start, so the test goes on in that screen. find reaches fragments at any depth, and MarkerTaps
 * takes the map helper's place so marker taps can be fired by title.
 */
package wallet.ui

import android.app.Activity
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import com.fendatro.chili2.view.input.BaseInputView
import com.google.android.gms.maps.model.LatLng
import com.github.mikephil.charting.charts.PieChart
import o.map.interfaces.ClusterProcessor
import o.map.model.Location
import o.map.ui.MapHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import wallet.ui.custom.contact_picker.ContactPickerActivity
import wallet.ui.invoice.InvoiceActivity
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import wallet.local_storage.db.WalletDatabase
import wallet.ui.unavailable_service.UnavailableServiceFragment
import stubserver.Call
import stubserver.PaymentState
import org.junit.Assert.assertFalse
import wallet.ui.withdrawal.cashout_terminals.TerminalsOnMapFragment
import wallet.ui.withdrawal.bottom_sheets.WithdrawalServiceInfoFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalDetailsFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalResultFragment
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.wallet.R
import launch.Screens
import org.junit.Assert.assertEquals
import stubserver.WalletRoutes
import wallet.ui.payment.PaymentFlowActivity
import wallet.ui.scanner.OnScanningPaymentFragment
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
import androidx.navigation.Navigation
import wallet.ui.card.CardActivity
import wallet.ui.card.CardsFragment
import wallet.ui.service.category.ServiceCategoryFragment
import wallet.ui.card.discount.add.DiscountCardAddFragment
import wallet.ui.statement.StatementActivity
import wallet.ui.service.request_service.RequestNewServiceActivity
import wallet.ui.main_new.NewWalletContentFragment
import wallet.ui.main_new.NewWalletBlockedFragment
import wallet.ui.card.credit.type.BankCardInsertionActivity
import wallet.ui.card.credit.demir.DemirActivity
import org.junit.Assert.assertTrue
import kg.nurtelecom.subscriptions.ui.SubscriptionActivity
import stubserver.CardsState
import wallet.ui.my_qr.MyQrActivity
import wallet.ui.withdrawal.withdrawal.SaveQRBottomSheet
import wallet.ui.balance.BalanceInfoActivity
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.repository.identifiedWallet
import wallet.repository.discountCard
import wallet.repository.favorite
import wallet.repository.walletTab
import wallet.model.CategoryDetailing
import wallet.ui.detailing.detail.HistoryDetailingFragment

/** The e-wallet's jobs as its tab on the main screen opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WalletHomeTest {

    /**
     * A new rule for each test. The helpers and assertions read its server, app, subscriber and
     * core.
     */
    @get:Rule val rule = ServicesServerRule()

    /**
     * A getter, not a stored value: each use calls WalletState.of(rule.server) again, so it
     * follows the rule's current server.
     */
    private val server get() = WalletState.of(rule.server)
    /**
     * The purse of OperatorState.TRY_MSISDN, the number the tests act as. Its balance, cards,
     * operations and flags are set before a screen opens and read after it acts. Sums are kept in
     * hundredths: 150 000 shows as "1 500".
     */
    private val purse get() = server.purse(OperatorState.TRY_MSISDN)

    /**
     * Runs before each test, so the tab opens for an identified wallet. The tests of an
     * unidentified or declined user overwrite the stored info afterwards, before anything starts.
     */
    @Before
    fun identified() = rule.identifiedWallet()

    /**
     * Depth first: a fragment is checked, then its child fragments, before its next sibling, and
     * the first match in that order is returned. The result is null when no fragment at any depth
     * is of [type]. A screen hosted by a NavHostFragment sits only in that host's child manager,
     * which is why the children are searched.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        fm.fragments.forEach { f ->
            if (type.isInstance(f)) return type.cast(f)
            // A match deeper inside this fragment wins over later siblings; the return ends the
            // whole search at once.
            find(f.childFragmentManager, type)?.let { return it }
        }
        // Reached only when neither this manager nor any manager below it holds a [type].
        return null
    }

    /** The wallet tab, once it shows the e-wallet's balance (1 500 som). */
    private fun home(): MainActivity = walletTab()

    /**
     * Throws when the tab shows no content fragment. The blocked-wallet test therefore looks for
     * NewWalletBlockedFragment instead of calling this.
     */
    private fun content(main: MainActivity) = find(main.supportFragmentManager, NewWalletContentFragment::class.java)!!

    /** Starts what the app last asked to start. */
    @Suppress("UNCHECKED_CAST")
    private fun started(): Activity {
        // Takes the last intent the app asked to start, removing it from the queue.
        val intent = Screens.nextStarted()
        // A press that started nothing leaves null here, and the test fails with "nothing
        // started".
        assertNotNull("nothing started", intent)
        // The class comes from the intent's component by name, so any screen the app starts can be
        // built. setup runs create, start and resume with that intent, as the system would after
        // the press.
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Taps [id] on the wallet tab and starts what it asks for. */
    private fun tap(main: MainActivity, id: Int): Activity {
        // rule.pause() comes before the press, as before each press in these tests that sends the
        // app to the server or to another screen.
        rule.pause()
        // The id is looked up in the content fragment's own view, so a view with the same id
        // elsewhere on the main screen is not hit.
        Screens.press(content(main).requireView().findViewById<View>(id))
        return started()
    }

    @Test
    fun homeShowsTheWalletsBalancesAndAPullReloadsThem() {
        // A finger's screen is in touch mode: no view takes the focus, so the tab opens at its top.
        android.app.ActivityThread.currentActivityThread().instrumentation.setInTouchMode(true)
        val main = home()
        // 250,50 is the mobile balance, the sum BalanceInfoActivity also shows; 120,00 is the
        // other balance the tab loads. Both use the app's decimal comma.
        Screens.awaitText(main, "250,50")
        Screens.awaitText(main, "120,00")
        // A pull on the tab reloads them: the mobile balance, topped up meanwhile, shows its new sum.
        rule.subscriber.balance = 312.0
        val tab = content(main)
        // The swipe-refresh layout is both the view pulled and the view whose refresh is awaited.
        // The new sum shows the reload asked the server again.
        Screens.pull(tab.vb.swipeRefresh, tab.vb.swipeRefresh)
        // The new balance 312.0 shows as "312,00".
        Screens.awaitText(main, "312,00")
        // Waits for the indicator to stop, so the test does not end while a reload is still
        // running.
        Screens.waitUntil { !tab.vb.swipeRefresh.isRefreshing }
    }

    @Test
    fun catalogueListsTheServersCategoriesAndACategoryOpensItsServices() {
        val catalogue = tap(home(), R.id.payment_catalog)
        Screens.awaitText(catalogue, "Mobile operators")
        Screens.awaitText(catalogue, "Internet")
        // A service below the first level is not listed at the top. "Home internet refill" appears
        // only after the Internet category and its "All internet" subcategory are opened.
        assertFalse(Screens.shows(catalogue, "Home internet"))
        Screens.tap(catalogue, "Internet")
        Screens.awaitText(catalogue, "All internet")
        Screens.tap(catalogue, "All internet")
        Screens.awaitText(catalogue, "Home internet refill")
    }

    @Test
    fun aBankCardIsAddedThroughTheBanksFormAndListed() {
        // As App.initLibs does at a start: the added card is reported to analytics.
        Screens.activateAnalytics()
        val insertion = Screens.start(BankCardInsertionActivity::class.java)
        // The Visa entry is clicked once the screen lists it. Its dialog's positive button,
        // pressed next, starts the bank's screen for a result.
        Screens.waitUntil { Screens.clickText(insertion.getString(R.string.label_payment_type_visa_card)) }
        rule.pause()
        Screens.press((org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        // peek leaves the started intent in the queue, so the next line can still take it.
        Screens.waitUntil { shadowOf(insertion).peekNextStartedActivityForResult() != null }
        val bank = shadowOf(insertion).nextStartedActivityForResult
        // The web view posts the form to the bank's page, and the card's number then (as a user types it).
        val html = bank.intent.getStringExtra(String::class.java.canonicalName)!!
        // The form's HTML travels in the intent under the String class's canonical name as key.
        // Each single-quoted name/value pair of its inputs goes into a map; a name given twice
        // keeps its last value.
        val fields = Regex("name='([^']+)' value='([^']*)'").findAll(html).associate { it.groupValues[1] to it.groupValues[2] }
        // The bank's page is served by the rule on the local host. The form is posted to it as the
        // web view would submit it.
        val page = java.net.URL("https://127.0.0.1/pgate/addcard").openConnection() as java.net.HttpURLConnection
        page.doOutput = true
        // The card number is added as "pan". Each value is URL-encoded and the pairs are joined
        // with "&", so a value "a b" is sent as "a+b".
        page.outputStream.write((fields + ("pan" to "4169581111111234")).entries
            .joinToString("&") { it.key + "=" + java.net.URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        // The page's answer must carry the form's okUrl.
        assertTrue(page.inputStream.readBytes().decodeToString().contains(fields.getValue("okUrl")))
        // The page goes on to the form's address of success, which ends the bank's screen.
        val demir = Robolectric.buildActivity(DemirActivity::class.java, bank.intent).setup().get()
        // The bank's page leaves room for the screen's title above it.
        assertTrue(demir.findViewById<android.view.View>(R.id.tbLayout).height > 0)
        // DemirActivity was built from the intent the insertion screen started, so it holds the
        // same form.
        val web = demir.findViewById<android.webkit.WebView>(R.id.webView)
        // A page of another host, as the card issuer's 3-D Secure page, gets nothing of the user's from the bridge.
        shadowOf(web).webViewClient.onPageStarted(web, "https://acs.issuer.example/3ds", null)
        assertEquals("", demir.getMsisdn())
        // A page finished at okUrl is what ends the bank's screen with its result.
        shadowOf(web).webViewClient.onPageFinished(web, fields.getValue("okUrl"))
        Screens.waitUntil { demir.isFinishing }
        // The bank screen's result code and intent go back to the insertion screen as its activity
        // result, which closes that screen too.
        shadowOf(insertion).receiveResult(bank.intent, shadowOf(demir).resultCode, shadowOf(demir).resultIntent)
        Screens.waitUntil { insertion.isFinishing }
        // The card is listed by the last four digits of the posted pan, 4169581111111234.
        Screens.awaitText(tap(home(), R.id.bcv_cards), "1234")
        // The purse's card list has grown to two with the card the bank accepted.
        assertEquals(2, purse.cards.size)
    }

    @Test
    fun cardsGraphsCombinedListShowsBankAndDiscountCards() {
        // The card is kept on the server before the tab opens, so the combined list gets it on its
        // first load.
        server.discountCard("4600001", "Grocery club")
        val cards = tap(home(), R.id.bcv_cards) as FragmentActivity
        // The cards screen's nav host is sent by id straight to cardsFragment, not through a
        // button.
        Navigation.findNavController(cards, R.id.navhost_container_discount).navigate(R.id.cardsFragment)
        // The list is checked only once that fragment's view is shown, found at any depth under
        // the nav host.
        Screens.waitUntil { find(cards.supportFragmentManager, CardsFragment::class.java)?.view?.isShown == true }
        Screens.awaitText(cards, "Salary card")
        Screens.awaitText(cards, "Grocery club")
    }

    @Test
    fun catalogueGraphsCategoryListShowsTheServersCategories() {
        val catalogue = tap(home(), R.id.payment_catalog) as FragmentActivity
        // As in the cards test, the services graph is sent by id to its category list.
        Navigation.findNavController(catalogue, R.id.navhost_container_services).navigate(R.id.serviceCategoryFragment)
        Screens.waitUntil { find(catalogue.supportFragmentManager, ServiceCategoryFragment::class.java)?.view?.isShown == true }
        Screens.awaitText(catalogue, "Mobile operator")
    }

    @Test
    fun cashOutShowsTheBalanceAndLimits() {
        val withdrawal = tap(home(), R.id.bcv_wallet)
        // The purse's 150 000 hundredths appear as "1 500".
        Screens.awaitText(withdrawal, "1 500")
        // Both limits, the purse's and the month's spending, show their sums.
        val limits = { Screens.texts(withdrawal.window.decorView).filter { it.startsWith("Limit left") } }
        // Each text starting with "Limit left" is one limit's row, and the test waits for exactly
        // two of them.
        Screens.waitUntil { limits().size == 2 }
        // No row may read "null", which is what a Kotlin string template prints for a sum left
        // null.
        assertEquals(listOf<String>(), limits().filter { it.contains("null") })
    }

    @Test
    fun aCashOutAtTheDeskEndsOnItsResult() {
        val withdrawal = tap(home(), R.id.bcv_wallet) as FragmentActivity
        // The cash-out card opens the choice of ways to take the money out.
        Screens.press(withdrawal.findViewById(R.id.pcv_cashout))
        // The cards' title has an info link, which opens its sheet.
        Screens.waitUntil { Screens.clickText(withdrawal.getString(R.string.more_details)) }
        // The info sheet is checked only once its fragment's view is shown.
        Screens.waitUntil { find(withdrawal.supportFragmentManager, WithdrawalServiceInfoFragment::class.java)?.view?.isShown == true }
        // The sheet's card spans the window behind its words and "Clearly".
        val info = find(withdrawal.supportFragmentManager, WithdrawalServiceInfoFragment::class.java)!!.requireView()
        // cv_bgr lies two levels up from the fragment's view, in the sheet's own frame, not in the
        // fragment.
        val card = (info.parent.parent as View).findViewById<View>(R.id.cv_bgr)
        val clear = info.findViewById<View>(R.id.btn_clear)
        // The card must be as wide as the window, the Clearly button as wide as the card, and the
        // card no higher in z than the sheet's content.
        assertTrue(card.width == card.rootView.width && clear.width == card.width && card.z <= (info.parent as View).z)
        // The card's top must be at or above the text's top, and the button's bottom at or above
        // the card's bottom, so both sit inside the card.
        assertTrue(Screens.top(card) <= Screens.top(info.findViewById(R.id.tv_text)) && Screens.top(clear) + clear.height <= Screens.top(card) + card.height)
        Screens.waitUntil { Screens.clickText(withdrawal.getString(R.string.bank_cashout)) }
        // The desk checks the code the screen shows, and the server approves the cash-out.
        Screens.waitUntil { find(withdrawal.supportFragmentManager, WithdrawalDetailsFragment::class.java)?.view?.isShown == true }
        // 200 is typed as the sum to take at the desk.
        withdrawal.findViewById<BaseInputView>(R.id.amount_input).setText("200")
        rule.pause()
        Screens.press(withdrawal.findViewById<View>(R.id.btn_withdraw))
        Screens.waitUntil { find(withdrawal.supportFragmentManager, WithdrawalResultFragment::class.java)?.view?.isShown == true }
        Screens.awaitText(withdrawal, withdrawal.getString(R.string.withdrawal_succeed_label))
        // The balance falls from 150 000 to 129 800 hundredths. That is 20 200 taken for the 200
        // typed, more than the 20 000 the amount alone makes.
        assertEquals(150_000L - 20_200, purse.balance)
    }

    @Test
    fun aLoneDecimalSeparatorAsTheCashOutAmountIsRefusedAsBelowTheLimit() {
        val withdrawal = tap(home(), R.id.bcv_wallet) as FragmentActivity
        Screens.press(withdrawal.findViewById(R.id.pcv_cashout))
        Screens.waitUntil { Screens.clickText(withdrawal.getString(R.string.bank_cashout)) }
        Screens.waitUntil { find(withdrawal.supportFragmentManager, WithdrawalDetailsFragment::class.java)?.view?.isShown == true }
        withdrawal.findViewById<BaseInputView>(R.id.amount_input).setText(",")
        rule.pause()
        Screens.press(withdrawal.findViewById<View>(R.id.btn_withdraw))
        // The amount reads as 0, which the server refuses; the user stays on the details screen.
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "The amount is below the limit" }
        // The details stay on screen after the refusal.
        assertTrue(find(withdrawal.supportFragmentManager, WithdrawalDetailsFragment::class.java)!!.requireView().isShown)
        // The purse keeps its full 150 000: nothing is taken.
        assertEquals(150_000L, purse.balance)
    }

    @Test
    fun aBlockedWalletShowsTheBlockedScreen() {
        // Set before the tab starts, so its first load already finds the purse blocked.
        purse.blocked = true
        // Started by hand, since home() waits for the balance text and this test waits for the
        // blocked fragment instead.
        val main = Screens.start(MainActivity::class.java,
            Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.WALLET))
        // Takes the intent the main screen starts on its own, as walletTab does.
        Screens.nextStarted()
        Screens.waitUntil { find(main.supportFragmentManager, NewWalletBlockedFragment::class.java)?.view?.isShown == true }
    }

    @Test
    fun theSubscriptionsRowShowsAndOpensTheSubscriptions() {
        // One NEW subscription for the number, put on the server before the tab loads.
        CardsState.of(rule.server).subscriptions[OperatorState.TRY_MSISDN] = mutableListOf(mutableMapOf<String, Any>(
            "id" to "taxi-1", "title" to "Taxi Pro", "status" to "NEW", "subscribed_payment_source" to 1))
        val main = home()
        Screens.waitUntil { content(main).requireView().findViewById<View>(R.id.yandex_pro).isShown }
        // The row's tap must start SubscriptionActivity; the built activity's class is compared by
        // name.
        assertEquals(SubscriptionActivity::class.java.name, tapIn(main, R.id.yandex_pro).javaClass.name)
    }

    @Test
    fun myQrShowsTheServersQrAndTransferApps() {
        val main = home()
        rule.pause()
        Screens.press(content(main).requireView().findViewById<View>(R.id.my_qr))
        // The cast fails if the press started another screen.
        val qr = started() as MyQrActivity
        Screens.waitUntil { qr.findViewById<View>(R.id.mitcv_services).isShown }
        // The QR image is the one the server serves at the address it answered.
        Screens.waitUntil { qr.findViewById<android.widget.ImageView>(R.id.iv_qr).drawable != null }
        // The toolbar's share icon opens the sheet that saves or sends the QR.
        Screens.press(qr.findViewById<View>(com.fendatro.chili2.R.id.iv_end_icon))
        // The sheet is added under its class's simple name as its tag, so finding that tag shows
        // it opened.
        Screens.waitUntil { qr.supportFragmentManager.findFragmentByTag(SaveQRBottomSheet::class.java.simpleName) != null }
    }

    @Test
    fun requestingANewServiceSendsItToTheServer() {
        // Started alone, without the tab: the request needs only the name typed on this screen.
        val screen = Screens.start(RequestNewServiceActivity::class.java)
        screen.findViewById<BaseInputView>(R.id.inp_service_name).setText("Water utility")
        rule.pause()
        Screens.press(screen.findViewById<View>(R.id.btn_request))
        Screens.waitUntil { server.requestedServices.isNotEmpty() }
        // single() also fails if the press sent the request more than once.
        assertEquals("Water utility", server.requestedServices.single())
    }

    @Test
    fun statementTellsTheAmountPaid() {
        // The paid amount travels under the Double class's canonical name as key.
        val screen = Screens.start(StatementActivity::class.java,
            Intent(Screens.app, StatementActivity::class.java).putExtra(Double::class.java.canonicalName, 150.0))
        // 150.0 shows as "150".
        Screens.awaitText(screen, "150")
    }

    @Test
    fun aDiscountCardIsAddedFromItsScannedCode() {
        // With no card yet, the tab's discount cards row offers its plus.
        val plus = home().findViewById<View>(R.id.bonus_cards_container).findViewById<View>(com.fendatro.chili2.R.id.iv_end_icon)
        // The plus is the end icon of the discount cards row, looked up through the main screen's
        // views.
        Screens.waitUntil { plus.isShown }
        rule.pause()
        Screens.press(plus)
        // rule.next gives the CardActivity the press started.
        val cards = rule.next(CardActivity::class.java)
        // Waits until the list has bound its first row, the first discount provider.
        Screens.waitUntil { cards.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_discount_services)?.findViewHolderForAdapterPosition(0) != null }
        // Pressing that row starts the scanner for a result, whose intent is taken just below.
        Screens.press(cards.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_discount_services).findViewHolderForAdapterPosition(0)!!.itemView)
        // The scanner reads the card's barcode and hands back its code, as the camera would.
        shadowOf(cards).receiveResult(shadowOf(cards).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("CODE", "4600002").putExtra("CODE_TYPE", "EAN_13"))
        // The add form appears once the scanned code has come back.
        Screens.waitUntil { find(cards.supportFragmentManager, DiscountCardAddFragment::class.java)?.view != null }
        cards.findViewById<android.widget.EditText>(R.id.et_card_name).setText("Book club")
        Screens.press(cards.findViewById<View>(R.id.btn_save))
        // The server's map is read under the lock of rule.server.state, as the other tests here
        // touch that state.
        Screens.waitUntil { synchronized(rule.server.state) { server.discountCards(OperatorState.TRY_MSISDN).containsKey("4600002") } }
        // The saved card is listed under the name typed.
        Screens.awaitText(cards, "Book club")
    }


    /** Taps the view [id] of the wallet tab, or [child] inside it, and starts what it asks for. */
    private fun tapIn(main: MainActivity, id: Int, child: Int? = null): Activity {
        // With [child], the press goes to that view inside [id], such as the action text of the
        // history section's title. Otherwise it works as tap does.
        rule.pause()
        var view = content(main).requireView().findViewById<View>(id)
        if (child != null) view = view.findViewById(child)
        Screens.press(view)
        return started()
    }

    @Test
    fun historyListsTheWalletsOperationsAndItsChartDetailsTheSpending() {
        // The action text of the history section's title opens the whole history.
        val history = tapIn(home(), R.id.history_container, com.fendatro.chili2.R.id.tv_action)
        Screens.awaitText(history, "Mobile operator")
        // ph_title is not shown once the list holds operations.
        assertFalse(history.findViewById<View>(R.id.ph_title).isShown)
        // The month's spending chart opens the detailing: a row a category, and the report ordered by e-mail.
        rule.pause()
        Screens.press(history.findViewById(R.id.titled_piechart))
        // Only rv_list's texts count, so the wait passes once "Mobile operator" is a row of the
        // categories.
        Screens.waitUntil(history, "the categories") { history.findViewById<View>(R.id.rv_list)?.let { Screens.texts(it) }?.contains("Mobile operator") == true }
        // A category lists its operations: the mobile top-up.
        rule.pause()
        Screens.tap(history.findViewById<View>(R.id.rv_list), "Mobile operator")
        Screens.waitUntil(history, "the category's operations") { history.findViewById<View>(R.id.rv_history_categories)?.let { Screens.texts(it) }?.contains("Mobile operator") == true }
        // Back from a category's operations returns to the categories, which the next wait
        // requires to be shown again.
        history.onBackPressed()
        Screens.waitUntil(history, "the categories again") { history.findViewById<View>(R.id.rv_list)?.isShown == true }
        rule.pause()
        Screens.tap(history, history.getString(R.string.order_report))
        Screens.waitUntil(history, "the order's form") { history.findViewById<View>(R.id.btn_order)?.isShown == true }
        rule.pause()
        Screens.press(history.findViewById<View>(R.id.btn_order))
        // To the account's e-mail, once the SMS code confirms it.
        Screens.waitUntil(history, "the code asked") { history.findViewById<View>(R.id.inp_sms_code)?.isShown == true }
        // The code the server keeps for the purse's e-mail is typed as the user would read it.
        history.findViewById<BaseInputView>(R.id.inp_sms_code).setText(purse.emailCode)
        rule.pause()
        Screens.press(history.findViewById(R.id.btn_confirm))
        // The statement must go once, to the subscriber's e-mail and nowhere else.
        Screens.waitUntil(history, "the statement sent") { purse.statements == listOf(rule.subscriber.email) }
    }

    @Test
    fun theSpendingChartTotalsWhatWasSpent() {
        // 50 som to the mobile operator beside 5 000 to utilities: under 2 %, raised only for the chart to show it.
        synchronized(rule.server.state) { purse.operation("Utilities", 7000, -500_000, "3") }
        val history = tapIn(home(), R.id.history_container, com.fendatro.chili2.R.id.tv_action)
        Screens.awaitText(history, "Utilities")
        rule.pause()
        Screens.press(history.findViewById(R.id.titled_piechart))
        Screens.waitUntil(history, "the categories") { history.findViewById<View>(R.id.rv_list)?.let { Screens.texts(it) }?.contains("Utilities") == true }
        // The PieChart is found through its ppcv_pie_chart container.
        val chart = history.findViewById<View>(R.id.ppcv_pie_chart).findViewById<PieChart>(R.id.pie_chart)
        // The centre text totals the spending: 500 000 hundredths to utilities plus 5 000 for the
        // 50 som top-up make "5 050,00".
        assertEquals("5 050,00", chart.centerText.toString())
    }

    @Test
    fun aSpendingCategoryWithoutAnAmountIsListedAndOpens() {
        val history = tapIn(home(), R.id.history_container, com.fendatro.chili2.R.id.tv_action)
        Screens.awaitText(history, "Mobile operator")
        rule.pause()
        Screens.press(history.findViewById(R.id.titled_piechart))
        Screens.waitUntil(history, "the categories") { history.findViewById<View>(R.id.rv_list)?.let { Screens.texts(it) }?.contains("Mobile operator") == true }
        // The detailing fragment is found under the history screen at any depth.
        val detailing = find((history as FragmentActivity).supportFragmentManager, HistoryDetailingFragment::class.java)!!
        // A "Utilities" category with a null amount is added to the categories already listed. The
        // row must still be drawn and open its own chart.
        detailing.viewModel.setDetailList(detailing.viewModel.detailingDetailList.value!! + CategoryDetailing("Utilities", "3", null, "#1E88E5"))
        Screens.awaitText(history, "Utilities")
        Screens.tap(history.findViewById<View>(R.id.rv_list), "Utilities")
        Screens.waitUntil(history, "the category's chart") { history.findViewById<View>(R.id.category_pie_chart) != null }
    }

    @Test
    fun historyShowsTheTimeOfAnOperationDatedToTheMicrosecond() {
        // The server dates operations to the microsecond (yyyy-MM-dd HH:mm:ss.SSSSSS).
        synchronized(rule.server.state) {
            // Today's date, with the time 10:15:30.999999 carrying six fraction digits; the list
            // must still show 10:15.
            purse.operations.last().addProperty("date_add", "${java.time.LocalDate.now()} 10:15:30.999999")
        }
        val history = tapIn(home(), R.id.history_container, com.fendatro.chili2.R.id.tv_action)
        Screens.awaitText(history, "Mobile operator")
        Screens.awaitText(history, "10:15")
    }

    @Test
    fun theTabListsItsLatestOperations() {
        val main = home()
        val operations = content(main).requireView().findViewById<View>(R.id.rv_history)
        // A wait that times out fails with an AssertionError. It is caught here to report the
        // texts the list did show.
        try {
            // The mobile top-up of 50 som, paid from the wallet: money going out.
            Screens.waitUntil { Screens.texts(operations).let { it.contains("Mobile operator") && it.any { text -> text.startsWith("-50") } } }
        } catch (e: AssertionError) {
            // The new message replaces the timeout's own, naming what the operations list held.
            throw AssertionError("the last operations show ${Screens.texts(operations)}")
        }
        // A tap on the section's title folds the operations away, a second unfolds them.
        val title = content(main).requireView().findViewById<View>(R.id.history_container).findViewById<View>(com.fendatro.chili2.R.id.tv_title)
        Screens.press(title)
        // isShown is false right after the press, so the fold needs no waiting.
        assertFalse(operations.isShown)
        Screens.press(title)
        assertTrue(operations.isShown)
    }

    @Test
    fun unpaidInvoicesListTheInvoicesIssuedToMe() {
        val main = home()
        val row = content(main).requireView().findViewById<View>(R.id.invoice_indicator_cell)
        // Waits for the invoices row to be shown on the tab.
        Screens.waitUntil { row.isShown }
        // The row is worded as the list it opens.
        assertTrue(Screens.texts(row).contains(main.getString(R.string.label_invoice)))
        // The list the row opens must show the 600 of the invoice kept by the server.
        Screens.awaitText(tapIn(main, R.id.invoice_indicator_cell), "600")
    }

    @Test
    fun servicesAndFinesListTheUsersServices() {
        // "Check car" is one of the user's services the server lists.
        Screens.awaitText(tapIn(home(), R.id.services_and_fines), "Check car")
    }

    @Test
    fun invoicingIssuesAnInvoiceToAnotherWallet() {
        // The purse is made a business one before the tab opens, which is when the test then finds
        // the invoicing entry.
        purse.business = true
        val main = home()
        Screens.waitUntil { content(main).requireView().findViewById<View>(R.id.invoicing).isShown }
        // Invoicing opens a QR screen first; its invoice button then starts the invoice form.
        val qr = tapIn(main, R.id.invoicing)
        rule.pause()
        Screens.press(qr.findViewById<View>(R.id.btn_invoice))
        val invoice = started()
        invoice.findViewById<BaseInputView>(R.id.inp_amount).setText("120")
        // A number short of its nine digits issues nothing.
        invoice.findViewById<BaseInputView>(R.id.inp_requisite).setText("70098")
        // Five digits keep the issue button off.
        assertFalse(invoice.findViewById<View>(R.id.invoice_btn).isEnabled)
        invoice.findViewById<BaseInputView>(R.id.inp_requisite).setText("700987654")
        rule.pause()
        Screens.press(invoice.findViewById<View>(R.id.invoice_btn))
        // The invoice lands on the purse of the nine digits typed, with "996" before them.
        Screens.waitUntil { server.purse("996700987654").invoices.isNotEmpty() }
        // The 120 typed is kept as "12000", the amount in hundredths.
        assertEquals("12000", server.purse("996700987654").invoices.single().get("amount").asString)
    }

    @Test
    fun unavailableServiceTellsWhy() {
        // The favourite pays service 17, the id and service code of the unavailable entry, so its
        // tap meets that entry.
        server.favorite("Mom's phone", 17)
        server.unavailable.add(mapOf("id" to 17L, "serviceCode" to 17L, "message" to "Operator works on its network", "timeout" to 3_600_000L))
        val main = home()
        // The tab loads the catalogue, then what is unavailable: the favourite's tap reads that.
        Screens.waitUntil { WalletDatabase.getInstance(main).serviceAvailabilityDao().getUnavailableService(17) != null }
        // The tap is made only once the database holds entry 17.
        Screens.waitUntil { Screens.clickText("Mom's phone") }
        // The warning's fragment must show the server's message.
        Screens.waitUntil { find(main.supportFragmentManager, UnavailableServiceFragment::class.java)?.view?.let {
            Screens.texts(it).contains("Operator works on its network") } == true }
    }

    @Test
    fun moneyTransfersHideASystemOutsideItsAccessGroup() {
        PaymentState.of(rule.server).transferSystems.run {
            clear()
            // Both systems are in availability group 7, but this one has access group 0.
            add(Call.obj("id", 1, "name", "Group system", "availabilityGroupId", 7, "isAvailable", true,
                "hasMoneyTransferServiceAccessGroup", 0))
            // This one has access group 7 too, the same as its availability group. It is the only
            // system the catalogue must list.
            add(Call.obj("id", 2, "name", "Member system", "availabilityGroupId", 7, "isAvailable", true,
                "hasMoneyTransferServiceAccessGroup", 7))
        }
        val catalogue = tap(home(), R.id.payment_catalog)
        // Tab 0 of the catalogue holds the money transfers.
        catalogue.findViewById<TabLayout>(R.id.tl_payment_catalog).getTabAt(0)!!.select()
        Screens.awaitText(catalogue, "Member system")
        assertFalse(Screens.shows(catalogue, "Group system"))
    }

    @Test
    fun moneyTransfersListEveryAvailableSystem() {
        PaymentState.of(rule.server).transferSystems.run {
            clear()
            // Both systems carry availabilityGroupId -1 and no access group field, and both must
            // be listed.
            add(Call.obj("id", 1, "name", "First system", "availabilityGroupId", -1, "isAvailable", true))
            add(Call.obj("id", 2, "name", "Second system", "availabilityGroupId", -1, "isAvailable", true))
        }
        val catalogue = tap(home(), R.id.payment_catalog)
        catalogue.findViewById<TabLayout>(R.id.tl_payment_catalog).getTabAt(0)!!.select()
        Screens.awaitText(catalogue, "First system", "Second system")
    }

    @Test
    fun moneyTransfersKeepTheStoredSystemsWhenTheListFails() {
        // Written to the database before the tab loads, so the catalogue has a stored row when the
        // list fails.
        WalletDatabase.getInstance(rule.app).moneyTransferServiceDao().insertAll(listOf(MoneyTransferService(name = "Stored system")))
        // The list's server fails: the tab tells the error and the catalogue lists the stored system.
        rule.server.route("GET", "{api}/v1/payment-system/list") { Call.Reply(500, "") }
        val main = home()
        // The route answers every GET of the list with 500 and an empty body, and the failed load
        // is reported by the unexpected_error toast.
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.unexpected_error) }
        val catalogue = tap(main, R.id.payment_catalog)
        catalogue.findViewById<TabLayout>(R.id.tl_payment_catalog).getTabAt(0)!!.select()
        // The stored row is still listed after the failed load.
        Screens.awaitText(catalogue, "Stored system")
    }

    @Test
    fun unidentifiedUserIsAskedToIdentify() {
        // The stored info says not identified, and the purse below says so too, so the tab shows
        // the identification card.
        rule.core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo().apply {
            setData(WalletAccountType.NOT_IDENTIFIED, WalletAccountType.NOT_IDENTIFIED, WalletAccountStatus.CHECK)
        }
        purse.identified = false
        val main = home()
        Screens.waitUntil { content(main).requireView().findViewById<View>(R.id.bcv_identification).isShown }
        val registrar = tapIn(main, R.id.bcv_identification)
        // The registrar screen starts with the "PROMO" event, the one
        // RegistrarActivity.startWithEvent takes in the registrar tests.
        assertEquals("PROMO", registrar.intent.getStringExtra("EVENT_EXTRA"))
    }

    @Test
    fun declinedUserIsAskedToIdentifyBeforeToppingUpTheBalance() {
        // As the account tab stores the server's answer for a wallet whose identification was declined.
        rule.core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo().apply {
            // DECLINED status on an identified account type.
            setData(WalletAccountType.IDENTIFIED, WalletAccountType.IDENTIFIED, WalletAccountStatus.DECLINED)
        }
        val balance = Screens.start(BalanceInfoActivity::class.java)
        Screens.awaitText(balance, "250,50")
        // With a declined identification, replenishing starts the registrar with the "PROMO" event
        // rather than a top-up.
        Screens.press(balance.findViewById<View>(R.id.btn_replenish))
        assertEquals("PROMO", Screens.nextStarted()?.getStringExtra("EVENT_EXTRA"))
    }

    @Test
    fun balanceInfoShowsTheMobileBalance() {
        // 250,50 is the subscriber's mobile balance as the server gives it.
        Screens.awaitText(Screens.start(BalanceInfoActivity::class.java), "250,50")
    }

    /** Stands in for the Google map (which Robolectric doesn't draw): keeps each marker's tap. */
    private class MarkerTaps : MapHelper {
        /**
         * One action per marker title. A second marker with the same title replaces the first, and
         * clearMap empties them all.
         */
        val taps = mutableMapOf<String?, (Location) -> Unit>()
        override var mapCameraFixed = true
        override fun setupClusterer(enableMarkerClick: Boolean) {}
        override fun clearMap() = taps.clear()
        override fun addMarkerToClusterManager(location: ClusterProcessor,
            onClickAction: ((Location) -> Unit)?, icon: Bitmap?) {
            // A marker with no click action is not kept. The stored action ignores its argument
            // and passes the marker's own location, so a test may call it with an empty
            // Location().
            onClickAction?.let { taps[location.title] = { _ -> it(location as Location) } }
        }
        override fun setLocationOnMap(location: Any, logo: Bitmap?) {}
        override fun moveCameraTo(lng: LatLng, zoomIn: Float, verticalOffset: Float?) {}
        /**
         * Custom locations are kept the same way as clustered markers, without an icon.
         */
        override fun setCustomLocation(location: ClusterProcessor, onClick: ((Location) -> Unit)?) =
            addMarkerToClusterManager(location, onClick, null)
        /**
         * The rendering calls do nothing, as nothing is drawn.
         */
        override fun setTerminalsRenderer() {}
        override fun setPaymentPlacesRenderer() {}
        override fun setTerminalAndOfficesRenderer() {}
        override fun cluster() {}
    }

    @Test
    fun terminalsShowTheirCashOutOnTheMap() {
        val withdrawal = tap(home(), R.id.bcv_wallet)
        Screens.press(withdrawal.findViewById(R.id.pcv_cashout))
        val terminal = withdrawal.getString(R.string.cashout_via_terminal)
        Screens.waitUntil { Screens.clickText(terminal) }
        val map = started() as FragmentActivity
        val markers = MarkerTaps()
        // The helper is handed to the fragment as its ready map, so the markers it places land in
        // taps.
        find(map.supportFragmentManager, TerminalsOnMapFragment::class.java)!!.onMapReady(markers)
        Screens.waitUntil { markers.taps.isNotEmpty() }
        // Exactly one terminal marker, under its title.
        assertEquals(setOf("Terminal, Main square"), markers.taps.keys)
        // Its tap must bring up the terminal's address, which is then clicked as a text.
        markers.taps.values.single().invoke(Location())
        Screens.waitUntil { Screens.clickText("1 Main square") }
    }

    @Test
    fun contactPickerMarksContactsWithAWallet() {
        // Three columns, for name, number and photo; neither row has a photo.
        val contacts = MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.PHOTO_URI))
        contacts.addRow(arrayOf("Zara", "+996 700 123 456", null))
        contacts.addRow(arrayOf("Plumber", "0555 111 222", null))
        // Every query to the contacts authority returns this one cursor, whatever its projection,
        // selection or order. The other operations change nothing.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
            object : ContentProvider() {
                override fun onCreate() = true
                override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = contacts
                override fun getType(uri: Uri): String? = null
                override fun insert(uri: Uri, values: ContentValues?): Uri? = null
                override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
                override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
            })
        // Contacts permission is granted up front, as Robolectric shows no dialog.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val invoice = Screens.start(InvoiceActivity::class.java)
        Screens.waitUntil { Screens.clickText(invoice.getString(R.string.label_from_contacts)) }
        val request = Screens.nextStarted()!!
        // The picker is built with the invoice screen's own request, so its result can be handed
        // back to it.
        val picker = Robolectric.buildActivity(ContactPickerActivity::class.java, request).setup().get()
        // The number with a wallet here comes first.
        Screens.waitUntil { Screens.texts(picker.window.decorView).filter { it == "Zara" || it == "Plumber" } == listOf("Zara", "Plumber") }
        Screens.clickText("Zara")
        // The picker's result goes back to the invoice screen, which must then show the name
        // picked.
        shadowOf(invoice).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        Screens.awaitText(invoice, "Zara")
    }

    @Test
    fun scanningAWalletsQrOpensItsPayment() {
        // As App.initLibs does at a start: the scanner logs the payment's begin.
        Screens.activateAnalytics()
        // Camera permission is granted before the scanner opens, as no dialog appears.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = tapIn(home(), R.id.scanner) as FragmentActivity
        val fragment = find(scanner.supportFragmentManager, OnScanningPaymentFragment::class.java)!!
        server.purse("996700987654")
        // The scanner's callback gets an EMV QR for that number and 5000, with null as its second
        // argument, as if the camera had read it.
        fragment.onScanned(WalletRoutes.emvQr("996700987654", 5000), null)
        // The wait peeks without taking the intent; nextStarted then takes it, and it must name
        // PaymentFlowActivity.
        Screens.waitUntil { shadowOf(Screens.app).peekNextStartedActivity() != null }
        assertEquals(PaymentFlowActivity::class.java.name, Screens.nextStarted()?.component?.className)
    }

    @Test
    fun placesOfPaymentListTheServersCategoriesAndPlaces() {
        val main = home()
        // The card is worded as the map it opens.
        assertTrue(Screens.texts(content(main).requireView().findViewById(R.id.payment_places)).contains(main.getString(R.string.payment_places)))
        // The card opens the payment places map, which lists the server's categories.
        val map = tapIn(main, R.id.payment_places) as FragmentActivity
        Screens.awaitText(map, "Shops")
        val markers = MarkerTaps()
        // As for the terminals, the helper is handed over as the ready map to collect the places'
        // markers.
        find(map.supportFragmentManager, PaymentPlaceBottomFragment::class.java)!!.onMapReady(markers)
        Screens.waitUntil { markers.taps.isNotEmpty() }
        // getValue fails at once if no marker has the title "Corner shop"; its tap must show the
        // place's address.
        markers.taps.getValue("Corner shop").invoke(Location())
        Screens.awaitText(map, "5 Park street")
    }

    @Test
    fun aPaymentPlacesCategoryListsItsSubcategories() {
        val map = tapIn(home(), R.id.payment_places) as FragmentActivity
        Screens.awaitText(map, "Shops")
        // Tapping a category lists its subcategories from the server.
        Screens.tap(map, "Shops")
        Screens.awaitText(map, "Groceries")
    }
}
