/*
 * Drives three location services through their screens against the stub server: a kid listed and
 * located, a kid counted when the pending list comes back null, and an observer removed before an
 * SOS. Each test seeds the stub's relations, each holding a service code, a parent number and a
 * child number. It then opens the service's detail through the catalogue helper below and checks
 * what the stub recorded.
 */
package kg.o.nurtelecom.ui.services.service.where

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import kg.o.nurtelecom.ui.services.service.detail.WhereServiceControlsFragment
import kg.o.nurtelecom.ui.services.service.where.childLocation.ChildLocationActivity
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersActivity
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeActivity
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ServicesState

/** The "where" services from the account tab's Services row: the kids located, who sees me and SOS. */
@RunWith(RobolectricTestRunner::class)
class WhereServicesTest {

    @get:Rule
    val rule = ServicesServerRule()

    /** The service's screen from the catalogue's [category] (Location), for the signed-in subscriber's own account. */
    private fun openService(name: String, category: String = "Location"): ServiceDetailActivity {
        // The category list is opened with the service's name, then the row with that name is
        // tapped to reach its detail.
        val (_, list) = rule.openCategory(category, name)
        rule.pause()
        Screens.tap(list.vb.recyclerView, name)
        val service = rule.next(ServiceDetailActivity::class.java)
        // Called for its check that the controls fragment is on the detail screen; the result is
        // not kept.
        rule.shown(service, WhereServiceControlsFragment::class.java)
        return service
    }

    @Test
    fun aKidIsListedAndLocated() {
        val me = rule.subscriber.msisdn
        // The service is the subscriber's, with a kid on it: the screen shows its numbers only for a connected service,
        // which the catalogue lists among the active ones.
        rule.services.connected(me).add(32L)
        // The subscriber is the parent and the kid's number is the child; "Son" is the name the
        // numbers screen must show.
        rule.services.relations.add(ServicesState.Relation("GDE_DETI", me, "996700111222").apply { childName = "Son" })
        rule.services.locations["996700111222"] = doubleArrayOf(42.87, 74.59)
        val service = openService("Where are the kids", rule.app.getString(kg.o.nurtelecom.R.string.active_service))
        // One confirmed kid from the one seeded relation; the controls are read only after it is
        // counted.
        Screens.waitUntil { service.vm.getConfirmedChildrenCount() == 1 }
        val controls = rule.shown(service, WhereServiceControlsFragment::class.java)
        rule.pause()
        Screens.press(controls.vb.myNumbers)

        val numbers = rule.next(MyNumbersActivity::class.java)
        Screens.awaitText(numbers, "Son")
        rule.pause()
        Screens.tap(numbers, "Son")
        rule.confirm()
        // Tapping the kid and confirming queues a new activity on the application; the wait comes
        // before that screen is taken.
        Screens.waitUntil { shadowOf(rule.app).peekNextStartedActivity() != null }
        // The kid's screen: the map leaves room for the street above it.
        val location = rule.next(ChildLocationActivity::class.java)
        assertTrue(location.findViewById<android.view.View>(kg.o.nurtelecom.R.id.tvStreetName).height > 0)
        // The stub recorded exactly one location request for the subscriber.
        assertEquals(1, rule.services.locationRequests[me])
    }

    @Test
    fun aKidIsCountedWhenThePendingListComesAsNull() {
        val me = rule.subscriber.msisdn
        rule.services.connected(me).add(32L)
        rule.services.relations.add(ServicesState.Relation("GDE_DETI", me, "996700111222").apply { childName = "Son" })
        // The server answers the pending numbers with a success that has no list.
        rule.server.route("POST", "{api}/ls/getNonConfirmedNumbers") { null }
        val service = openService("Where are the kids", rule.app.getString(kg.o.nurtelecom.R.string.active_service))
        // The one seeded kid is still counted, so a null pending list is taken as none pending.
        Screens.waitUntil { service.vm.getConfirmedChildrenCount() == 1 }
    }

    @Test
    fun anObserverIsRemovedAndAnSosReachesTheRest() {
        val me = rule.subscriber.msisdn
        // For this service the other numbers are the parents and the subscriber is the child: two
        // people who see the subscriber.
        rule.services.relations.add(ServicesState.Relation("GDE_TY", "996700111222", me).apply { childName = "Me" })
        rule.services.relations.add(ServicesState.Relation("GDE_TY", "996700333444", me).apply { childName = "Me" })
        // Uses the default Location category, since this service is not marked connected here.
        val service = openService("Where are you")
        val controls = rule.shown(service, WhereServiceControlsFragment::class.java)
        Screens.waitUntil { controls.vb.cvWhoCanSeeMe.isShown }
        rule.pause()
        Screens.press(controls.vb.cvWhoCanSeeMe)

        val screen = rule.next(WhoSeesMeActivity::class.java)
        Screens.waitUntil { screen.vb.rvWhoSeesMe.childCount == 2 }
        // Deletes the first row, which must be 996700111222 for the assertion below to hold.
        Screens.press(screen.vb.rvWhoSeesMe.getChildAt(0).findViewById<android.view.View>(kg.o.nurtelecom.R.id.tvDelete))
        Screens.waitUntil { rule.services.relations.size == 1 }
        assertEquals(listOf("996700333444"), rule.services.relations.map { it.parent })

        // Both location permissions are granted before the SOS press; the position then comes from
        // the simulated fix below.
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Screens.press(screen.vb.sos)
        val locations = shadowOf(screen.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The GPS fix the SOS carries: latitude 42.87, longitude 74.59.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 42.87; longitude = 74.59; accuracy = 10f })
        Screens.waitUntil { rule.services.sosSignals.isNotEmpty() }
        // Recorded as number, longitude, latitude, so 74.59 comes before 42.87.
        assertEquals(listOf("$me:74.59:42.87"), rule.services.sosSignals)
    }
}
