/*
 * Robolectric tests that start SaimaBaseActivity, drive its pages and check what they changed in
 * the SaimaState kept by the rule's server. Each test calls open, which can seed the sign-in
 * before the activity starts. It then reaches each page through page, which waits for the
 * navigation host's last fragment to have the asked type and a created view. Taps go through tap,
 * so the rule pauses before each press. After every test the database singleton is cleared, so the
 * next test builds its own.
 */
package kg.nurtelecom.saima_account

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.saima_account.db.SaimaDatabase
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.nurtelecom.saima_account.ui.account_control.AccountControlFragment
import kg.nurtelecom.saima_account.ui.account_control.language.NotificationsLangFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationAdditionalDataFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.ApplicationStepsHostFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.CheckSaimaConnectionFragment
import kg.nurtelecom.saima_account.ui.application.data_collection.SaimaManualInputActivity
import kg.nurtelecom.saima_account.ui.application.state.ApplicationStatusFragment
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseActivity
import kg.nurtelecom.saima_account.ui.faq.FaqSaimaFragment
import kg.nurtelecom.saima_account.ui.manage_saima.ManageSaimaFragment
import kg.nurtelecom.saima_account.ui.manage_saima.change_password.ActualPasswordFragment
import kg.nurtelecom.saima_account.ui.manage_saima.change_password.NewPasswordFragment
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.SaimaTariffsFragment
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details.ManageServiceFragment
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details.SaimaTariffDetailsFragment
import kg.nurtelecom.saima_account.ui.services.ServiceDetailSaimaFragment
import kg.nurtelecom.saima_account.ui.services.ServicesSaimaFragment
import kg.nurtelecom.saima_account.ui.sign_in.SignInLoginFragment
import kg.nurtelecom.saima_account.ui.sign_in.SignInPasswordFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import o.search.SearchActivity
import org.robolectric.Robolectric
import view.input.FilledSpinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.OperatorState
import stubserver.SaimaState

