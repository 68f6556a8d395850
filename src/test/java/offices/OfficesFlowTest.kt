package offices

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import kg.o.nurtelecom.offices.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import o.map.ui.MapActivity
import offices.ui.list.OfficesWithTerminalsActivity
import offices.ui.map.ServiceCenterOnMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Call

/**
 * The offices and terminals list, as the money transfer's limit warning opens it, and an office on
 * the map.
 */
@RunWith(RobolectricTestRunner::class)
class OfficesFlowTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun officesAndTerminalsAreListedAndAnOfficeShownOnTheMap() {
        OfficesWithTerminalsActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val intent = Screens.nextStarted()!!
        val controller = Robolectric.buildActivity(OfficesWithTerminalsActivity::class.java, intent).setup()
        // The screen's own fetch, through the app's client pointed at this machine, fills its cache.
        Screens.waitUntil { controller.get().vm.serviceCentersLiveData.value?.isNotEmpty() == true }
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

    @Test
    fun cachedOfficesStayListedWhenTheirFetchFails() {
        OfficesWithTerminalsActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val intent = Screens.nextStarted()!!
        val first = Robolectric.buildActivity(OfficesWithTerminalsActivity::class.java, intent).setup()
        Screens.waitUntil { first.get().vm.serviceCentersLiveData.value?.isNotEmpty() == true }
        // Opened again while the offices can't be had: its fetch fails, the cache filled above stays.
        rule.server.route("POST", "{media}/getOffices") { throw Call.fail("Offices unavailable") }
        val controller = Robolectric.buildActivity(OfficesWithTerminalsActivity::class.java, intent).setup()
        val vm = controller.get().vm
        Screens.waitUntil { vm.event.value != null || vm.serviceCentersLiveData.value != null }
        Screens.awaitText(controller.recreate().get(), "Chui 100")
    }
}
