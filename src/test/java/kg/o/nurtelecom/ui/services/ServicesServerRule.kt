package kg.o.nurtelecom.ui.services

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import core.extension.securityManager
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.account.o_subs.OSubscriberFragment
import launch.Screens
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import core.App
import kg.o.nurtelecom.network.MyOApiService
import kg.o.nurtelecom.network.`MyOApiService_ProvideAuthApiService$app_productReleaseFactory` as AppAuthApiFactory
import kg.o.nurtelecom.network.`MyOApiService_ProvideConfigurablePricePlanApi$app_productReleaseFactory` as PricePlanApiFactory
import kg.o.nurtelecom.network.`MyOApiService_ProvideMmpEventApi$app_productReleaseFactory` as MmpEventApiFactory
import kg.o.nurtelecom.network.`MyOApiService_ProvideServiceApiService$app_productReleaseFactory` as ServiceApiFactory
import kg.o.nurtelecom.network.`MyOApiService_ProvideSubNumApiService$app_productReleaseFactory` as SubNumApiFactory
import kg.o.nurtelecom.network.`MyOApiService_ProvideTariffGroupApiService$app_productReleaseFactory` as TariffGroupApiFactory
import kg.o.nurtelecom.network.`MyOApiService_ProvideWhereApiService$app_productReleaseFactory` as WhereApiFactory
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideAuthApi$network_api_productReleaseFactory` as AuthApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideInfoblockApiService$network_api_productReleaseFactory` as InfoblockApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideMektepApi$network_api_productReleaseFactory` as SpecialTariffApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitLKMediaTrusted$network_api_productReleaseFactory` as MediaRetrofitFactory
import kg.o.nurtelecom.network_api.wallet.WalletWebservice
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideRetrofitWallet$network_api_productReleaseFactory` as WalletRetrofitFactory
import kg.o.nurtelecom.network_api.wallet.`WalletWebservice_ProvideWalletOkHttpClient$network_api_productReleaseFactory` as WalletClientFactory
import wallet.network.WalletApiService
import wallet.network.`WalletApiService_ProvideGetBonusApi$wallet_productReleaseFactory` as WalletGetBonusApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitAuthenticatedWithConverter$network_api_productReleaseFactory` as ConverterRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpClientAuthenticated$network_api_productReleaseFactory` as AuthenticatedClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpClientAuthenticatedWithConverter$network_api_productReleaseFactory` as ConverterClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitBaseUrl$network_api_productReleaseFactory` as LkUrlRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitForChangeNumberUrl$network_api_productReleaseFactory` as MsisdnRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory` as AuthRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory` as LkRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitLKWA$network_api_productReleaseFactory` as LkWaRetrofitFactory
import kg.o.nurtelecom.network_api.utils.TokenManager
import kg.o.nurtelecom.repository.service.ConfigurablePricePlanRepository
import kg.o.nurtelecom.repository.GetBonusRepository
import kg.o.nurtelecom.repository.service.SpecialTariffRepository
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo
import launch.StandInServer
import kg.o.nurtelecom.repository.service.ServiceRepository
import kg.o.nurtelecom.repository.service.TariffGroupRepository
import kg.o.nurtelecom.repository.service.TariffRepository
import kg.o.nurtelecom.repository.service.WhereServiceRepository
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import storage.database.lk.DbController
import storage.extension.asMd5
import storage.extension.encrypt
import storage.prefs.AppPreferences
import stubserver.OperatorState
import stubserver.ServicesState
import stubserver.Subscriber
import stubserver.StubServer

/**
 * The stand-in server, and the services' repositories as the app's DI joins them to it, with the
 * trial subscriber (or the stand-in's subscriber [msisdn]) signed in.
 */
class ServicesServerRule(private val msisdn: String = OperatorState.TRY_MSISDN) : ExternalResource() {

    lateinit var server: StubServer
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val core get() = app.coreComponent
    val services: ServicesState get() = ServicesState.of(server)
    val subscriber: Subscriber get() = server.state.subscriber(msisdn)

    val module = MoyOWebservice()
    private val apiService = MyOApiService()
    val client by lazy {
        AuthenticatedClientFactory.`provideOkHttpClientAuthenticated$network_api_productRelease`(
            module, core.getLocalStorageHelper(), core.getServerErrorHandler())
    }

    override fun before() {
        server = StandInServer.startServer()
        StubServer.trustInThisJvm()
        // The app reads the setting both through the instance kept since the first test's
        // application and through new instances on this test's application.
        core.getAppPreferences().host = "127.0.0.1".encrypt()
        AppPreferences(app).host = "127.0.0.1".encrypt()
        // As the sign-in screen does: the number and the account are kept, and the last made
        // instance (that view models write to) is the one the clients read.
        AppPreferences.instance = core.getAppPreferences()
        core.getAppPreferences().phone = subscriber.msisdn
        core.getAppPreferences().userUniqueNumber = subscriber.ban
        // That instance outlives each test's application: what a screen of another test chose
        // (a sub-number, a group) is dropped.
        core.getAppPreferences().requestModelParam = ""
        core.getAppPreferences().payloadRequestParam = ""
        try {
            signIn()
            // As after the lock screen.
            app.securityManager.resetLockState()
        } catch (e: Throwable) {
            after()
            throw e
        }
    }

    private fun signIn() {
        val authApi = AuthApiFactory.`provideAuthApi$network_api_productRelease`(module,
            AuthRetrofitFactory.`provideRetrofitForUnauthenticatedRoutes$network_api_productRelease`(module, app))
        val signIn = authApi.loginByPassword(msisdn, OperatorState.TRY_PASSWORD.asMd5).test()
        await { signIn.completions() > 0 || signIn.errorCount() > 0 }
        signIn.assertNoErrors()
    }

    override fun after() {
        server.stop()
        TokenManager.clear()
        // AppPreferences.getInstance keeps the first instance made, on this test's application:
        // dropped, so the next test's application makes its own, which the instances the app
        // makes anew (LocalStorageHelper's) read alike.
        AppPreferences::class.java.getDeclaredField("appPrefObj").apply { isAccessible = true }.set(null, null)
    }

    private val serviceApi by lazy {
        ServiceApiFactory.`provideServiceApiService$app_productRelease`(apiService,
            LkRetrofitFactory.`provideRetrofitLK$network_api_productRelease`(module, client))
    }
    private val authApi by lazy {
        AppAuthApiFactory.`provideAuthApiService$app_productRelease`(apiService,
            LkWaRetrofitFactory.`provideRetrofitLKWA$network_api_productRelease`(module, client))
    }
    private val mmpEventApi by lazy {
        MmpEventApiFactory.`provideMmpEventApi$app_productRelease`(apiService,
            LkUrlRetrofitFactory.`provideRetrofitBaseUrl$network_api_productRelease`(module,
                ConverterClientFactory.`provideOkHttpClientAuthenticatedWithConverter$network_api_productRelease`(
                    module, core.getLocalStorageHelper(), core.getServerErrorHandler())))
    }
    val db by lazy { DbController(app, core.getAppPreferences()) }

    fun serviceRepository() = ServiceRepository(serviceApi, authApi, mmpEventApi,
        core.getAppSchedulerProvider(), db, core.getServerErrorHandler())

    fun tariffRepository() = TariffRepository(serviceApi, authApi,
        SpecialTariffApiFactory.`provideMektepApi$network_api_productRelease`(module,
            ConverterRetrofitFactory.`provideRetrofitAuthenticatedWithConverter$network_api_productRelease`(module, client, app)),
        mmpEventApi, core.getAppPreferences(), core.getAppSchedulerProvider(), db)

    fun tariffGroupRepository() = TariffGroupRepository(
        TariffGroupApiFactory.`provideTariffGroupApiService$app_productRelease`(apiService,
            LkRetrofitFactory.`provideRetrofitLK$network_api_productRelease`(module, client)),
        core.getLkDatabase(), core.getAppSchedulerProvider())

    fun whereServiceRepository() = WhereServiceRepository(
        WhereApiFactory.`provideWhereApiService$app_productRelease`(apiService,
            LkRetrofitFactory.`provideRetrofitLK$network_api_productRelease`(module, client)),
        core.getAppSchedulerProvider(), core.getAppPreferences())

    fun subnumbersRepository() = SubnumbersRepo(
        SubNumApiFactory.`provideSubNumApiService$app_productRelease`(apiService,
            LkRetrofitFactory.`provideRetrofitLK$network_api_productRelease`(module, client)),
        core.getAppSchedulerProvider(), core.getAppPreferences(), serviceApi)

    fun getBonusRepository() = GetBonusRepository(
        WalletGetBonusApiFactory.`provideGetBonusApi$wallet_productRelease`(WalletApiService(),
            WalletRetrofitFactory.`provideRetrofitWallet$network_api_productRelease`(WalletWebservice(),
                WalletClientFactory.`provideWalletOkHttpClient$network_api_productRelease`(WalletWebservice(),
                    core.getLocalStorageHelper(), core.getServerErrorHandler(), core.getAnalyticsSender()),
                core.getWalletPreference())),
        InfoblockApiFactory.`provideInfoblockApiService$network_api_productRelease`(module,
            MediaRetrofitFactory.`provideRetrofitLKMediaTrusted$network_api_productRelease`(module, client, app)),
        core.getAppPreferences(), core.getAppSchedulerProvider())

    fun specialTariffRepository() = SpecialTariffRepository(
        SpecialTariffApiFactory.`provideMektepApi$network_api_productRelease`(module,
            ConverterRetrofitFactory.`provideRetrofitAuthenticatedWithConverter$network_api_productRelease`(module, client, app)),
        core.getAppSchedulerProvider(), core.getAppPreferences(), db)

    fun configurablePricePlanRepository() = ConfigurablePricePlanRepository(
        PricePlanApiFactory.`provideConfigurablePricePlanApi$app_productRelease`(apiService,
            MsisdnRetrofitFactory.`provideRetrofitForChangeNumberUrl$network_api_productRelease`(module, client, app)),
        core.getAppSchedulerProvider())

    /** The main screen on the account tab, as the splash opens it for the signed-in subscriber. */
    fun openAccount(): Pair<MainActivity, OSubscriberFragment> {
        // As after the lock screen.
        app.securityManager.resetLockState()
        val main = Screens.start(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.LK))
        Screens.waitUntil { main.supportFragmentManager.fragments.any { it is OSubscriberFragment && it.isVisible } }
        return main to main.supportFragmentManager.fragments.first { it is OSubscriberFragment } as OSubscriberFragment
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

    /** Taps the text [text] shown under [root], as a finger would (the nearest clickable view around it). */
    fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: throw AssertionError("\"$text\" not in ${Screens.texts(root)}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Presses the positive button of the dialog shown last. */
    fun confirm() {
        Screens.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> throw AssertionError("no dialog to confirm: $dialog")
        }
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