/**
 * The home internet and TV account's jobs, from SaimaBaseActivity as the account tab's row and the
 * two deep links start it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SaimaAccountTest {

    /**
     * The rule supplies the application, the server and its state; saima and account are getters,
     * so every read goes to the current server rather than a copy taken once.
     */
    @get:Rule val rule = ServicesServerRule()
    private val saima get() = SaimaState.of(rule.server)
    /**
     * The account of the test login, whose balance, tariffId, services, password and language the
     * tests assert on after each action.
     */
    private val account get() = saima.account(SaimaState.TRY_LOGIN)

    @After
    fun dropDatabase() {
        // Writes null into the static instance field by reflection, so the next test opens a new
        // SaimaDatabase instead of the one built for this test's application.
        SaimaDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The account tab's row, with the subscriber already signed in to the home account or not. */
    private fun open(signedIn: Boolean): SaimaBaseActivity {
        // Binds the subscriber's number to the home login before the activity starts, so the first
        // page it loads is the signed-in dashboard.
        if (signedIn) saima.signedIn[OperatorState.TRY_MSISDN] = SaimaState.TRY_LOGIN
        val screen = Screens.start(SaimaBaseActivity::class.java)
        // Signed in, the holder's name is waited for; otherwise the tariffs label of the guest
        // page is. Either way the screen is returned only once its first page has drawn.
        if (signedIn) Screens.awaitText(screen, "Aibek Testov") else Screens.awaitText(screen, screen.getString(R.string.tariffs))
        return screen
    }

    /**
     * The last child of the navigation host is taken as the page on show; this is null while the
     * host is not attached yet.
     */
    private fun SaimaBaseActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.navhost_container_saima)?.childFragmentManager?.fragments?.lastOrNull()

    /**
     * The reified type makes the is check possible at run time. Callers read vb right away, so
     * both the type and a created view are waited for.
     */
    private inline fun <reified T : Fragment> SaimaBaseActivity.page(): T {
        Screens.waitUntil { current() is T && current()!!.view != null }
        return current() as T
    }

    /** A tap, after the second that the app's single-click guard waits between taps. */
    private fun tap(view: View) {
        // The pause comes first, so the press is not swallowed as a repeat of the previous tap.
        rule.pause()
        Screens.press(view)
        Screens.waitUntil { true }
    }

    /** Taps the row of the list that shows [text], where the row takes taps. */
    private fun RecyclerView.tapRow(text: String) {
        // whole = false matches a part of a row's text; the wait covers a list that is still
        // loading.
        Screens.waitUntil { Screens.find(this, text, whole = false) != null }
        // The row is looked up again, since it may only have been bound during the wait.
        tap(Screens.find(this, text, whole = false)!!)
    }

    private fun confirmDialog() {
        Screens.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Handles both the appcompat and the framework AlertDialog and taps the positive button
        // through tap, so the pause before it applies too.
        tap(when (val dialog = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            else -> (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        })
    }

    @Test
    fun dashboardShowsTheAccountItsTariffAndTv() {
        val screen = open(signedIn = true)
        Screens.awaitText(screen, "700", "Home 50", "Home TV", "tv100200", "Cinema")
        // Refill: the wallet pays the home account.
        tap(screen.page<ManageSaimaFragment>().vb.ivRefill)
        // Completes the payment in the screen that the refill button started, for an amount of
        // 100.
        wallet.ui.payment.payInTheWallet(rule.core.getAppPreferences(), Screens.nextStarted()!!, "100")
        // The seeded balance of 700 plus the 100 paid gives 800; the delta of 0.001 allows for
        // double arithmetic.
        assertEquals(800.0, account.balance, 0.001)
    }

    @Test
    fun signInKeepsTheHomeAccountAndReopensTheDashboard() {
        val screen = open(signedIn = false)
        tap(screen.page<ManageSaimaFragment>().vb.btnAlreadyAbon)
        screen.page<SignInLoginFragment>().vb.run {
            etAuthInput.setText(SaimaState.TRY_LOGIN)
            tap(btnEnter)
        }
        screen.page<SignInPasswordFragment>().vb.run {
            etAuthInput.setText(SaimaState.TRY_PASSWORD)
            tap(btnEnter)
        }
        // A successful sign-in finishes this activity and starts a new SaimaBaseActivity, which
        // the last assertion checks.
        Screens.waitUntil { screen.isFinishing }
        assertEquals(SaimaState.TRY_LOGIN, saima.signedIn[OperatorState.TRY_MSISDN])
        assertEquals(SaimaBaseActivity::class.java.name, Screens.nextStarted()!!.component!!.className)
    }

    @Test
    fun tariffsListTheConnectionsTariffsAndShowOnesDetails() {
        val screen = open(signedIn = true)
        // The tariffs button hands on the tariff that the dashboard has loaded.
        Screens.awaitText(screen, "Home 50")
        tap(screen.page<ManageSaimaFragment>().vb.btnTariffs)
        Screens.awaitText(screen, "My tariff", "Available tariffs", "Home 50")
        // Opening the details of the current tariff from its row in the list.
        screen.page<SaimaTariffsFragment>().vb.rvTariffs.tapRow("Home 50")
        val details = screen.page<SaimaTariffDetailsFragment>()
        Screens.awaitText(screen, "50 Mbit/s, 790 som a month")
        // Its card says when the tariff is paid next, as the server dates it.
        assertTrue(Screens.texts(details.vb.ltsvTariffDetails).any { it.startsWith("Next payment ") })
    }

    @Test
    fun aServiceListedAgainAsConnectedNoLongerOffersConnect() {
        val screen = open(signedIn = true)
        Screens.awaitText(screen, "Home 50")
        tap(screen.page<ManageSaimaFragment>().vb.btnTariffs)
        screen.page<SaimaTariffsFragment>().vb.rvTariffs.tapRow("Home 50")
        val details = screen.page<SaimaTariffDetailsFragment>()
        // The service is built in the test and put straight into the view model's LiveData, so no
        // server answer is involved.
        val sport = SaimaService(32, "Sport", isConnected = false, isNurService = true, isDisconnectable = true)
        details.viewModel.availableServicesLiveData.value = listOf(sport)
        Screens.waitUntil { "Connect" in Screens.texts(details.vb.rvServices) }
        // The same service again, now connected, to check that the row is bound afresh rather than
        // left as it was.
        details.viewModel.availableServicesLiveData.value = listOf(sport.copy(isConnected = true))
        // The available services' title goes, and the row is bound again as connected.
        Screens.waitUntil { details.vb.rvServices.childCount == 1 }
        assertFalse("Connect" in Screens.texts(details.vb.rvServices))
    }

    @Test
    fun anotherTariffIsSwitchedToAfterConfirming() {
        val screen = open(signedIn = true)
        Screens.awaitText(screen, "Home 50")
        tap(screen.page<ManageSaimaFragment>().vb.btnTariffs)
        Screens.awaitText(screen, "Available tariffs")
        screen.page<SaimaTariffsFragment>().vb.rvTariffs.run {
            // The list goes on below the screen.
            scrollToPosition(adapter!!.itemCount - 1)
            tapRow("Home 100")
        }
        tap(screen.page<SaimaTariffDetailsFragment>().vb.btnConnect)
        confirmDialog()
        // Waiting for the dashboard again means the switch has finished before the account's
        // tariff is read.
        screen.page<ManageSaimaFragment>()
        assertEquals(2L, account.tariffId)
    }

    @Test
    fun aTvServiceIsDisconnectedFromTheDashboard() {
        val screen = open(signedIn = true)
        // The dashboard's TV services are a list of their own, so the Cinema row is tapped through
        // tapRow.
        screen.page<ManageSaimaFragment>().vb.tvOtvDetails.tapRow("Cinema")
        tap(screen.page<ManageServiceFragment>().vb.btnConnect)
        screen.page<ManageSaimaFragment>()
        assertTrue(31L !in account.services)
    }

    @Test
    fun theCatalogueListsServicesAndConnectsOne() {
        val screen = open(signedIn = true)
        tap(screen.page<ManageSaimaFragment>().vb.btnServices)
        Screens.awaitText(screen, "Static IP", "Antivirus", "Router rent")
        screen.page<ServicesSaimaFragment>().vb.rvServices.tapRow("Antivirus")
        // The detail page's button connects the service; afterwards the app returns to the
        // dashboard, which the next line waits for.
        tap(screen.page<ServiceDetailSaimaFragment>().vb.btnConnect)
        screen.page<ManageSaimaFragment>()
        assertTrue(22L in account.services)
    }

    @Test
    fun thePasswordIsChangedAfterTheActualOneIsChecked() {
        val screen = open(signedIn = true)
        tap(screen.page<ManageSaimaFragment>().vb.btnAccountControl)
        // The change asks for the current password first; only after the server accepts it does
        // the new-password page come up.
        tap(screen.page<AccountControlFragment>().vb.tnvChangePassword)
        screen.page<ActualPasswordFragment>().vb.run {
            etAuthInput.setText(SaimaState.TRY_PASSWORD)
            tap(btnEnter)
        }
        screen.page<NewPasswordFragment>().vb.run {
            etAuthInput.setText("newhome21")
            tap(btnEnter)
        }
        // The flow ends by finishing the activity, and only then is the server's password
        // compared.
        Screens.waitUntil { screen.isFinishing }
        assertEquals("newhome21", account.password)
    }

    @Test
    fun smsLanguageIsShownAndChanged() {
        val screen = open(signedIn = true)
        tap(screen.page<ManageSaimaFragment>().vb.btnAccountControl)
        tap(screen.page<AccountControlFragment>().vb.tnvLangService)
        val page = screen.page<NotificationsLangFragment>()
        page.vb.run {
            // Checking the language it read sends it back to the server: that answer is waited for,
            // else on a busy machine it can reach the server after the change and undo it.
            Screens.waitUntil { rbRussian.isChecked && !page.viewModel.isLoadingNow() }
            // A plain press with no pause, because the wait above already ensures the screen is
            // idle.
            Screens.press(rbKyrgyz)
        }
        Screens.waitUntil { account.language == "KG" }
    }

    @Test
    fun logOutForgetsTheHomeAccount() {
        val screen = open(signedIn = true)
        tap(screen.page<ManageSaimaFragment>().vb.btnAccountControl)
        tap(screen.page<AccountControlFragment>().vb.tnvExit)
        confirmDialog()
        Screens.waitUntil { screen.isFinishing }
        assertNull(saima.signedIn[OperatorState.TRY_MSISDN])
    }

    @Test
    fun faqListsTheQuestions() {
        val screen = open(signedIn = false)
        // Picks the FAQ entry of the activity's options menu, as a press on the toolbar item
        // would.
        shadowOf(screen).clickMenuItem(R.id.menu_faq)
        screen.page<FaqSaimaFragment>()
        Screens.awaitText(screen, "How do I pay for home internet?", "How do I change my tariff?")
        // An answer opens under its question when the question is tapped.
        val answer = "Refill the personal account from the app's wallet."
        // The answer is hidden until its question is tapped.
        assertFalse(Screens.shows(screen, answer))
        Screens.tap(screen, "How do I pay for home internet?")
        Screens.awaitText(screen, answer)
    }

    /** Chooses the entry that shows [name] once the spinner has it. */
    private fun FilledSpinner.choose(name: String) {
        // The inner Spinner is looked up again on each call, since its adapter can be replaced
        // while the entries load.
        val adapter = { (Screens.find(this) { it is android.widget.Spinner } as android.widget.Spinner).adapter }
        Screens.waitUntil { adapter()?.let { a -> (0 until a.count).any { a.getItem(it).toString() == name } } == true }
        // Selects the index of the first entry whose text equals name; the wait before it ensures
        // that such an entry exists.
        setSelection((0 until adapter()!!.count).first { adapter()!!.getItem(it).toString() == name })
        Screens.waitUntil { true }
    }

    /** The address search that the row opens: [query] typed and the found [name] picked. */
    private fun search(row: View, query: String, name: String) {
        tap(row)
        // The search screen is built from the intent that the row asked to start, since
        // Robolectric only records that request.
        val search = Robolectric.buildActivity(SearchActivity::class.java, Screens.nextStarted()!!).setup().get()
        // The query is passed straight to the search's text listener instead of being typed.
        search.onQueryTextChange(query)
        Screens.awaitText(search, name)
        rule.pause()
        // clickText reports whether a view showing name was found and clicked.
        assertTrue(Screens.clickText(name))
        Screens.waitUntil { search.isFinishing }
    }

    @Test
    fun anApplicationIsSentForTheFoundAddressAndItsStatusShown() {
        val screen = open(signedIn = false)
        tap(screen.page<ManageSaimaFragment>().vb.btnPassRequest)
        val steps = screen.page<ApplicationStepsHostFragment>()
        // The application's steps live in the host's own child fragment manager, so its last
        // fragment is waited for as well.
        Screens.waitUntil { steps.childFragmentManager.fragments.lastOrNull()?.view != null }
        (steps.childFragmentManager.fragments.last() as CheckSaimaConnectionFragment).vb.run {
            fsRegion.choose("Chui region")
            fsCity.choose("Bishkek")
            // Typed with a capital, as the street's name is written.
            search(nrvStreet, "Kiev", "Kievskaya")
            search(nrvHouse, "15", "15")
            // The button only turns on once region, city, street and house are all set.
            Screens.waitUntil { btn.isEnabled }
            tap(btn)
        }
        Screens.waitUntil { (steps.childFragmentManager.fragments.lastOrNull() as? ApplicationAdditionalDataFragment)?.view != null }
        (steps.childFragmentManager.fragments.last() as ApplicationAdditionalDataFragment).vb.run {
            fetSurname.setText("Testov")
            fetName.setText("Aibek")
            Screens.waitUntil { btnApplication.isEnabled }
            tap(btnApplication)
        }
        screen.page<ApplicationStatusFragment>()
        Screens.awaitText(screen, "SAIMA-4101", "Application received")
        // The application is read under a lock on the server's state, the same object locked when
        // an application is seeded below.
        val sent = synchronized(rule.server.state) { saima.applications.getValue("SAIMA-4101").data }
        assertEquals(listOf("Kievskaya", "15", "Testov"), listOf(sent["streetName"], sent["houseNumber"], sent["lastname"]))
    }

    @Test
    fun theDeepLinkShowsTheApplicationInProgressWithItsStages() {
        // Adds an application for the subscriber and moves it on one stage, so the status page has
        // a stage in progress to show.
        synchronized(rule.server.state) { saima.newApplication(OperatorState.TRY_MSISDN, mapOf()).advance() }
        // Started through createIntent with true, the screen opens straight on the application's
        // status page, which the next line waits for.
        val screen = Screens.start(SaimaBaseActivity::class.java, SaimaBaseActivity.createIntent(rule.app, true))
        screen.page<ApplicationStatusFragment>()
        Screens.awaitText(screen, "SAIMA-4101", "Application received", "In progress", "Equipment installation")
    }

    @Test
    fun anAddressTheSearchDoesNotFindIsEnteredByHand() {
        val screen = open(signedIn = false)
        tap(screen.page<ManageSaimaFragment>().vb.btnPassRequest)
        val steps = screen.page<ApplicationStepsHostFragment>()
        Screens.waitUntil { steps.childFragmentManager.fragments.lastOrNull()?.view != null }
        val check = steps.childFragmentManager.fragments.last() as CheckSaimaConnectionFragment
        check.vb.fsRegion.choose("Chui region")
        check.vb.fsCity.choose("Bishkek")
        // The no-address entry is what the search offers when nothing matches; choosing it asks
        // for the manual input screen.
        search(check.vb.nrvStreet, "lenina", screen.getString(R.string.no_address))
        val asked = Screens.nextStarted()!!
        // Robolectric only records the request, so the manual input activity is built here from
        // that intent.
        val manual = Robolectric.buildActivity(SaimaManualInputActivity::class.java, asked).setup().get()
        manual.vb.fetAddress.setText("Lenina")
        tap(manual.vb.btn)
        assertTrue(manual.isFinishing)
        // Delivers the manual screen's result code and intent to the dashboard screen as the
        // answer to the recorded request.
        shadowOf(screen).receiveResult(asked, shadowOf(manual).resultCode, shadowOf(manual).resultIntent)
        Screens.awaitText(screen, "Lenina")
    }
}
