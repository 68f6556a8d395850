package kg.nurtelecom.saima_account.repo

import io.reactivex.schedulers.Schedulers
import kg.nurtelecom.saima_account.db.SaimaDatabase
import kg.nurtelecom.saima_account.di.provider.SaimaProvidersModule
import kg.nurtelecom.saima_account.di.provider.`SaimaProvidersModule_ProvideOkHttpClientForSaima$saima_account_productReleaseFactory` as ClientFactory
import kg.nurtelecom.saima_account.di.provider.`SaimaProvidersModule_ProvideRetrofitForSaima$saima_account_productReleaseFactory` as RetrofitFactory
import kg.nurtelecom.saima_account.di.provider.`SaimaProvidersModule_ProvideSaimaApiService$saima_account_productReleaseFactory` as ApiFactory
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import stubserver.SaimaState
import wallet.repository.value

/**
 * Every home-account request names the O! subscriber in stAuthModel, which
 * SaimaRequestBuilderInterceptor adds from the preferences; the server finds the home account
 * through it.
 */
@RunWith(RobolectricTestRunner::class)
class SaimaAuthServerTest {

    @get:Rule val rule = ServicesServerRule()

    @After
    fun dropDatabase() {
        SaimaDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun signInIsKeptForTheSubscriberThatTheAuthModelNames() {
        val core = rule.core
        val module = SaimaProvidersModule()
        val client = ClientFactory.`provideOkHttpClientForSaima$saima_account_productRelease`(
            module, core.getLocalStorageHelper(), core.getServerErrorHandler())
        val api = ApiFactory.`provideSaimaApiService$saima_account_productRelease`(module,
            RetrofitFactory.`provideRetrofitForSaima$saima_account_productRelease`(module, client))
        val repo = SignInRepo_Factory.newInstance(SaimaDatabase.getInstance(rule.app), api, core.getAppSchedulerProvider())

        val wrong = repo.authenticate(SaimaState.TRY_LOGIN, "not-it").value(rule)
        assertEquals(Response.Status.FAIL, wrong.status)
        assertEquals("Wrong login or password", wrong.notification)

        val profile = repo.authenticate(SaimaState.TRY_LOGIN, SaimaState.TRY_PASSWORD).value(rule).result!!
        assertEquals(SaimaState.TRY_LOGIN, SaimaState.of(rule.server).signedIn[OperatorState.TRY_MSISDN])
        val dao = SaimaDatabase.getInstance(rule.app).saimaDao()
        dao.insert(profile).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals("0100200", dao.getUser().subscribeOn(Schedulers.io()).blockingGet().account)

        // Without the subscriber's number the server can't tell whose home account is asked for.
        core.getAppPreferences().userUniqueNumber = ""
        assertEquals("WRONG PARAMETERS", api.getUserProfile().subscribeOn(Schedulers.io()).blockingFirst().message)
    }
}
