package offices

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import io.reactivex.observers.TestObserver
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideMediaApiService$network_api_productReleaseFactory` as MediaApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideONetworkApiService$network_api_productReleaseFactory` as ONetworkApiFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory` as ClientFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitMedia$network_api_productReleaseFactory` as MediaRetrofitFactory
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitOApp$network_api_productReleaseFactory` as OAppRetrofitFactory
import kg.o.nurtelecom.offices.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import o.map.ui.MapActivity
import offices.di.ServiceCenterModule
import offices.di.`ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory` as DatabaseFactory
import offices.domain.repository.ServiceCentersRepository_Factory
import offices.ui.list.OfficesWithTerminalsActivity
import offices.ui.map.ServiceCenterOnMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The offices and terminals list, as the money transfer's limit warning opens it, and an office on
 * the map. The offices' client names its hosts and reads no host setting, so the screen's own
 * fetch can't reach the stand-in server; the offices are fetched into the screen's Room cache the
 * way OfficesServerTest does, pointed at this machine.
 */
@RunWith(RobolectricTestRunner::class)
class OfficesFlowTest {

    @get:Rule val rule = ServicesServerRule()

    private fun fetchIntoCache() {
        val module = MoyOWebservice()
        val client = ClientFactory.`provideOkHttpClient$network_api_productRelease`(module).newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().url(it.request().url.newBuilder().host("127.0.0.1").build()).build()) }
            .build()
        val fetched = ServiceCentersRepository_Factory.newInstance(
            MediaApiFactory.`provideMediaApiService$network_api_productRelease`(module,
                MediaRetrofitFactory.`provideRetrofitMedia$network_api_productRelease`(module, client, rule.app)),
            ONetworkApiFactory.`provideONetworkApiService$network_api_productRelease`(module,
                OAppRetrofitFactory.`provideRetrofitOApp$network_api_productRelease`(module, client)),
            rule.core.getAppPreferences(), rule.core.getAppSchedulerProvider(),
            DatabaseFactory.`provideServiceCenterDatabase$offices_productRelease`(ServiceCenterModule(), rule.app))
            .fetchServiceCentersFromServer().test()
        Screens.waitUntil { fetched.valueCount() > 0 }
    }

    @Test
    fun officesAndTerminalsAreListedAndAnOfficeShownOnTheMap() {
        OfficesWithTerminalsActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val intent = Screens.nextStarted()!!
        val controller = Robolectric.buildActivity(OfficesWithTerminalsActivity::class.java, intent).setup()
        // The screen's own fetch ends (unreached, it leaves the cache empty) before the cache is filled.
        Screens.waitUntil { controller.get().vm.serviceCentersLiveData.value != null }
        fetchIntoCache()
        // Turned, the screen reads its cache again.
        val list = controller.recreate().get()
        Screens.awaitText(list, "Chui 100")
        assertTrue(Screens.shows(list, "Lenin 5"))
        assertTrue(Screens.shows(list, list.getString(R.string.terminals)))

        Screens.tap(list, "Lenin 5")
        val map = Screens.start(MapActivity::class.java, Screens.nextStarted()!!)
        assertTrue((map as FragmentActivity).supportFragmentManager.findFragmentById(o.map.R.id.fl_container) is ServiceCenterOnMapFragment)
        Screens.awaitText(map, "Osh, Lenin 5")
        assertTrue(Screens.shows(map, "09:00-17:00"))
        assertTrue(Screens.shows(map, "0700000002"))
    }
}
