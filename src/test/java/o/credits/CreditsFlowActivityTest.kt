package o.credits

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.credit.model.ClientInfo
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import o.credits.model.ClientIssuanceStatus
import o.credits.model.CreditStatus
import o.credits.model.HistoryItem
import o.credits.new_ui.CreditProcessFlowActivity
import o.credits.new_ui.CreditProcessFlowType
import o.credits.new_ui.ProcessFlowActivityInputArgs
import o.credits.new_ui.choose_credit.ChooseCreditWithoutScoringFragment
import o.credits.ui.CreditsFlowActivity
import o.credits.ui.credit.info.status.CurrentCreditInfoFragment
import o.credits.ui.documents.DocumentListFragment
import o.credits.ui.history.CreditHistoryFragment
import o.credits.ui.history.list.vh.HistoryVH
import o.credits.ui.main.CreditInfoMainFragment
import o.credits.ui.prolongate.ProlongateFragment
import o.credits.ui.soc_fund_confirmation.SocFundConfirmationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import onboarding.model.HintTypes
import onboarding.model.OnboardingHint
import onboarding.storage.OnboardingHintsDatabase
import stubserver.CreditsState
import wallet.ui.payment.payInTheWallet

/**
 * The credits jobs as the wallet opens CreditsFlowActivity, against the stand-in server. Paying
 * (repayment, prolongation, top-up) goes on in the payment screen, which the jobs ask for.
 */
@RunWith(RobolectricTestRunner::class)
class CreditsFlowActivityTest {

    @get:Rule
    val rule = ServicesServerRule()

    /**
     * Read afresh on each use, so every access goes to the current rule's server and subscriber.
     */
    private val client get() = CreditsState.of(rule.server).client(rule.subscriber.msisdn)

    @Before
    fun signedIn() {
        // The wallet preference's tax number must match the server client's before any screen asks
        // the server about credits.
        rule.core.getWalletPreference().userTin = client.taxNumber
    }

    /**
     * Set by open, so recreate in a test acts on the last activity opened.
     */
    private lateinit var controller: ActivityController<CreditsFlowActivity>

    /** As the wallet's credits entry starts it, with what the server said of the client. */
    private fun open(identified: Boolean = true): CreditsFlowActivity {
        // CreditsFlowActivity.start needs a running activity. This plain one only captures the
        // intent it starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CreditsFlowActivity.start(host, ClientInfo(taxNumber = client.taxNumber),
            ClientIssuanceStatus(client.whiteList, CreditStatus.ACTIVE), identified)
        // The captured intent holds the extras start put on it, and setup runs the activity
        // through to resumed.
        controller = Robolectric.buildActivity(CreditsFlowActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        return controller.get()
    }

