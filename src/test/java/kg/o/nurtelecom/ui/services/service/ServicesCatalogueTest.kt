/*
 * Walks two connect flows through the screens against the stub server and checks the stub's state
 * after each. The first connects a location service from its category and disconnects it from the
 * active services; the second connects an internet package from the account tab's leftovers. Each
 * step waits for the screen or the stub before acting. Balances are read before a charge, so each
 * expected price is a difference.
 */
package kg.o.nurtelecom.ui.services.service

import android.view.View
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.group.internet.InternetServiceActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services catalogue from the account tab's Services row, and the internet packages from its leftovers. */
@RunWith(RobolectricTestRunner::class)
class ServicesCatalogueTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aServiceOfACategoryIsConnectedAndDisconnectedFromTheActiveOnes() {
        // As App.initLibs does at a start: connecting and disconnecting are reported to analytics.
        Screens.activateAnalytics()
        val (catalogue, list) = rule.openCategory("Location", "Where are you")
        // Kept as one reference: the waits below read it again on each check, so they see service
        // 31 join and leave it.
        val connected = rule.services.connected(rule.subscriber.msisdn)
        val balance = rule.subscriber.balance

        rule.pause()
        // Collects the list's laid-out rows and picks the first one showing the service's name;
        // first throws if no row does, so the test fails here instead of tapping elsewhere.
        val row = (0 until list.vb.recyclerView.childCount).map { list.vb.recyclerView.getChildAt(it) }
            .first { Screens.texts(it).contains("Where are you") }
        Screens.tap(row, list.getString(R.string.connect))
        rule.confirm()
        Screens.waitUntil { 31L in connected }
        // Connecting costs 10: a balance of 100 must drop to 90.
        assertEquals(balance - 10, rule.subscriber.balance, 0.001)
        // Connected, it leaves the category's list for the active ones.
        Screens.waitUntil { "Where are you" !in Screens.texts(list.vb.recyclerView) }

        rule.pause()
        Screens.tap(catalogue.vb.recyclerView, catalogue.getString(R.string.active_service))
        val active = rule.next(ServiceSubcategoryActivity::class.java)
        Screens.awaitText(active, "Where are you")
        rule.pause()
        Screens.tap(active.vb.recyclerView, "Where are you")
        val service = rule.next(ServiceDetailActivity::class.java)
        // The detail offers disconnecting because the service is now connected, so its single
        // connect button now disconnects.
        Screens.awaitText(service, service.getString(R.string.disconnect_service))
        rule.pause()
        Screens.press(service.vb.connect)
        rule.confirm()
        Screens.waitUntil { 31L !in connected }
        // Still the balance minus 10: disconnecting neither charges nor refunds.
        assertEquals(balance - 10, rule.subscriber.balance, 0.001)
    }

    @Test
    fun anInternetPackageIsConnectedFromTheLeftovers() {
        val (_, account) = rule.openAccount()
        val internet = account.vb.viewLeftovers.findViewById<View>(R.id.internet_leftover)
        Screens.waitUntil { internet.isShown }
        Screens.press(internet)
        val packages = rule.next(InternetServiceActivity::class.java)
        Screens.awaitText(packages, "Internet 5 GB")
        // The list leaves room for the screen's title above it.
        assertTrue(packages.findViewById<View>(R.id.tb_layout).height > 0)
        // Read only once the packages show, so the price of 200 is measured from here.
        val balance = rule.subscriber.balance

        Screens.tap(packages, packages.getString(R.string.connect))
        rule.confirm()
        Screens.waitUntil { 12L in rule.services.connected(rule.subscriber.msisdn) }
        assertEquals(balance - 200, rule.subscriber.balance, 0.001)
        // The list is read again: both packages are active, none is left to connect.
        Screens.waitUntil { !Screens.shows(packages, packages.getString(R.string.available)) }
        // The package's name stays on the list after it is read again.
        Screens.awaitText(packages, "Internet 5 GB")
    }
}
