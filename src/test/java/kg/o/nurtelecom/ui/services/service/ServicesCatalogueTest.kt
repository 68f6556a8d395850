package kg.o.nurtelecom.ui.services.service

import android.view.View
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.group.internet.InternetServiceActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryActivity
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services catalogue from the account tab's Services row. */
@RunWith(RobolectricTestRunner::class)
class ServicesCatalogueTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aServiceOfACategoryIsConnectedAndAnActiveOneDisconnectedOnItsScreen() {
        val (_, account) = rule.openAccount()
        assertTrue(Screens.tap(account.vb.services))
        val catalogue = rule.next(ServiceCategoryActivity::class.java)
        Screens.awaitText(catalogue, "Internet")
        Screens.tap(catalogue, "Internet")
        val list = rule.next(ServiceSubcategoryActivity::class.java)
        Screens.awaitText(list, "Internet 5 GB")
        val connected = rule.services.connected(rule.subscriber.msisdn)
        val balance = rule.subscriber.balance

        Screens.tap(list, list.getString(R.string.connect))
        rule.confirm()
        Screens.waitUntil { 12L in connected }
        assertEquals(balance - 200, rule.subscriber.balance, 0.001)

        rule.pause()
        rule.tap(catalogue.vb.recyclerView, catalogue.getString(R.string.active_service))
        val active = rule.next(ServiceSubcategoryActivity::class.java)
        Screens.awaitText(active, "Internet 1 GB")
        rule.pause()
        rule.tap(active.vb.recyclerView, "Internet 1 GB")
        val service = rule.next(ServiceDetailActivity::class.java)
        Screens.awaitText(service, service.getString(R.string.disconnect))
        rule.pause()
        service.vb.connect.performClick()
        rule.confirm()
        Screens.waitUntil { 11L !in connected }
        assertEquals(balance - 200, rule.subscriber.balance, 0.001)
    }

    @Test
    fun anInternetPackageIsConnectedFromTheLeftovers() {
        val (_, account) = rule.openAccount()
        val internet = account.vb.viewLeftovers.findViewById<View>(R.id.internet_leftover)
        Screens.waitUntil { internet.isShown }
        assertTrue(Screens.tap(internet))
        val packages = rule.next(InternetServiceActivity::class.java)
        Screens.awaitText(packages, "Internet 5 GB")
        val balance = rule.subscriber.balance

        Screens.tap(packages, packages.getString(R.string.connect))
        rule.confirm()
        Screens.waitUntil { 12L in rule.services.connected(rule.subscriber.msisdn) }
        assertEquals(balance - 200, rule.subscriber.balance, 0.001)
        Screens.waitUntil { Screens.texts(packages.window.decorView).count { it == packages.getString(R.string.disconnect) } == 2 }
    }
}