    /**
     * Fragments sit in a navigation host, so the shown one is the host's primary navigation
     * fragment, not the container's own.
     */
    private fun CreditsFlowActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navhost_container_credits)?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> CreditsFlowActivity.await(): T {
        // Waits for the fragment's view as well, since finding views on a fragment without one
        // would fail.
        Screens.waitUntil { shown() is T && shown()!!.view != null }
        return shown() as T
    }

    /** The dashboard, once the server's answers are shown. */
    private fun dashboard(): CreditsFlowActivity = open().apply {
        await<CreditInfoMainFragment>()
        // A view holder at position 0 shows the credits list has been bound with the server's
        // answer.
        Screens.waitUntil { findViewById<RecyclerView>(R.id.rv_credits)?.findViewHolderForAdapterPosition(0) != null }
    }

    /** Clicks as a user does: the app's single-click guard takes one click a second. */
    private fun click(view: View) {
        Thread.sleep(1_100)
        Screens.press(view)
        // A condition that is true at once still runs the looper, so work posted by the click is
        // done before the next step.
        Screens.waitUntil { true }
    }

    /**
     * On a miss, the error lists every text under the root so a failing test shows what was on
     * screen.
     */
    private fun clickText(root: View, text: String) =
        click(Screens.find(root, text) ?: throw AssertionError("\"$text\" not in ${Screens.texts(root)}"))

    /**
     * The most recently created dialog, which is the sheet or alert the last click opened.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Lets the screen's own requests to the server come back. */
    private fun settle() {
        Thread.sleep(1_500)
        Screens.waitUntil { true }
    }

    /** The dashboard's first credit opened, once the screen's own requests came back. */
    private fun openCredit(): Pair<CreditsFlowActivity, CurrentCreditInfoFragment> {
        val screen = dashboard()
        // Opens the first credit in the list, the same one the tests read as client.credits[0].
        click(screen.findViewById<RecyclerView>(R.id.rv_credits).findViewHolderForAdapterPosition(0)!!.itemView)
        val info = screen.await<CurrentCreditInfoFragment>()
        settle()
        return screen to info
    }

    /** The first credit prolonged by a week: its pay button pressed, which asks what pays. */
    private fun payProlongation(): CreditsFlowActivity {
        val (screen, info) = openCredit()
        // The credit screen's secondary button leads to prolongation.
        click(info.requireView().findViewById(R.id.btn_secondary))
        val prolong = screen.await<ProlongateFragment>()
        // This text appears only once the prolongation rows are filled, so the layout checks below
        // see the filled screen.
        Screens.awaitText(screen, "67,20")
        // Its rows filled: the toolbar heads the screen above the period tabs, and Pay is whole in the window.
        val toolbar = prolong.requireView().findViewById<View>(R.id.toolbar)
        val pay = prolong.requireView().findViewById<View>(R.id.btn_pay)
        // The toolbar's bottom edge must not reach below the top of the period card.
        assertTrue(toolbar.height > 1 && Screens.top(toolbar) + toolbar.height <= Screens.top(prolong.requireView().findViewById(R.id.cv_choose_credit_period)))
        assertTrue(Screens.wholeInWindow(pay))
        click(pay)
        return screen
    }

    @Test
    fun enteringRegistersTheClientAndOpensTheDashboard() {
        // With no client id on the server, entering must register the client, which sets one.
        client.clientId = null
        open().await<CreditInfoMainFragment>()
        assertTrue(client.clientId != null)
    }

    @Test
    fun dashboardShowsCreditsBalanceAndTopCards() {
        val screen = dashboard()
        val shown = Screens.texts(screen.window.decorView)
        // The message is the list of shown texts, so a failure prints what the screen held.
        assertTrue(shown.toString(), shown.containsAll(listOf("250,00 c", "2 240,00 c")))
        // No fuel card yet: the banner offers one.
        assertTrue(screen.findViewById<View>(R.id.cv_banner).isShown)
    }

    @Test
    fun aFirstVisitOpensTheDashboardWithItsBalanceHint() {
        // Not yet shown to the number: the main screen has kept the hint, as it does on a first start.
        OnboardingHintsDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // blockingGet ensures the hint row is stored before the dashboard opens and reads it.
        OnboardingHintsDatabase.getInstance(rule.app).hintsDao().insertAll(listOf(OnboardingHint(HintTypes.WA_LOANS.value))).blockingGet()
        val screen = dashboard()
        Screens.awaitText(screen, screen.getString(R.string.balance_highlight_desc))
        assertTrue(screen.findViewById<View>(R.id.rv_credits).isShown)
    }

    @Test
    fun aCreditOpensAndIsRepaidFromTheCreditAccount() {
        // This balance must come back out in the payment intent's CREDIT_BALANCE.
        client.balance = 3_000.0
        val (screen, info) = openCredit()
        // The amount and the credit's id must both be among the screen's texts.
        assertTrue(Screens.texts(info.requireView()).containsAll(listOf("2 000,00 c", client.credits[0].id.toString())))
        assertTrue(info.requireView().findViewById<View>(R.id.tv_amount).height > 1)
        // The documents cell says what it holds.
        assertFalse(info.requireView().findViewById<com.fendatro.chili2.view.cells.ActionCellView>(R.id.acv_payment_details).title.isNullOrEmpty())
        // No partner: no partner row. The credit's rows are in its card, whose header hides and shows them.
        assertEquals(null, info.requireView().findViewById<View>(R.id.eiv_partner))
        val number = info.requireView().findViewById<View>(R.id.eiv_credit_number)
        // The card's first child is its header, and a press on it toggles the rows below.
        val header = info.requireView().findViewById<ViewGroup>(R.id.expandable_card_view).getChildAt(0)
        assertTrue(number.height > 1)
        Screens.press(header)
        // One press folds the rows, so the number row is no longer shown, and a second press
        // unfolds them.
        assertFalse(number.isShown)
        Screens.press(header)
        assertTrue(number.isShown)
        click(info.requireView().findViewById(R.id.btn_main))
        // Picking the credit account in the sheet starts the payment screen for a result.
        clickText(dialog().window!!.decorView, screen.getString(R.string.credit_account))
        val payment = shadowOf(screen).nextStartedActivityForResult.intent
        // getLongExtra defaults to 0, so a missing extra fails this unless the id itself is 0.
        assertEquals(client.credits[0].id, payment.getLongExtra("ISSUANCE_ID", 0))
        assertTrue(payment.getBooleanExtra("IS_REPAYMENT", false))
        // The 3 000 set on the server at the start is passed through to the payment screen.
        assertEquals(3_000.0, payment.getDoubleExtra("CREDIT_BALANCE", 0.0), 0.001)
    }

    @Test
    fun aCreditsDocumentsSheetIsShownAgainWithItsDocumentsWhenTheScreenIsRecreated() {
        val (_, info) = openCredit()
        clickText(info.requireView().findViewById(R.id.acv_payment_details), info.getString(R.string.view))
        // True only while the latest dialog is showing and lists the credit agreement. The same
        // check is run before and after the recreation.
        val documents = { ShadowDialog.getLatestDialog()?.let { it.isShowing && Screens.texts(it.window!!.decorView).contains("Credit agreement") } == true }
        Screens.waitUntil(documents)
        // recreate destroys and rebuilds the activity, so the check passes only if the sheet and
        // its documents are restored.
        controller.recreate()
        Screens.waitUntil(documents)
    }

    @Test
    fun aCreditIsProlonged() {
        val screen = payProlongation()
        clickText(dialog().window!!.decorView, screen.getString(R.string.credit_account))
        val payment = shadowOf(screen).nextStartedActivityForResult.intent
        // A week's prolongation is the period sent to the payment screen.
        assertEquals("WEEK", payment.getStringExtra("PROLONGATION_TYPE"))
        assertEquals(client.credits[0].id, payment.getLongExtra("ISSUANCE_ID", 0))
    }

    @Test
    fun aCreditIsRepaidFromTheEWallet() {
        // The e-wallet holds enough to cover what the credit account lacks.
        stubserver.WalletState.of(rule.server).purse(rule.subscriber.msisdn).balance = 500_000
        val credit = client.credits[0]
        val (screen, info) = openCredit()
        // The credit account's 250 don't cover it: the e-wallet pays the rest after the notice, and the account's 250 go to it too.
        click(info.requireView().findViewById(R.id.btn_main))
        // The dialog's button shows its label in capitals.
        Screens.waitUntil { Screens.clickText(screen.getString(R.string.clearly).uppercase()) || Screens.clickText(screen.getString(R.string.clearly)) }
        // The screen asked for a permission before.
        val started = mutableListOf<android.content.Intent>()
        Screens.waitUntil {
            // Drains every intent started so far until none is left, since a permission request
            // started earlier comes before the payment intent.
            generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent }.toCollection(started)
            started.any { it.component?.className == "wallet.ui.payment.PaymentFlowActivity" }
        }
        val payment = started.first { it.component?.className == "wallet.ui.payment.PaymentFlowActivity" }
        payInTheWallet(rule.core.getAppPreferences(), payment)
        // The credit is closed, and the credit account is emptied into the repayment.
        assertEquals(listOf("CLOSED", 0.0), listOf(credit.status, client.balance))
    }

    @Test
    fun aCreditIsProlongedFromTheEWallet() {
        val credit = client.credits[0]
        val date = credit.repaymentDate
        val screen = payProlongation()
        clickText(dialog().window!!.decorView, screen.getString(R.string.e_wallet))
        payInTheWallet(rule.core.getAppPreferences(), shadowOf(screen).nextStartedActivityForResult.intent)
        // A week's prolongation moves the repayment date by seven days of CreditsState.DAY and
        // marks the credit RENEWED.
        assertEquals(listOf("RENEWED", date + 7 * CreditsState.DAY), listOf(credit.status, credit.repaymentDate))
    }

    @Test
    fun creditAccountHistoryIsShownAndTopUpAsksForThePayment() {
        val screen = dashboard()
        // The balance view opens the credit account's history.
        click(screen.findViewById(R.id.balance_view))
        val history = screen.await<CreditHistoryFragment>()
        Screens.awaitText(screen, "Credit account top-up")
        assertTrue(Screens.texts(history.requireView()).containsAll(listOf("250,00 c", "+250,00 c")))
        settle()
        // The history card's second button tops up the account through the payment screen.
        click(history.requireView().findViewById<View>(R.id.adbv_credit).findViewById(R.id.btn_second))
        val payment = shadowOf(screen).nextStartedActivity
        // The top-up goes to the server's top-up service, with the account number as the
        // requisite.
        assertEquals(CreditsState.TOP_UP_SERVICE_ID, payment.getLongExtra("SERVICE_ID", 0))
        assertEquals(client.accountNumber, payment.getStringExtra("REQUISITE"))
        payInTheWallet(rule.core.getAppPreferences(), payment, "100")
        // The 250 already on the account plus the 100 paid makes 350.
        assertEquals(350.0, client.balance, 0.001)
    }

    @Test
    fun creditAccountBalanceIsWithdrawnToTheWallet() {
        // The purse's balance is read before the withdrawal so the increase can be checked.
        val purse = stubserver.WalletState.of(rule.server).purse(rule.subscriber.msisdn)
        val before = purse.balance
        val screen = dashboard()
        click(screen.findViewById(R.id.balance_view))
        val history = screen.await<CreditHistoryFragment>()
        settle()
        // The card's first button asks to withdraw, and the positive button of its alert confirms.
        click(history.requireView().findViewById<View>(R.id.adbv_credit).findViewById(R.id.btn_first))
        assertTrue(Screens.texts(dialog().window!!.decorView).contains(screen.getString(R.string.withdraw_funds)))
        click((dialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        Screens.awaitText(screen, "Transfer to the e-wallet")
        assertEquals(0.0, client.balance, 0.001)
        // The credit account ends at 0, and the purse grows by 25_000 in its own units.
        assertEquals(before + 25_000, purse.balance)
    }

    @Test
    fun aHistoryRowWithoutAnIconShowsTheStubNotTheIconOfTheItemBefore() {
        // A bare activity hosts a single history row, with no credits screen needed.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = HistoryVH.create(FrameLayout(screen)).also { screen.setContentView(it.itemView) }
        row.onBind(HistoryItem(1, "Fuel", null, "https://127.0.0.1/credits/fuel.png", 0, -100.0))
        Screens.waitUntil { true }
        // Scrolled on, the row shows an item that has no icon.
        row.onBind(HistoryItem(2, "Credit account top-up", null, "", 0, 250.0))
        // settle gives a late load of the first item's icon time to land, so the check would catch
        // it replacing the stub.
        settle()
        val icon = row.itemView.findViewById<ImageView>(com.fendatro.chili2.R.id.sv_icon)
        // createdFromResId tells which resource the icon's drawable was made from.
        assertEquals(com.fendatro.chili2.R.drawable.chili_ic_stub, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun socialFundConsentIsGivenBySmsCode() {
        val screen = dashboard()
        val warning = screen.findViewById<View>(R.id.view_confirm_warning)
        Screens.waitUntil { warning.isShown }
        click(warning)
        val consent = screen.await<SocFundConfirmationFragment>()
        Screens.waitUntil { client.socFundCode != null }
        val input = Screens.find(consent.requireView()) { it is android.widget.EditText } as android.widget.EditText
        // A wrong code gives no consent: the screen stays for the right one.
        input.setText(if (client.socFundCode == "111111") "222222" else "111111")
        click(consent.requireView().findViewById(R.id.btn_confirm))
        settle()
        // After the wrong code the consent screen is still shown and the server holds no consent.
        assertTrue(screen.shown() is SocFundConfirmationFragment && !client.socFundConsent)
        input.setText(client.socFundCode)
        click(consent.requireView().findViewById(R.id.btn_confirm))
        // The right code gives consent and returns to the dashboard.
        screen.await<CreditInfoMainFragment>()
        assertTrue(client.socFundConsent)
    }

    @Test
    fun aFuelCardsDocumentsAreListed() {
        // A fuel card application for 3 000 on the server's first plan, with a top card for it, so
        // the dashboard lists a fuel card.
        val application = CreditsState.Application(77, 78, "FUEL_CARD", CreditsState.of(rule.server).plans[0], 3_000.0)
        client.applications[application.id] = application
        client.topCards.add(CreditsState.TopCard(application.id, 3_000.0))
        val screen = dashboard()
        val cards = screen.findViewById<RecyclerView>(R.id.rv_topcards)
        Screens.waitUntil { cards.findViewHolderForAdapterPosition(0) != null }
        click(cards.findViewHolderForAdapterPosition(0)!!.itemView)
        screen.await<DocumentListFragment>()
        Screens.awaitText(screen, "Fuel card agreement")
        // The document opens in the viewer, which downloads the server's PDF of the application.
        Screens.tap(screen, "Fuel card agreement")
        val viewer = Screens.start(core.pdf_viewer.PdfViewerActivity::class.java, Screens.nextStarted()!!)
        // A file beginning with %PDF is a PDF the viewer has downloaded into its cache.
        Screens.waitUntil { viewer.cacheDir.listFiles().orEmpty().any { it.readText().startsWith("%PDF") } }
        val pdf = viewer.cacheDir.listFiles()!!.first { it.readText().startsWith("%PDF") }.readText()
        // In PDF text, a string literal is written in parentheses. The amount shows the document
        // was made from this application.
        assertTrue(pdf.contains("(Fuel card agreement)") && pdf.contains("3000.0 som"))
    }

    @Test
    fun theOfferedFuelCardsTermsShowItsPlansRepaymentTerm() {
        val screen = dashboard()
        // The banner offers a fuel card and leads through the promo to the process activity.
        click(screen.findViewById(R.id.iv_top_card_banner))
        click(screen.await<o.credits.ui.promo.PromoNavigatorFragment>().requireView().findViewById(R.id.btn_action))
        val process = Screens.start(CreditProcessFlowActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent)
        Screens.awaitText(process, "Get the card")
        Thread.sleep(1_100)
        Screens.clickText("Get the card")
        val term = CreditsState.of(rule.server).fuelCardPlan.termDays
        // The plural is chosen by the plan's term in days, and the same term fills the text.
        Screens.awaitText(process, process.resources.getQuantityString(R.plurals.repayment_days_term, term, term))
    }

    @Test
    fun productsAreShownAndAnApplicationStarts() {
        client.credits.clear()
        // An unidentified client with no credits, so the dashboard gives way to the promo pages.
        val screen = open(identified = false)
        val promo = screen.await<o.credits.ui.promo.PromoNavigatorFragment>()
        Screens.awaitText(screen, "Money on the e-wallet in minutes")
        // Below the pages, their pictures loaded, "Get a credit" stays whole in the window.
        val action = promo.requireView().findViewById<View>(R.id.btn_action)
        // Waits for a page's logo to get its picture, so the layout is measured after the images
        // change it.
        Screens.waitUntil { Screens.find(promo.requireView()) { it is ImageView && it.id == R.id.iv_logo && it.drawable != null } != null }
        Screens.waitUntil { true }
        assertTrue(Screens.wholeInWindow(action))
        // Dragged up, the page brings its title and each terms row into the pages' view.
        val pages = promo.requireView().findViewById<View>(R.id.viewPager2)
        // Dragging by minus the pages' height scrolls the page up by its full height.
        Screens.drag(promo.requireView() as ViewGroup, pages, -pages.height.toFloat())
        val rows = Screens.find(pages) { it.id == R.id.rv_promo } as ViewGroup
        val terms = listOf(Screens.find(pages) { it.id == R.id.tv_title }!!) + (0 until rows.childCount).map { rows.getChildAt(it) }
        // Exactly three of the title and the terms rows must lie whole within the pages' bounds.
        assertEquals(3, terms.count { it.height > 1 && Screens.top(it) >= Screens.top(pages) && Screens.top(it) + it.height <= Screens.top(pages) + pages.height })
        click(action)
        val flow = shadowOf(screen).nextStartedActivityForResult.intent
        // The promo starts an unidentified process type, since the client was opened as
        // unidentified.
        val args = flow.getSerializableExtra(CreditProcessFlowActivity.ARG_PROCESS_FLOW_START_ARGS) as ProcessFlowActivityInputArgs
        assertEquals(CreditProcessFlowType.MKK_SCREENS_NOT_IDENT, args.processFlowType)
        val process = Screens.start(CreditProcessFlowActivity::class.java, flow)
        Screens.waitUntil { process.supportFragmentManager.findFragmentById(R.id.fl_container) is ChooseCreditWithoutScoringFragment }
        val choose = process.supportFragmentManager.findFragmentById(R.id.fl_container)!!
        // The sum to pay (5 000 with its fee and interest) heads the card; without scoring its rows stay folded.
        Screens.waitUntil { Screens.texts(choose.requireView()).any { it.contains("5 600") } }
        // Without scoring, the sum's card stays folded, while the sum itself is laid out.
        assertFalse(choose.requireView().findViewById<View>(R.id.ecv_credit_sum).isShown)
        assertTrue(choose.requireView().findViewById<View>(R.id.tv_sum).height > 1)
        val next = choose.requireView().findViewById<View>(R.id.btn_next)
        click(next)
        // Not identified: the sheet asks for identification first, then the process starts.
        clickText(dialog().window!!.decorView, screen.getString(R.string.start_video_identification))
        Screens.waitUntil { client.process != null }
        // The server's process records a passport id of 11.
        assertEquals(11L, client.process.passportId)
    }
}
