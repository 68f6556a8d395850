package kg.o.nurtelecom.ui.services

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Looper
import android.view.View
import auth.di.AuthComponent
import auth.di.DaggerAuthComponent
import auth.ui.AuthVM
import auth.ui.login.LoginByPasswordFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import core.extension.securityManager
import core.model.TargetTabs
import kg.o.nurtelecom.di.AppComponent
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberFragment
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryActivity
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryFragment
import kg.o.nurtelecom.ui.services.tariff.subcategory.TariffSubcategoryFragment
import kg.o.nurtelecom.ui.splash.SplashScreenViewModel
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import core.App
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava2.HttpException
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory` as AuthenticatedClientFactory
import kg.o.nurtelecom.network_api.utils.TokenManager
import launch.StandInServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import storage.extension.encrypt
import storage.prefs.AppPreferences
import stubserver.OperatorState
import stubserver.ServicesState
import stubserver.Subscriber
import stubserver.StubServer

/**
 * The stand-in server, and the services' view models as the app's own component joins them to it,
 * with the trial subscriber (or the stand-in's subscriber [msisdn]) signed in.
 */
class ServicesServerRule(private val msisdn: String = OperatorState.TRY_MSISDN) : ExternalResource() {

    lateinit var server: StubServer
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val core get() = app.coreComponent
    val services: ServicesState get() = ServicesState.of(server)
    val subscriber: Subscriber get() = server.state.subscriber(msisdn)

    val module = MoyOWebservice()
    val client by lazy {
        AuthenticatedClientFactory.`provideOkHttpClientAuthenticated$network_api_productRelease`(
            module, core.getLocalStorageHelper(), core.getServerErrorHandler())
    }

    /** What reached the app's crash handler during the test, which would have ended the process. */
    @Volatile private var crash: Throwable? = null
    @Volatile private var running = false

    override fun before() {
        // The app's crash handler, which App.initLibs installs on a background task, ends the whole
        // JVM: once that task has run, this test fails with the crash instead, and what a thread
        // throws outside the test (an ended test's, its application gone) is only printed.
        val initialised = CountDownLatch(1)
        AsyncTask.execute { initialised.countDown() }
        initialised.await(60, TimeUnit.SECONDS)
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (e is CompositeException || e is HttpException || e is IOException) appHandler?.uncaughtException(t, e)
            else {
                e.printStackTrace()
                // A request that an earlier test's server cut off as it stopped fails so too: only printed.
                if (running && generateSequence(e) { it.cause }.none { it is IOException }) crash = e
            }
        }
        server = StandInServer.startServer()
        StubServer.trustInThisJvm()
        // The app reads the setting both through the instance kept since the first test's
        // application and through new instances on this test's application.
        core.getAppPreferences().host = "127.0.0.1".encrypt()
        AppPreferences(app).host = "127.0.0.1".encrypt()
        // The last made instance (that view models write to) is the one the clients read. It outlives
        // each test's application: what a screen of another test chose (a sub-number, a group) is
        // dropped, and the sign-in keeps the number and the account anew.
        AppPreferences.instance = core.getAppPreferences()
        core.getAppPreferences().requestModelParam = ""
        core.getAppPreferences().payloadRequestParam = ""
        try {
            signIn()
            // As after the lock screen.
            app.securityManager.resetLockState()
            running = true
        } catch (e: Throwable) {
            after()
            throw e
        }
    }

    /** Signs in by password through the sign-in screen's view model, as the auth component makes it. */
    private fun signIn() {
        val screen = LoginByPasswordFragment()
        val component = DaggerAuthComponent.builder()
        component.plus(core)
        (component.create(screen) as AuthComponent).inject(screen)
        val auth = screen.factory.create(AuthVM::class.java)
        auth.phoneNumber = msisdn
        auth.loginByPassword(OperatorState.TRY_PASSWORD)
        await { core.getAppPreferences().requestModelParam.isNotEmpty() }
        assertTrue("signed in", core.getAppPreferences().requestModelParam.isNotEmpty())
        // As the splash does when the sign-in screen returns OK: the sign-in is no longer in progress.
        viewModel(SplashScreenViewModel::class.java).resetAuthProcess()
    }

    override fun after() {
        running = false
        server.stop()
        TokenManager.clear()
        // AppPreferences.getInstance keeps the first instance made, on this test's application:
        // dropped, so the next test's application makes its own, which the instances the app
        // makes anew (LocalStorageHelper's) read alike.
        AppPreferences::class.java.getDeclaredField("appPrefObj").apply { isAccessible = true }.set(null, null)
        crash?.let { throw AssertionError("the app crashed", it) }
    }

    /** The view model [type] as the app's own component makes it for a screen of the services. */
    fun <T : ViewModel> viewModel(type: Class<T>): T {
        val screen = TariffCategoryFragment()
        val component = DaggerAppComponent.builder()
        component.plus(core)
        (component.create(screen) as AppComponent).inject(screen)
        return screen.factory.create(type)
    }

    /** The main screen on the account tab, as the splash opens it for the signed-in subscriber. */
    fun openAccount(): Pair<MainActivity, OSubscriberFragment> {
        // As after the lock screen.
        app.securityManager.resetLockState()
        val main = Screens.start(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.LK))
        Screens.waitUntil { main.supportFragmentManager.fragments.any { it is OSubscriberFragment && it.isVisible } }
        return main to main.supportFragmentManager.fragments.first { it is OSubscriberFragment } as OSubscriberFragment
    }

    /** The catalogue and its [category] opened from the account tab's Services row, once it lists [row]. */
    fun openCategory(category: String, row: String): Pair<ServiceCategoryActivity, ServiceSubcategoryActivity> {
        val (_, account) = openAccount()
        Screens.press(account.vb.services)
        val catalogue = next(ServiceCategoryActivity::class.java)
        Screens.awaitText(catalogue, category)
        pause()
        Screens.tap(catalogue.window.decorView, category)
        val list = next(ServiceSubcategoryActivity::class.java)
        Screens.awaitText(list, row)
        return catalogue to list
    }

    /** The tariff [name] opened from the account tab's Tariffs row, on the tariffs' screen. */
    fun openTariff(name: String): TariffHostActivity {
        val (_, account) = openAccount()
        Screens.press(account.vb.tariffs)
        val tariffs = next(TariffHostActivity::class.java)
        val categories = shown(tariffs, TariffCategoryFragment::class.java)
        Screens.waitUntil { Screens.texts(categories.vb.recyclerView).contains("Tariffs") }
        Screens.tap(categories.vb.recyclerView, "Tariffs")
        val list = shown(tariffs, TariffSubcategoryFragment::class.java)
        Screens.waitUntil { Screens.texts(list.vb.recyclerView).contains(name) }
        Screens.tap(list.vb.recyclerView, name)
        return tariffs
    }

    /** Starts the screen the app asked for last, which must be a [type]. */
    fun <T : Activity> next(type: Class<T>): T {
        val intent = Screens.nextStarted() ?: throw AssertionError("no screen started")
        assertEquals(type.name, intent.component?.className)
        return Screens.start(type, intent)
    }

    /** The shown fragment of [type] on [screen], looked for in the nested fragments too. */
    fun <T : Fragment> shown(screen: FragmentActivity, type: Class<T>): T {
        fun all(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        Screens.waitUntil { all(screen.supportFragmentManager).any { type.isInstance(it) && it.isVisible } }
        return type.cast(all(screen.supportFragmentManager).first { type.isInstance(it) && it.isVisible })!!
    }

    /** Waits as a finger would between two taps: the app drops a tap within a second of the last one it took. */
    fun pause() = Thread.sleep(1000)

    /** Presses the positive button of the dialog shown last, once it shows one (a loading dialog has none). */
    fun confirm() {
        fun button(): View? = when (val dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            else -> null
        }
        Screens.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && button()?.isShown == true }
        Screens.press(button()!!)
    }

    /** Runs the main looper, where the repositories deliver, until done or 20 seconds passed. */
    fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
