package kg.o.nurtelecom.ui.manage_numbers.subnumbers

import android.graphics.Rect
import android.widget.TextView
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.SubnumbersFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber.EditSubnumberFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.sim_expiration.SimExpirationFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.group.call.CallServiceActivity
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
import java.util.concurrent.TimeUnit

/** The managed numbers from the account tab's Sub-numbers row: listed, one opened (with the days left until its SIM is blocked, whose page its warning opens), a service of its own connected and disconnected, and renamed from its edit menu. */
@RunWith(RobolectricTestRunner::class)
class SubnumbersTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aNumberIsListedOpenedAndRenamed() {
        // As App.initLibs does at a start: connecting a service is reported to analytics.
        Screens.activateAnalytics()
        val mine = rule.services.subNumbers(rule.subscriber.msisdn)
        // Its SIM is blocked at noon (UTC) 30 days from today unless used.
        val today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        mine.add(rule.services.newSubNumber("996700111222", "Son").apply {
            simExpiryDate = TimeUnit.DAYS.toMillis(today + 30) + TimeUnit.HOURS.toMillis(12)
        })
        val (_, account) = rule.openAccount()
        Screens.press(account.vb.subNumbers)
        val screen = rule.next(SubnumbersActivity::class.java)
        rule.shown(screen, SubnumbersFragment::class.java)
        Screens.awaitText(screen, "Son")
        rule.pause()
        Screens.tap(screen, "Son")
        rule.shown(screen, SubnumberDetailsFragment::class.java)
        Screens.awaitText(screen, screen.getString(R.string.sim_block_timer, 30L))
        // The notice of the coming block, shown on the first visit, read and closed.
        Screens.waitUntil { Screens.clickText(screen.getString(R.string.clearly)) }
        // Tapped, the warning brings the notice back, and its "More details" opens the page on the block.
        Screens.tap(screen, screen.getString(R.string.sim_block_timer, 30L))
        Screens.waitUntil { Screens.clickText(screen.getString(R.string.more_details)) }
        rule.shown(screen, SimExpirationFragment::class.java)
        screen.onBackPressed()
        val details = rule.shown(screen, SubnumberDetailsFragment::class.java)

        // Its own services: one connected and disconnected on it, paid from its balance (raised to cover it); the main number's stay as they were.
        val son = rule.server.state.subscriber("996700111222").apply { balance = 150.0 }
        val mainBalance = rule.subscriber.balance
        rule.pause()
        Screens.press(details.vb.allService)
        val catalogue = rule.next(ServiceCategoryActivity::class.java)
        Screens.awaitText(catalogue, "Calls")
        // The list leaves room for the catalogue's title above it.
        assertTrue(catalogue.findViewById<android.view.View>(R.id.tb_layout).height > 0)
        rule.pause()
        Screens.tap(catalogue, "Calls")
        val list = rule.next(ServiceSubcategoryActivity::class.java)
        Screens.awaitText(list, "100 minutes")
        rule.pause()
        val row = (0 until list.vb.recyclerView.childCount).map { list.vb.recyclerView.getChildAt(it) }
            .first { Screens.texts(it).contains("100 minutes") }
        Screens.tap(row, list.getString(R.string.connect))
        rule.confirm()
        Screens.waitUntil { "100 minutes" !in Screens.texts(list.vb.recyclerView) }
        // A pull on its details shows the balance less the price, read at their foot after drags up.
        Screens.pull(details.vb.swipeRefreshLayout, details.vb.allService)
        Screens.waitUntil(screen, "the balance less the price") { Screens.texts(details.vb.userInfo).any { it.startsWith("50") } }
        val balance = Screens.find(details.vb.userInfo) { it is TextView && it.text.startsWith("50") }!!
        fun read() = balance.height > 0 && Rect().let { balance.getGlobalVisibleRect(it) && it.height() == balance.height }
        repeat(5) { if (!read()) Screens.drag(details.vb.swipeRefreshLayout, details.vb.swipeRefreshLayout, -300f) }
        assertTrue("the balance is on the screen", read())
        // Disconnected from its call packages, where it is active now.
        rule.pause()
        Screens.press(details.vb.outgoingCallLeftover)
        val packages = rule.next(CallServiceActivity::class.java)
        Screens.awaitText(packages, "100 minutes")
        // The list leaves room for the packages' title above it.
        assertTrue(packages.findViewById<android.view.View>(R.id.tb_layout).height > 0)
        rule.pause()
        Screens.tap(packages, "100 minutes")
        val service = rule.next(ServiceDetailActivity::class.java)
        Screens.awaitText(service, service.getString(R.string.disconnect_service))
        rule.pause()
        Screens.press(service.vb.connect)
        rule.confirm()
        Screens.waitUntil { 21L !in rule.services.connected(son.msisdn) }
        assertEquals(setOf(11L), rule.services.connected(rule.subscriber.msisdn))
        assertEquals(mainBalance, rule.subscriber.balance, 0.0)

        val menu = screen.toolbar.binding.toolbar.menu
        Screens.waitUntil { menu.findItem(R.id.btn_edit) != null }
        menu.performIdentifierAction(R.id.btn_edit, 0)
        val edit = rule.shown(screen, EditSubnumberFragment::class.java)
        edit.vb.fetName.setText("Daughter")
        Screens.waitUntil { menu.findItem(R.id.btn_check) != null }
        menu.performIdentifierAction(R.id.btn_check, 0)
        rule.shown(screen, SubnumberDetailsFragment::class.java)
        assertEquals("Daughter", mine.single().customName)
        screen.onBackPressed()
        rule.shown(screen, SubnumbersFragment::class.java)
        Screens.awaitText(screen, "Daughter")
    }
}
